// Stand-in for Compose's TypefaceDirtyTrackerLinkedList: a paragraph's chain of resolved typefaces, newest first.
package unnamed;

public final class TypefaceNode {
    public final TypefaceNode next;
    /** The typeface when the node was made: what the text got. */
    public final Object typeface;

    public TypefaceNode(ResolvedTypeface resolved, TypefaceNode next) {
        this.next = next;
        // Compose's tracker also keeps the resolved state, so that it can tell later when the
        // typeface has gone stale; only the value is kept here.
        this.typeface = resolved.value;
    }
}
