/*
 * Immutable current value plus a float range for a progress bar; DEFAULT is current 0 in the range
 * 0 to 0, and a NaN current is rejected.
 */
package unnamed;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo DEFAULT = new ProgressBarRangeInfo(0.0f, new FloatRange(0.0f, 0.0f));
    public final float current;
    public final FloatRange range;

    public ProgressBarRangeInfo(float f, FloatRange floatRange) {
        this.current = f;
        this.range = floatRange;
        // The fields are set first; for NaN the constructor never returns normally, because either
        // ErrorReporter.illegalArgument throws or the throw null after it does.
        if (!Float.isNaN(f)) {
            return;
        }
        ErrorReporter.illegalArgument("current must not be NaN");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ProgressBarRangeInfo) && this.current == ((ProgressBarRangeInfo) obj).current && this.range.equals(((ProgressBarRangeInfo) obj).range);
    }

    @Override
    public final int hashCode() {
        // The last *31 has nothing added after it, matching the fixed steps=0 that toString
        // prints.
        return ((Float.hashCode(this.current) * 31) + this.range.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProgressBarRangeInfo(current=");
        sb.append(this.current);
        sb.append(", range=");
        sb.append(this.range);
        sb.append(", steps=0)");
        return sb.toString();
    }
}
