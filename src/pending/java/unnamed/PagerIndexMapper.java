/*
 * Maps a scroll distance in dp to a pixel offset, and a signed step count to a page index, for a
 * pager. The mode field chooses the behaviour: 0 clamps at the ends, and any other value wraps
 * around. Both methods read only the final fields set in the constructor; getTargetItem also reads
 * the inherited itemCount.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class PagerIndexMapper extends Atom {

    /**
     * 0 selects clamping in both methods; every other value selects wrap-around.
     */
    public final byte mode;

    public final int currentItem;

    public final int pageCount;

    public final int maxOffset;

    public final int offsetShift;

    public final DisplayMetrics displayMetrics;

    public PagerIndexMapper(int currentItem, int pageCount, int maxOffset, int offsetShift, DisplayMetrics displayMetrics, byte mode) {
        super((byte) 3, pageCount);
        this.mode = mode;
        this.currentItem = currentItem;
        this.pageCount = pageCount;
        this.maxOffset = maxOffset;
        this.offsetShift = offsetShift;
        this.displayMetrics = displayMetrics;
    }

    @Override
    public final int getTargetOffset(int i2) {
        switch (this.mode) {
            case 0:
                int offset = DensityUtils.dpToPx(Integer.valueOf(i2), this.displayMetrics) + this.offsetShift;
                if (offset < 0) {
                    offset = 0;
                }
                int i3 = this.maxOffset;
                return offset > i3 ? i3 : offset;
            default:
                int wrapped = (DensityUtils.dpToPx(i2, this.displayMetrics) + this.offsetShift) % this.maxOffset;
                return wrapped < 0 ? wrapped + this.maxOffset : wrapped;
        }
    }

    @Override
    public final int getTargetItem(int i2) {
        switch (this.mode) {
            case 0:
                {
                    int item;
                    if (this.itemCount <= 0) {
                        item = -1;
                    } else {
                        int signum = Integer.signum(i2);
                        // Clamped to the last page: in the example above with pageCount 6, the
                        // target 7 becomes 5.
                        item = MathUtils.clamp((Math.abs(i2) - 1) * signum + this.currentItem, 0, this.pageCount - 1);
                    }
                    return item;
                }
            default:
                {
                    int item;
                    if (this.itemCount <= 0) {
                        item = -1;
                    } else {
                        int signum = Integer.signum(i2);
                        int target = (Math.abs(i2) - 1) * signum + this.currentItem;
                        int count = this.pageCount;
                        // With target -1 and count 5, the remainder is -1; it differs in sign from
                        // count, so 5 is added and the result is 4.
                        int remainder = target % count;
                        // floor modulo: shifts a remainder whose sign differs from the count into range
                        item = (count & ((remainder ^ count) & (-remainder | remainder)) >> 31) + remainder;
                    }
                    return item;
                }
        }
    }
}
