// Stand-in for Compose's snapshot MutableState object: hands on to the served androidx.compose.runtime mutableStateOf, so snapshot readers see its writes.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ValueState implements MutableObservableState {
    private final MutableState<Object> state;

    public ValueState(Object value) {
        this.state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return this.state.getValue();
    }

    @Override
    public void setValue(Object value) {
        this.state.setValue(value);
    }
}
