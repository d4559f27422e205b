// Stand-in for kotlinx.coroutines' ChildHandle: a child's link to its parent job; childCancelled reports a child's cancellation.
package unnamed;

public interface ChildLink extends ReleasableHandle {
    boolean childCancelled(Throwable cause);

    ParentJob getParent();
}
