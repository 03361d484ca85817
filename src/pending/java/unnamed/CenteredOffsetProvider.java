/*
 * A placement callback that offsets a layer by comparing its width and height with the anchor
 * size. Both sizes are packed into a long as two 32-bit ints, with width in the high half and
 * height in the low half. The vertical offset always comes out 0. The horizontal offset is 0 for
 * left-to-right layout and the full width difference otherwise, and the packed result is passed to
 * h4b.g with the scope and the layer.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CenteredOffsetProvider extends Lambda implements Function1 {

    public final long anchorSize;
    public final int width;
    public final int height;
    public final bc9 measureScope;
    public final i4b layer;

    public CenteredOffsetProvider(
            tzc anchorBounds, long anchorSize, int width, int height, bc9 measureScope, i4b layer
    ) {
        super(1);
        this.anchorSize = anchorSize;
        this.width = width;
        this.height = height;
        this.measureScope = measureScope;
        this.layer = layer;
    }

    @Override
    public Object invoke(Object obj) {
        h4b placementScope = (h4b) obj;
        long size = (((long) this.width) << 32) | (((long) this.height) & 0xffffffffL);
        LayoutDirection layoutDirection = this.measureScope.getLayoutDirection();
        long anchor = this.anchorSize;

        int dx = (int) (size >> 32) - (int) (anchor >> 32);
        float halfDx = dx / 2.0f;

        int dy = (int) (size & 0xffffffffL) - (int) (anchor & 0xffffffffL);
        float halfDy = dy / 2.0f;

        // sign is -1 for Ltr and +1 otherwise, so (sign + 1) * halfDx is either 0 or dx. For
        // example, a width of 200 against an anchor width of 120 gives a dx of 80, so x is 0 in
        // Ltr and 80 in Rtl.
        float sign = layoutDirection == LayoutDirection.Ltr ? -1.0f : -1.0f * -1.0f;
        float y = (1.0f + -1.0f) * halfDy;

        int x = Math.round((sign + 1.0f) * halfDx);

        long offset = (((long) Math.round(y)) & 0xffffffffL) | ((long) x << 32);
        h4b.g(placementScope, layer, offset);
        return Unit.INSTANCE;
    }
}
