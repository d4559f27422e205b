// Stand-in for a coroutine scope's context as a suspend function saves it across a suspension.
package unnamed;

public interface ScopeContext {
}
