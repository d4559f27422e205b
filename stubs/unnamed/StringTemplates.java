// Stand-in for Kotlin's string-template helpers: joins the pieces of a message.
package unnamed;

public final class StringTemplates {
    private StringTemplates() {
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
