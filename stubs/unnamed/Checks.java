// Stand-in for Kotlin's Intrinsics.areEqual under another name: equality that lets either side be null.
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * A failed check, as Kotlin's check(false) reports it.
     */
    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }
}
