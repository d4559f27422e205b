// Stand-in for a compiled suspend function's owner: process is re-entered with its ResumableState on resume.
package unnamed;

public interface WorkSource {
    Object process(boolean flag, Object argument, Completion completion);
}
