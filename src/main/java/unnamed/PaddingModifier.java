/*
 * Glance modifier element that holds six PaddingDimension values (left, start, top, right, end and
 * bottom) and compares, hashes and prints them by value.
 */
package unnamed;
import androidx.glance.GlanceModifier;

import java.util.Objects;

public final class PaddingModifier implements GlanceModifier.Element {
    public final PaddingDimension left;
    public final PaddingDimension start;
    public final PaddingDimension top;
    public final PaddingDimension right;
    public final PaddingDimension end;
    public final PaddingDimension bottom;

    public PaddingModifier(PaddingDimension left, PaddingDimension start, PaddingDimension top, PaddingDimension right, PaddingDimension end, PaddingDimension bottom) {
        this.left = left;
        this.start = start;
        this.top = top;
        this.right = right;
        this.end = end;
        this.bottom = bottom;
    }

    /**
     * Four-value form: left and right each get a fresh PaddingDimension(3, 0.0f), and the four
     * given values go to start, top, end and bottom in that order.
     */
    public PaddingModifier(PaddingDimension start, PaddingDimension top, PaddingDimension end, PaddingDimension bottom) {
        this(new PaddingDimension(3, 0.0f), start, top, new PaddingDimension(3, 0.0f), end, bottom);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaddingModifier pm)) {
            return false;
        }
        // Objects.equals compares each pair of fields and treats two nulls as equal. Fields are
        // checked in declaration order, and the first mismatch ends the check.
        return Objects.equals(this.left, pm.left) && Objects.equals(this.start, pm.start) && Objects.equals(this.top, pm.top) && Objects.equals(this.right, pm.right) && Objects.equals(this.end, pm.end) && Objects.equals(this.bottom, pm.bottom);
    }

    @Override
    public final int hashCode() {
        // Folds the six hashes in the order left, start, top, right, end, bottom as h = h*31 +
        // next. For example, if every field hashed to 1, this gives 32, 993, 30784, 954305 and
        // finally 29583456.
        return this.bottom.hashCode() + ((this.end.hashCode() + ((this.right.hashCode() + ((this.top.hashCode() + ((this.start.hashCode() + (this.left.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaddingModifier(left=");
        sb.append(this.left);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(")");
        return sb.toString();
    }
}
