/*
 * Each delay and offset is drawn uniformly from 0 to 999 with the calling thread's random
 * generator.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

public final class RandomDelayPolicy extends DelayPolicy {
    @Override
    public final long randomDelay() {
        return ThreadLocalRandom.current().nextLong(1000L);
    }

    @Override
    public final long randomOffset() {
        return ThreadLocalRandom.current().nextLong(0L, 1000L);
    }
}
