// Stand-in for Compose's Modifier companion: the empty chain every modifier starts from.
package unnamed;

import java.util.List;

public final class EmptyModifier extends UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(List.of());
    }
}
