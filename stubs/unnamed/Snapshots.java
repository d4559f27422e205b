// Stand-in for Compose's derivedStateOf: hands on to the served androidx.compose.runtime one.
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

public final class Snapshots {
    private Snapshots() {
    }

    /** A state whose value is calculation's result, recalculated when a state it read changes. */
    public static ObservableState derivedState(NullaryFunction calculation) {
        State<Object> derived = SnapshotStateKt.derivedStateOf(calculation);
        return derived::getValue;
    }
}
