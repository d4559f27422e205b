// Stand-in for Compose's TypefaceDirtyTrackerLinkedList: a paragraph's chain of resolution results whose typeface may still change, each with the typeface it was laid out with.
package unnamed;

public final class TypefaceNode {
    public final ResolvedTypeface resolved;
    public final TypefaceNode next;
    /** The typeface when the node was made: what the text got. */
    public final Object typeface;

    public TypefaceNode(ResolvedTypeface resolved, TypefaceNode next) {
        this.resolved = resolved;
        this.next = next;
        this.typeface = resolved.value;
    }
}
