/*
 * Immutable shadow description that is compared and hashed by value.
 */
package unnamed;

public final class Shadow {
    public final float radius;
    public final float spread;
    public final long offset;
    public final byte blendMode;
    public final long color;
    public final float alpha;

    /**
     * Alpha is clamped to the range 0 to 1. blendMode is narrowed to a byte, so only its low 8
     * bits are kept.
     */
    public Shadow(float radius, float spread, long offset, long color, float alpha, int blendMode){
        this.radius = radius;
        this.spread = spread;
        this.offset = offset;
        this.blendMode = (byte)blendMode;
        this.color = color;
        float clampedAlpha = MathUtils.clamp(alpha, 0.0f, 1.0f);
        this.alpha = clampedAlpha;
    }

    public Shadow(float radius, int mask, long color, long offset) {
        // Builds from a mask: bit 4 zeroes the spread (otherwise it is 1) and bit 8 zeroes the
        // offset. A color of 16 becomes SolidColor.DEFAULT_COLOR, alpha is 1 and blendMode is 3.
        // Mask 12, for example, gives spread 0 and offset 0.
        this(radius, (mask & 4) != 0 ? 0.0f : 1.0f, (mask & 8) != 0 ? 0L : offset, color == 16L ? SolidColor.DEFAULT_COLOR : color, 1.0f, 3);
    }

    @Override
    public final boolean equals(Object obj){
        float radius;
        if(this == obj) {
            return true;
        }
        if (obj instanceof Shadow) {
            Shadow shadow = (Shadow) obj;
            radius = shadow.radius;
            // Radius and spread go through DpValues.isEqual, offset, alpha and blendMode are
            // compared exactly, and color goes through ColorComparator.
            if (DpValues.isEqual(this.radius, radius) && DpValues.isEqual(this.spread, shadow.spread) && this.offset == shadow.offset && this.alpha == shadow.alpha && this.blendMode == shadow.blendMode) {
                long color = shadow.color;
                int typeId = SolidColor.TYPE_ID;
                if (ColorComparator.areEqual(this.color, color)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the same six fields as equals, each step multiplying by 31; keep both in step when
        // adding a field.
        int hash = Float.hashCode(this.radius);
        int result = hash * 31;
        result = Sizes.combineFloat(result, this.spread, 31);
        result = CommonHelpers.combineLongHash(result, 31, this.offset);
        result = Sizes.combineFloat(result, this.alpha, 31);
        result = CommonHelpers.combineIntHash(this.blendMode, result, 31);
        int typeId = SolidColor.TYPE_ID;
        return CommonHelpers.combineLongHash(result, 31, this.color);
    }

    @Override
    public final String toString() {
        // brush is always written as null, since the class has no brush field.
        String str ="Shadow(radius=" + DpValues.format(this.radius) + ", spread=" + DpValues.format(this.spread) + ", offset=" + OffsetFormatter.format(this.offset) + ", alpha=" + this.alpha + ", blendMode=" + StateFlowFactory.blendModeName(((int) this.blendMode)) + ", color=" + SolidColor.toColorString(this.color) + ", brush=null)";
        return str;
    }
}
