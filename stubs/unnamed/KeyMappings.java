// Stand-in for Compose's platformDefaultKeyMapping: the platform mapping over the common one.
package unnamed;

public final class KeyMappings {
    // The common mapping is the last one, so it has no delegate.
    public static final KeyMapping platformMapping = new KeyMapping(new KeyMapping(null));

    private KeyMappings() {
    }
}
