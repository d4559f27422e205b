// Stand-in for Compose's MutableState: a State that can be written.
package unnamed;

public interface MutableObservableState extends ObservableState {
    void setValue(Object value);
}
