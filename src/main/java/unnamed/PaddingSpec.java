/*
 * Holds a dp padding for each side as an immutable value. equals, hashCode and toString all read
 * the four fields in start, top, end, bottom order.
 */
package unnamed;

/**
 * Padding on each side, in dp: start, top, end and bottom.
 */
public class PaddingSpec {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingSpec(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PaddingSpec)) {
            return false;
        }
        PaddingSpec other = (PaddingSpec) obj;
        return this.start == other.start && this.top == other.top && this.end == other.end && this.bottom == other.bottom;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier hash over the sides in field order; a spec with all sides 0 dp
        // hashes to 0, since Float.hashCode(0f) is 0.
        return ((Float.hashCode(this.start) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.end)) * 31 + Float.hashCode(this.bottom);
    }

    @Override
    public final String toString() {
        // Each side prints as its float followed by ".dp", e.g. PaddingValues(start=8.0.dp,
        // top=0.0.dp, end=8.0.dp, bottom=0.0.dp).
        return "PaddingValues(start=" + this.start + ".dp, top=" + this.top + ".dp, end=" + this.end + ".dp, bottom=" + this.bottom + ".dp)";
    }
}
