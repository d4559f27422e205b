// Stand-in for the string concatenation Kotlin's templates compile to: the parts joined in order.
package unnamed;

public final class Strings {
    private Strings() {
    }

    public static String join(String... parts) {
        return String.join("", parts);
    }
}
