package unnamed;

public final class SizeBounds {
    public int count;
    public int maxWidth;
    public int maxHeight;
    public float maxWeight;

    /**
     * Mask bits reset arguments to 0: 1 for width, 2 for height, 4 for weight. Values only grow,
     * and count is untouched.
     */
    public static /* synthetic */ void expand(SizeBounds sizeBounds, int i, int i2, float f, int i3) {
        if ((i3 & 1) != 0) {
            i = 0;
        }
        if ((i3 & 2) != 0) {
            i2 = 0;
        }
        if ((i3 & 4) != 0) {
            f = 0.0f;
        }
        sizeBounds.maxWidth = Math.max(sizeBounds.maxWidth, i);
        sizeBounds.maxHeight = Math.max(sizeBounds.maxHeight, i2);
        sizeBounds.maxWeight = Math.max(sizeBounds.maxWeight, f);
    }

    public final boolean hasWeight() {
        return this.maxWeight > 0.0f;
    }
}
