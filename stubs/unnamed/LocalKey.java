// Stand-in for Compose's CompositionLocal: a key for a value handed down the composition, with the default read where none is provided.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LocalKey {
    private final NullaryFunction defaultValue;

    public LocalKey(NullaryFunction defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** Pairs this key with a value for LocalProviding.provide. */
    public ProvidedLocal provides(Object value) {
        return new ProvidedLocal(this, value);
    }

    /** The value read where no enclosing provide gave one; built anew on each read. */
    Object defaultValue() {
        // Compose builds a local's default once, lazily, and every read shares that one value.
        return this.defaultValue.invoke();
    }

    /**
     * The form Kotlin's compiled default arguments call: the int is the defaults mask (1: the
     * other arguments keep their defaults), and the factory builds the default value.
     */
    public LocalKey(Function0 defaultValue, int defaults) {
        this(defaultValue::invoke);
    }
}
