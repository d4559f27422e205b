// Stand-in for Kotlin's require/error helpers: throwIllegalArgument throws IllegalArgumentException, throwIllegalState IllegalStateException.
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
