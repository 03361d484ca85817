/*
 * A Compose layout node that measures its single child at an aspectWidth by aspectHeight size,
 * constrained by the incoming constraints, and then places the child. When exactly one side is
 * unbounded, the constrained length of the bounded side is kept and the other side is derived from
 * the ratio. In every case the child is measured with exact constraints.
 */
package unnamed;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.Modifier;

public final class AspectRatioLayout extends Modifier.Node implements MediaSampleReader
{
    public int aspectHeight;

    public int aspectWidth;

    @Override
    public final MeasureResult createMediaPeriod(final MeasureScope scope, final MeasureTarget target, final long n) {
        final int aspectWidth = this.aspectWidth;
        final int aspectHeight = this.aspectHeight;
        // Width goes in the upper 32 bits and height in the lower 32 bits, which matches how d is
        // unpacked below.
        final long b = CoroutineFlows.pack(aspectWidth, aspectHeight);
        final long d = ConstraintUtils.constrain(n, b);
        long n2;
        // an unbounded side is derived from the bounded one through the aspect ratio
        if (ConstraintValues.maxHeight(n) == Integer.MAX_VALUE && ConstraintValues.maxWidth(n) != Integer.MAX_VALUE) {
            final int n3 = (int)(d >> 32);
            // Only the height is unbounded. Example: an aspect of 16 by 9 with a constrained width
            // of 320 gives a height of 9*320/16 = 180; integer division truncates any remainder.
            final int n4 = aspectHeight * n3 / aspectWidth;
            n2 = ConstraintUtils.create(n3, n3, n4, n4);
        }
        else if (ConstraintValues.maxWidth(n) == Integer.MAX_VALUE && ConstraintValues.maxHeight(n) != Integer.MAX_VALUE) {
            final int n5 = (int)(d & 0xFFFFFFFFL);
            // Only the width is unbounded. Example: an aspect of 4 by 3 with a constrained height
            // of 300 gives a width of 4*300/3 = 400.
            final int n6 = aspectWidth * n5 / aspectHeight;
            n2 = ConstraintUtils.create(n6, n6, n5, n5);
        }
        else {
            // When both sides are bounded or both are unbounded, the constrained size is used as
            // the exact width and height.
            final int n7 = (int)(d >> 32);
            final int n8 = (int)(d & 0xFFFFFFFFL);
            n2 = ConstraintUtils.create(n7, n7, n8, n8);
        }
        final Placeable p = target.measureWith(n2);
        return scope.layout(p.getWidth(), p.getHeight(), kotlin.collections.MapsKt.emptyMap(), new PlacementAction(p, (byte)6));
    }
}
