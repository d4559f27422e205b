// Stand-in for Compose's Easing constants: c is the linear easing, so a catch-up animation keeps one speed.
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class ij0 {
    public static final Easing c = EasingKt.getLinearEasing();

    private ij0() {
    }
}
