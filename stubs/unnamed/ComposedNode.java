// Stand-in for Compose UI's LayoutNode: one node of the composed tree, recording what it shows (text, colour, modifier, click callbacks) instead of drawing it.
package unnamed;

import java.util.ArrayList;

public final class ComposedNode {
    /** What made the node: "root", "layout", "text", "radio", "switch", "button". */
    public final String kind;
    public final ArrayList<ComposedNode> children = new ArrayList<>();

    public Object measurePolicy;
    public LocalMap locals;
    public int keyHash;
    public long compoundKeyHash;
    public UiModifier modifier = EmptyModifier.INSTANCE;
    public String text;
    public long color;
    public TextStyleSpec style;
    public boolean checked;
    public NullaryFunction onClick;
    public UnaryFunction onCheckedChange;

    public ComposedNode(String kind) {
        this.kind = kind;
    }
}
