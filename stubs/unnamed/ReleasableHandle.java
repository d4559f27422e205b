// Stand-in for kotlinx.coroutines' DisposableHandle: a releases what the handle holds.
package unnamed;

public interface ReleasableHandle {
    void a();
}
