// Stand-in for Compose UI's LayoutNode: one node of the composed tree, recording what it shows (text, colour, modifier, click callbacks) instead of drawing it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ComposedNode {
    /** What made the node: "layout", "text", "radio", "switch", "button". */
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

    /** A click as a user gives it: a toggle hears its new state, anything else its click callback. */
    public void click() {
        if (this.onCheckedChange != null) {
            this.onCheckedChange.invoke(Boolean.valueOf(!this.checked));
        } else {
            this.onClick.invoke();
        }
    }

    /** The texts shown in this subtree, in tree order. */
    public List<String> texts() {
        ArrayList<String> into = new ArrayList<>();
        collectTexts(into);
        return into;
    }

    private void collectTexts(List<String> into) {
        if (this.text != null) {
            into.add(this.text);
        }
        for (ComposedNode child : this.children) {
            child.collectTexts(into);
        }
    }

    /** The first node of this subtree, in tree order, that shows text; null where none does. */
    public ComposedNode find(String text) {
        if (text.equals(this.text)) {
            return this;
        }
        for (ComposedNode child : this.children) {
            ComposedNode found = child.find(text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
