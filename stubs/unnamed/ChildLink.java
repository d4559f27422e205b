// Stand-in for kotlinx.coroutines' ChildHandle: a child's link to its parent job; b reports a child's cancellation.
package unnamed;

public interface ChildLink extends ReleasableHandle {
    boolean b(Throwable cause);

    ParentJob getParent();
}
