package unnamed;

/**
 * Defaults of an Offset animation (ComposableLambdaWrapper's AnimationController for the visualizer offset).
 */
public final class OffsetAnimationDefaults {
    /**
     * The change below which an Offset animation counts as settled: half a pixel on each axis, packed as
     * Offset packs (x high, y low), like Compose's Offset.VisibilityThreshold.
     */
    public static final long VISIBILITY_THRESHOLD = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL);

    private OffsetAnimationDefaults() {
    }
}
