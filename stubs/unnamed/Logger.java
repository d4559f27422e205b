// Stand-in for Kotlin's and the platform's diagnostic helpers: reports states the code does not expect.
package unnamed;

public final class Logger {
    private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("unnamed");

    private Logger() {
    }

    /**
     * Logged rather than thrown, so a caller can skip its work and carry on.
     */
    public static void noWhenBranchMatched() {
        // Kotlin's compiled code throws NoWhenBranchMatchedException here instead.
        LOG.warning("No when branch matched");
    }

    /**
     * Logged rather than thrown: the caller goes on with a null result.
     */
    public static void report(String message) {
        LOG.warning(message);
    }

    /**
     * The exception for a state a caller must not go on from, as Kotlin's check builds it; the
     * caller throws it.
     */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
