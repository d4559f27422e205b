// Stand-in for a registered handle: release gives back what it holds.
package unnamed;

public interface Handle {
    void release();

    static void release(Handle handle) {
        handle.release();
    }
}
