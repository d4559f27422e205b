// Stand-in for Compose's Key(nativeKeyCode) and kotlin.time's Instant.fromEpochSeconds: packed values built from parts.
package unnamed;

import kotlin.time.Instant;

public final class ValueFactories {
    private ValueFactories() {
    }

    /** A Compose key holds the Android key code in its upper 32 bits. */
    public static long keyOf(int keyCode) {
        return ((long) keyCode) << 32;
    }

    public static Timestamp instantOf(int nanos, long seconds) {
        return new Timestamp(Instant.Companion.fromEpochSeconds(seconds, nanos));
    }
}
