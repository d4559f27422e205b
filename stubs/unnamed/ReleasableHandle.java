// Stand-in for kotlinx.coroutines' DisposableHandle: dispose releases what the handle holds.
package unnamed;

public interface ReleasableHandle {
    void dispose();
}
