// Stand-in for kotlin.time.Instant under another name: a point in time as epoch seconds and nanos, kept by the Instant it wraps.
package unnamed

import kotlin.time.Instant

class Timestamp(val value: Instant) {
    companion object {
        // Instant's own MIN and MAX are internal; these are the same bounds.
        @JvmField
        val MIN = Timestamp(Instant.fromEpochSeconds(-31557014167219200L))

        @JvmField
        val MAX = Timestamp(Instant.fromEpochSeconds(31556889864403199L, 999_999_999))
    }
}
