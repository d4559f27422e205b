// Stand-in for Compose's node-traversal filter: which nodes a traversal takes and which it passes over.
package unnamed;

public interface NodeFilter {
    boolean accepts(UiNode node);

    boolean shouldSkip(UiNode node);
}
