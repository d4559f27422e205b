// Stand-in for Compose's Modifier: an ordered chain of elements (padding, offset, pointer input ...) that nodes record; nothing is drawn.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UiModifier {
    public final List<Object> elements;

    UiModifier(List<Object> elements) {
        this.elements = Collections.unmodifiableList(elements);
    }

    /** This chain followed by element; this chain stays as it was. */
    public UiModifier then(Object element) {
        // Every element is appended here. Compose's then returns this when it is handed the empty
        // Modifier.
        ArrayList<Object> chain = new ArrayList<>(this.elements);
        chain.add(element);
        return new UiModifier(chain);
    }
}
