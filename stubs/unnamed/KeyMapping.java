// Stand-in for Compose's KeyMapping: a key-to-command mapping that hands unmatched keys on to its delegate.
package unnamed;

public final class KeyMapping {
    public final KeyMapping delegate;

    public KeyMapping(KeyMapping delegate) {
        this.delegate = delegate;
    }
}
