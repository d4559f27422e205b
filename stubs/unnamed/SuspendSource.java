// Stand-in for a compiled suspend function's owner: run takes its argument and the continuation, and is re-entered with its frame on resume.
package unnamed;

public interface SuspendSource {
    Object run(Object argument, Completion completion);
}
