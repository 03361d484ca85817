/*
 * Layout modifier for vertically scrolled text. It measures the content without a height cap,
 * reports a height clamped to the incoming maximum, and hands the placeable and that height to a
 * placement block. Equality covers all four fields, with the scroller position compared by
 * identity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.Placeable;

public final class VerticalScrollLayoutModifier implements MeasureModifier {
    public final TextLayoutHelper scrollerPosition;

    public final int cursorOffset;

    public final TextStyle transformedText;

    public final Function0 textLayoutResultProvider;

    public VerticalScrollLayoutModifier(TextLayoutHelper scrollerPosition, int cursorOffset, TextStyle transformedText, Function0 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext scope, MeasurableItem measurable, long constraints) {
        // The maximum height is raised to Integer.MAX_VALUE so the content keeps its full height;
        // only the reported size is clamped.
        final Placeable placeable = measurable.measure(ConstraintsUtils.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        // E.g. content 500 px high with a maximum of 200 gives a 200 px layout, leaving 300 px
        // outside the box.
        final int height = Math.min(placeable.getHeight(), ConstraintsUtils.maxHeight(constraints));
        final int width = placeable.getWidth();
        java.util.Map empty = kotlin.collections.MapsKt.emptyMap();
        // The placement block receives this modifier, the placeable and the clamped height; the
        // layout reports no alignment lines.
        ActionLambda layoutBlock = new ActionLambda(this, placeable, height, (byte)3);
        return scope.layout(width, height, empty, layoutBlock);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerticalScrollLayoutModifier)) {
            return false;
        } else {
            VerticalScrollLayoutModifier that = (VerticalScrollLayoutModifier)other;
            // Identity check: two distinct position holders never compare equal, even when their
            // content matches.
            if (this.scrollerPosition != that.scrollerPosition) {
                return false;
            } else if (this.cursorOffset == that.cursorOffset && this.transformedText.equals(that.transformedText)) {

                Function0 providerFromThis = this.textLayoutResultProvider;
                Function0 providerFromThat = that.textLayoutResultProvider;
                return Intrinsics.areEqual(providerFromThis, providerFromThat);

            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Mixes all four fields, matching what equals compares.
        return this.textLayoutResultProvider.hashCode() + (this.transformedText.hashCode() + MathUtils.combineIntHash(this.scrollerPosition.hashCode() * 31, this.cursorOffset, 31)) * 31;
    }

    @Override
    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
