// Stand-in for a retry library's delay policy: a random delay and a random offset, in milliseconds.
package unnamed;

public abstract class DelayPolicy {
    public abstract long randomDelay();

    public abstract long randomOffset();
}
