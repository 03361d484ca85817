/*
 * Converts packed 2D points between the frames given by sourceMatrix and targetMatrix, and tests
 * them against the grid held in scale. Each long carries the bits of the x float in its high 32
 * bits and the bits of y in its low 32. indexAt and contains first clamp the point, then convert
 * it with fromWorld, then query the grid. sourceMatrix starts out null.
 */
package unnamed;

public final class CoordinateMapper {
    public final NullMarker scale;
    public LongPair3 sourceMatrix;
    public LongPair3 targetMatrix;

    public CoordinateMapper(NullMarker scale, LongPair3 matrix2) {
        this.scale = scale;
        this.sourceMatrix = null;
        this.targetMatrix = matrix2;
    }

    public final long clampToBounds(long j) {
        // Bounds.ZERO is used whenever sourceMatrix is null, is not set, or targetMatrix yields no
        // bounds, so clamping then pins the point to those zero bounds.
        Bounds bounds = Bounds.ZERO;
        LongPair3 longPair3 = this.sourceMatrix;
        if (longPair3 != null) {
            Bounds bounds2;
            if (longPair3.isSet()) {
                LongPair3 target = this.targetMatrix;
                bounds2 = target != null ? target.boundsOf(longPair3, true) : null;
            } else {
                bounds2 = bounds;
            }
            if (bounds2 != null) {
                bounds = bounds2;
            }
        }
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float f = bounds.left;
        // The negated comparisons snap x to left when it is below and to right when it is above,
        // and keep it otherwise. For example, with left 0 and right 100, x -5 gives 0, 150 gives
        // 100 and 40 stays 40. A NaN fails both tests and passes through.
        if (!(fIntBitsToFloat < f)) {
            float fIntBitsToFloat2 = Float.intBitsToFloat((int) (j >> 32));
            f = bounds.right;
            if (!(fIntBitsToFloat2 > f)) {
                f = Float.intBitsToFloat((int) (j >> 32));
            }
        }
        float fIntBitsToFloat3 = Float.intBitsToFloat((int) (j & 4294967295L));
        float f2 = bounds.top;
        if (!(fIntBitsToFloat3 < f2)) {
            float fIntBitsToFloat4 = Float.intBitsToFloat((int) (j & 4294967295L));
            f2 = bounds.bottom;
            if (!(fIntBitsToFloat4 > f2)) {
                f2 = Float.intBitsToFloat((int) (j & 4294967295L));
            }
        }
        // Repacks the result with x in the high 32 bits, and masks y so its sign bit cannot spill
        // into x.
        return (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f2) & 4294967295L;
    }

    public final int indexAt(long j, boolean z) {
        if (z) {
            j = clampToBounds(j);
        }
        // When z is false, the raw point is converted without clamping.
        return this.scale.grid.indexOf(fromWorld(j));
    }

    public final boolean contains(long j) {
        // Finds the grid column from y, then checks that x lies within that column's min and max,
        // both inclusive.
        long world = fromWorld(clampToBounds(j));
        float fIntBitsToFloat = Float.intBitsToFloat((int) (world & 4294967295L));
        NullMarker scale = this.scale;
        int columnOf = scale.grid.columnOf(fIntBitsToFloat);
        return Float.intBitsToFloat((int) (world >> 32)) >= scale.minAt(columnOf) && Float.intBitsToFloat((int) (world >> 32)) <= scale.maxAt(columnOf);
    }

    public final long fromWorld(long j) {
        LongPair3 longPair3;
        LongPair3 longPair32 = this.sourceMatrix;
        if (longPair32 != null && longPair32.isSet()) {
            longPair3 = this.targetMatrix;
        } else {
            longPair3 = null;
            longPair32 = null;
        }
        // Conversion runs only when both matrices are present and set; otherwise j is returned
        // unchanged.
        if (longPair32 == null || longPair3 == null || !longPair3.isSet()) {
            longPair3 = null;
        }
        return longPair3 != null ? longPair32.apply(longPair3, j) : j;
    }

    public final long toWorld(long j) {
        LongPair3 longPair3;
        LongPair3 longPair32 = this.sourceMatrix;
        if (longPair32 != null && longPair32.isSet()) {
            longPair3 = this.targetMatrix;
        } else {
            longPair3 = null;
            longPair32 = null;
        }
        if (longPair32 == null || longPair3 == null || !longPair3.isSet()) {
            longPair3 = null;
        }
        // Applies targetMatrix onto sourceMatrix, the reverse of fromWorld's
        // sourceMatrix.apply(targetMatrix).
        return longPair3 != null ? longPair3.apply(longPair32, j) : j;
    }
}
