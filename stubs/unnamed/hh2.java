// Stand-in for Kotlin's string-template helpers: joins the pieces of a message.
package unnamed;

public final class hh2 {
    private hh2() {
    }

    public static String g(String prefix, int value) {
        return prefix + value;
    }

    public static String h(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
