// Stand-in for kotlinx.coroutines' parent Job as a child link names it.
package unnamed;

public interface ParentJob {
}
