/*
 * Orders BoundsProvider items by their bounds: top edge first, then left, then bottom, then right.
 * The left and right comparisons flip when reverseHorizontal is set. Both bounds are written into
 * two Rect fields reused on every call, so one instance suits one sort at a time.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public final class ReadingOrderComparator implements Comparator {
    public final Rect firstBounds;
    public final Rect secondBounds;
    public final ComparatorOwner owner;
    public final boolean reverseHorizontal;

    public ReadingOrderComparator(boolean z, ComparatorOwner comparatorOwner) {
        this.reverseHorizontal = z;
        this.owner = comparatorOwner;
        this.firstBounds = new Rect();
        this.secondBounds = new Rect();
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Rect rect = this.firstBounds;
        this.owner.getClass();
        ((BoundsProvider) obj).getBounds(rect);
        ((BoundsProvider) obj2).getBounds(this.secondBounds);
        Rect rect2 = this.firstBounds;
        int i = rect2.top;
        Rect rect3 = this.secondBounds;
        int i2 = rect3.top;
        if (i < i2) {
            return -1;
        }
        if (i > i2) {
            return 1;
        }
        int i3 = rect2.left;
        int i4 = rect3.left;
        boolean z = this.reverseHorizontal;
        // Example: left edges 10 and 20 give -1 normally and 1 when reversed, which places the
        // rightmost item first.
        if (i3 < i4) {
            return z ? 1 : -1;
        }
        if (i3 > i4) {
            return z ? -1 : 1;
        }
        int i5 = rect2.bottom;
        int i6 = rect3.bottom;
        if (i5 < i6) {
            return -1;
        }
        if (i5 > i6) {
            return 1;
        }
        int i7 = rect2.right;
        int i8 = rect3.right;
        if (i7 < i8) {
            return z ? 1 : -1;
        }
        if (i7 > i8) {
            return z ? -1 : 1;
        }
        // Returns zero only when all four edges match.
        return 0;
    }
}
