// Stand-in for Compose's PersistentCompositionLocalMap: the local values in force at a point of the composition; never changed in place.
package unnamed;

import java.util.HashMap;

public final class LocalMap {
    static final LocalMap EMPTY = new LocalMap(new HashMap<>());

    private final HashMap<LocalKey, Object> values;

    private LocalMap(HashMap<LocalKey, Object> values) {
        this.values = values;
    }

    /** A new map with the provided value added; this one stays as it was. */
    LocalMap plus(ProvidedLocal provided) {
        HashMap<LocalKey, Object> copy = new HashMap<>(this.values);
        copy.put(provided.key, provided.value);
        return new LocalMap(copy);
    }

    /** The provided value, or the key's default where none was provided. */
    public Object read(LocalKey key) {
        return this.values.containsKey(key) ? this.values.get(key) : key.defaultValue();
    }
}
