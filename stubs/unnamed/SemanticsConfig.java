// Stand-in for Compose's SemanticsConfiguration: here only whether it clears (blocks) the semantics below it.
package unnamed;

public final class SemanticsConfig {
    public final boolean isBlocking;

    public SemanticsConfig(boolean isBlocking) {
        this.isBlocking = isBlocking;
    }
}
