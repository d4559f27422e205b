// Stand-in for Compose's Key constants (Key.DirectionLeft ...): Android key codes packed as Compose keys.
package unnamed;

import android.view.KeyEvent;

public final class KeyCodes {
    public static final long LEFT = ValueFactories.keyOf(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long RIGHT = ValueFactories.keyOf(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long UP = ValueFactories.keyOf(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DOWN = ValueFactories.keyOf(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long CENTER = ValueFactories.keyOf(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long PAGE_UP = ValueFactories.keyOf(KeyEvent.KEYCODE_PAGE_UP);
    public static final long PAGE_DOWN = ValueFactories.keyOf(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long HOME = ValueFactories.keyOf(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long END = ValueFactories.keyOf(KeyEvent.KEYCODE_MOVE_END);
    public static final long INSERT = ValueFactories.keyOf(KeyEvent.KEYCODE_INSERT);
    public static final long ENTER = ValueFactories.keyOf(KeyEvent.KEYCODE_ENTER);
    public static final long BACKSPACE = ValueFactories.keyOf(KeyEvent.KEYCODE_DEL);
    public static final long DELETE = ValueFactories.keyOf(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long TAB = ValueFactories.keyOf(KeyEvent.KEYCODE_TAB);
    public static final long BACKSLASH = ValueFactories.keyOf(KeyEvent.KEYCODE_BACKSLASH);
    public static final long PASTE = ValueFactories.keyOf(KeyEvent.KEYCODE_PASTE);
    public static final long CUT = ValueFactories.keyOf(KeyEvent.KEYCODE_CUT);
    public static final long COPY = ValueFactories.keyOf(KeyEvent.KEYCODE_COPY);
    public static final long LETTER_A = ValueFactories.keyOf(KeyEvent.KEYCODE_A);
    public static final long LETTER_C = ValueFactories.keyOf(KeyEvent.KEYCODE_C);
    public static final long LETTER_H = ValueFactories.keyOf(KeyEvent.KEYCODE_H);
    public static final long LETTER_V = ValueFactories.keyOf(KeyEvent.KEYCODE_V);
    public static final long LETTER_X = ValueFactories.keyOf(KeyEvent.KEYCODE_X);
    public static final long LETTER_Y = ValueFactories.keyOf(KeyEvent.KEYCODE_Y);
    public static final long LETTER_Z = ValueFactories.keyOf(KeyEvent.KEYCODE_Z);
    // The number pad's keys stand in for the arrows and edit keys when Num Lock is off.
    public static final long NUMPAD_ENTER = ValueFactories.keyOf(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long NUMPAD_LEFT = ValueFactories.keyOf(KeyEvent.KEYCODE_NUMPAD_4);
    public static final long NUMPAD_RIGHT = ValueFactories.keyOf(KeyEvent.KEYCODE_NUMPAD_6);
    public static final long NUMPAD_UP = ValueFactories.keyOf(KeyEvent.KEYCODE_NUMPAD_8);
    public static final long NUMPAD_DOWN = ValueFactories.keyOf(KeyEvent.KEYCODE_NUMPAD_2);
    public static final long NUMPAD_HOME = ValueFactories.keyOf(KeyEvent.KEYCODE_NUMPAD_7);
    public static final long NUMPAD_END = ValueFactories.keyOf(KeyEvent.KEYCODE_NUMPAD_1);
    public static final long NUMPAD_PAGE_UP = ValueFactories.keyOf(KeyEvent.KEYCODE_NUMPAD_9);
    public static final long NUMPAD_PAGE_DOWN = ValueFactories.keyOf(KeyEvent.KEYCODE_NUMPAD_3);
    public static final long NUMPAD_INSERT = ValueFactories.keyOf(KeyEvent.KEYCODE_NUMPAD_0);

    private KeyCodes() {
    }

    /** Compose keys are equal when their packed values are. */
    public static boolean matches(long key, long other) {
        return key == other;
    }
}
