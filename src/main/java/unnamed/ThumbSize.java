package unnamed;

/**
 * A stroke for drawing a checkbox's border or check mark: its width (px), miter limit, cap and
 * join (StrokeCap and StrokeJoin values).
 */
public final class ThumbSize {
    /** The miter limit when none is given. */
    public static final float DEFAULT_MITER = 4.0f;

    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    /**
     * Bits of defaults leave values at their defaults: 1 the width (0, hairline), 2 the miter
     * limit, 4 the cap (butt), 8 the join (miter); bit 16 stands for the unused path effect.
     */
    public ThumbSize(float width, float miter, int cap, int join, int defaults) {
        this.width = (defaults & 1) != 0 ? 0.0f : width;
        this.miter = (defaults & 2) != 0 ? DEFAULT_MITER : miter;
        this.cap = (defaults & 4) != 0 ? 0 : cap;
        this.join = (defaults & 8) != 0 ? 0 : join;
    }
}
