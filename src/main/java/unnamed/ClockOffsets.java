package unnamed;

import kotlin.random.Random;

/**
 * Offsets added to the time a tracked point first appears, so points found in the same frame do
 * not start their ripple in step. An offset is a random delay in [0, maxOffset) milliseconds.
 */
public final class ClockOffsets {
    public static final ClockOffsets DEFAULT = new ClockOffsets(1500L);

    public final long maxOffset;

    public ClockOffsets(long maxOffset) {
        this.maxOffset = maxOffset;
    }

    public long nextOffset() {
        return Random.Default.nextLong(0L, this.maxOffset);
    }
}
