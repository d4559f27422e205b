// Stand-in for Kotlin's CharsKt.checkRadix and Compose's key-modifier reading: small shared helpers.
package unnamed;

import android.view.KeyEvent;

public final class SharedUtils {
    private SharedUtils() {
    }

    /**
     * The modifiers held as bits: 1 Alt, 2 Ctrl, 4 Meta, 8 Shift. So 10 is Ctrl+Shift and 9 is
     * Alt+Shift.
     */
    public static int modifierFlags(KeyEvent event) {
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0) | (event.isMetaPressed() ? 4 : 0) | (event.isShiftPressed() ? 8 : 0);
    }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }
}
