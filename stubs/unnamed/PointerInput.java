// Stand-in for Compose's Modifier.pointerInput(key, handler): adds an element recording the key and the served PointerInputEventHandler.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInput {
    private PointerInput() {
    }

    public static final class Element {
        public final Object key;
        public final PointerInputEventHandler handler;

        Element(Object key, PointerInputEventHandler handler) {
            this.key = key;
            this.handler = handler;
        }
    }

    public static UiModifier pointerInput(UiModifier modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new Element(key, handler));
    }
}
