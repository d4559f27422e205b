// Stand-in for a registry key: the id its handle is registered under.
package unnamed;

public final class RegistryKey {
    public final Object id;

    public RegistryKey(Object id) {
        this.id = id;
    }
}
