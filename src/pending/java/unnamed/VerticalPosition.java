/*
 * Vertical menu placement rule: the menu's alignment point is subtracted from the anchor's
 * alignment point and a fixed offset is added. equals, hashCode and toString all cover the two
 * alignments and the offset.
 */
package unnamed;

public final class VerticalPosition implements MenuPositionRule {

    public final VerticalBias menuAlignment;
    public final VerticalBias anchorAlignment;
    public final int offset;

    public VerticalPosition(VerticalBias menuAlignment, VerticalBias anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    /**
     * The result is offset + anchor top + the anchor's alignment within its height − the menu's
     * alignment within its height. With top 100, an anchor shift of 20, a menu shift of 30 and an
     * offset of 8, this gives 8 + 120 − 30 = 98.
     */
    @Override
    public final int computeOffset(IntBounds anchorBounds, long windowSize, int menuHeight) {
        int anchorShift = this.anchorAlignment.align(0, anchorBounds.height());
        int menuShift = this.menuAlignment.align(0, menuHeight);
        return this.offset + (anchorBounds.top + anchorShift) + (-menuShift);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VerticalPosition) {
                VerticalPosition verticalPosition = (VerticalPosition) obj;
                if (this.menuAlignment.equals(verticalPosition.menuAlignment) && 
                    this.anchorAlignment.equals(verticalPosition.anchorAlignment) && 
                    this.offset == verticalPosition.offset) {
                    return true;
                }
            }
            return false;
        } else return true;
    }

    /**
     * Takes the menu bias hash times 31, mixes in the anchor bias through HashCodes.combine and
     * then adds the offset. The hash is therefore built from the raw bias floats, while equals
     * relies on VerticalBias.equals.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.offset) + HashCodes.combine((Float.hashCode(this.menuAlignment.bias) * 31), this.anchorAlignment.bias, 31);
    }

    @Override
    public final String toString() {
        return ToStringUtils.appendAndClose(new StringBuilder("Vertical(menuAlignment=").append(this.menuAlignment).append(", anchorAlignment=").append(this.anchorAlignment)
                .append(", offset="), this.offset, ')');
    }
}
