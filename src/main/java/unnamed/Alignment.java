/*
 * Immutable pair of horizontal and vertical alignment flags, with three shared presets. The
 * integer arguments collapse to flags, so equality, hashing and the printed form depend only on
 * whether each value was zero.
 */
package unnamed;

public final class Alignment {

    public static final Alignment START_TOP = new Alignment(0, 0);
    public static final Alignment START_BOTTOM = new Alignment(0, 1);
    public static final Alignment END_BOTTOM = new Alignment(1, 1);
    public final boolean horizontal;
    public final boolean vertical;

    /**
     * Any nonzero int becomes true, so new Alignment(2, 0) equals new Alignment(1, 0).
     */
    public Alignment(int horizontalAlignment, int verticalAlignment) {
        this.horizontal = horizontalAlignment != 0;
        this.vertical = verticalAlignment != 0;
    }

    /**
     * Uses an exact class match rather than instanceof, so null or any other class gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        Class cls;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            cls = obj.getClass();
        } else {
            cls = null;
        }
        if (!Alignment.class.equals(cls)) {
            return false;
        }
        Alignment alignment = (Alignment) obj;
        if (this.horizontal == alignment.horizontal && this.vertical == alignment.vertical) {
            return true;
        }
        return false;
    }

    /**
     * Each flag counts as 0 or 1, giving hashes of 0, 1, 31 or 32. END_BOTTOM, for example, hashes
     * to 1*31 + 1 = 32.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.vertical ? 1 : 0) + (Integer.hashCode(this.horizontal ? 1 : 0) * 31);
    }

    /**
     * The flags go back to 0 or 1 before describe, so a value built from 2 prints the same as one
     * built from 1.
     */
    @Override
    public final String toString() {
        return "Alignment(horizontal=" + Horizontal.describe(this.horizontal ? 1 : 0) + ", vertical=" + Vertical.describe(this.vertical ? 1 : 0) + ")";
    }

    /** Read only by ComposableLambdaWrapper kind 12, which nothing builds: the badge box's alignment, not known. */
    public static Alignment BOX_ALIGNMENT;
}
