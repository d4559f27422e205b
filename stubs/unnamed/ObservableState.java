// Stand-in for Compose's State: a value whose reads the snapshot system observes.
package unnamed;

public interface ObservableState {
    Object getValue();
}
