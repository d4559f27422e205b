// Stand-in for Compose's ProvidedValue: a local key paired with the value a provide hands to its content.
package unnamed;

public final class ProvidedLocal {
    public final LocalKey key;
    public final Object value;

    ProvidedLocal(LocalKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
