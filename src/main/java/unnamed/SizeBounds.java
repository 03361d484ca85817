package unnamed;

public final class SizeBounds {
    public int position;
    public int width;
    public int height;
    public float scale;

    /**
     * Mask bits reset arguments to 0: 1 for width, 2 for height, 4 for weight. Values only grow,
     * and position is untouched.
     */
    public static /* synthetic */ void extendBounds(SizeBounds sizeBounds, int i, int i2, float f, int i3) {
        if ((i3 & 1) != 0) {
            i = 0;
        }
        if ((i3 & 2) != 0) {
            i2 = 0;
        }
        if ((i3 & 4) != 0) {
            f = 0.0f;
        }
        sizeBounds.width = Math.max(sizeBounds.width, i);
        sizeBounds.height = Math.max(sizeBounds.height, i2);
        sizeBounds.scale = Math.max(sizeBounds.scale, f);
    }

    public final boolean isPositive() {
        return this.scale > 0.0f;
    }
}
