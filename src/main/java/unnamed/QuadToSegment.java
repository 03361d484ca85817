/*
 * Immutable x, y segment that passes 1 to its exa parent, with value equality and a toString
 * labelled ReflectiveQuadTo.
 */
package unnamed;

public final class QuadToSegment extends exa {
    public final float x;
    public final float y;

    public QuadToSegment(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadToSegment)) {
            return false;
        }
        QuadToSegment other = (QuadToSegment) obj;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which matches the
        // Float.hashCode values combined in hashCode.
        return Float.compare(this.x, other.x) == 0 && Float.compare(this.y, other.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        float f = this.x;
        return ToStringUtils.appendAndClose(new StringBuilder("ReflectiveQuadTo(x=").append(f).append(", y="), this.y, ')');
    }
}
