/*
 * Computes a menu's x position from the anchor's bounds, two Compose horizontal bias alignments
 * and a fixed offset. Equality and hashing cover exactly those three values.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

// Positions a menu horizontally by aligning it against its anchor.
public final class HorizontalPositionProvider implements PositionProvider {
    public final androidx.compose.ui.BiasAlignment.Horizontal menuAlignment;
    public final androidx.compose.ui.BiasAlignment.Horizontal anchorAlignment;

    // Horizontal offset, mirrored for right-to-left layouts.
    public final int offset;

    public HorizontalPositionProvider(androidx.compose.ui.BiasAlignment.Horizontal menuAlignment, androidx.compose.ui.BiasAlignment.Horizontal anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int calculateX(IntBounds anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection) {
        int anchorWidth = anchorBounds.getWidth();
        int alignedX1 = anchorAlignment.align(0, anchorWidth, layoutDirection); // Calculate moved x based on anchor alignment.
        int start = anchorBounds.left;
        // Subtracting the menu's aligned point places that point of the menu on the anchor's
        // aligned point. For example, with both alignments centered, anchor left 100 and width
        // 200, menu width 80 and offset 8 in LTR, x = 100 + 100 - 40 + 8 = 168, so the menu spans
        // 168 to 248 with its center at 208.
        int alignedMenuX = -menuAlignment.align(0, menuWidth, layoutDirection);
        LayoutDirection ltr = LayoutDirection.Ltr;
        int offset;

        if (layoutDirection == ltr) {
            offset = this.offset;
        } else {
            offset = -this.offset;
        }

        return start + alignedX1 + alignedMenuX + offset;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HorizontalPositionProvider positionProvider) {
                if (menuAlignment.equals(positionProvider.menuAlignment)
                        && anchorAlignment.equals(positionProvider.anchorAlignment)
                        && offset == positionProvider.offset) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes both alignments through their bias values only, then adds the offset's hash.
        int hashCode = Float.hashCode(menuAlignment.getBias()) * 31;

        int combined = Sizes.hash(hashCode, anchorAlignment.getBias(), 31);

        return Integer.hashCode(offset) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Horizontal(menuAlignment=");

        sb.append(menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(anchorAlignment);
        sb.append(", offset=");

        return ToStringUtils.appendAndClose(sb, offset, ')');
    }
}
