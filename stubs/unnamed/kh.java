// Stand-in for Kotlin's require/error helpers: g throws IllegalArgumentException, i IllegalStateException.
package unnamed;

public final class kh {
    private kh() {
    }

    public static void g(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void i(String message) {
        throw new IllegalStateException(message);
    }
}
