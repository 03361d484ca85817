/*
 * Layout node for a lazy list that measures its single child at the given constraints and answers
 * beyond-bounds layout questions for the list. hasMoreItemsBeyondBounds first rejects direction
 * codes that do not fit the orientation. It then uses isReverseDirection, which combines the
 * direction code, reverseLayout and the node's layout direction, to decide which side of the list
 * to check.
 */
package unnamed;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.Modifier;

public final class LazyListMeasurePolicy extends Modifier.Node implements MediaSampleReader {
    public Orientation orientation;
    public boolean reverseLayout;
    public LazyListItemsState state;
    public TypedHolder2 itemProvider;
    public static final LazyStateSaver LAZY_STATE_SAVER = new LazyStateSaver();

    @Override
    public final MeasureResult createMediaPeriod(MeasureScope lazyLayoutMeasurePolicy, MeasurableNode measureScope, long constraints) {
        Placeable placeable = measureScope.measure(constraints);
        int width = placeable.getWidth();
        int height = placeable.getHeight();
        return lazyLayoutMeasurePolicy.layout(width, height, kotlin.collections.MapsKt.emptyMap(), new ModeInvoker(placeable, (byte) 1));
    }

    public final boolean hasMoreItemsBeyondBounds(CallbackDispatcher2 lazyLayoutBeyondBoundsInfo, int i) {
        // Codes 5 and 6 apply only to a vertical list, and 3 and 4 only to a horizontal one. Codes
        // 1 and 2 fit both, and any other code is reported and answered with false.
        boolean isAbove = UiHelpersKt.intEquals(i, 5);
        if (isAbove || UiHelpersKt.intEquals(i, 6)) {
            if (this.orientation == Orientation.Horizontal) {
                return false;
            }
        } else if (UiHelpersKt.intEquals(i, 3) || UiHelpersKt.intEquals(i, 4)) {
            if (this.orientation == Orientation.Vertical) {
                return false;
            }
        } else if (!UiHelpersKt.intEquals(i, 1) && !UiHelpersKt.intEquals(i, 2)) {
            ErrorReporter.report("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }

        // Toward the end there are more items while target is below the last index; toward the
        // start, while kind is positive. Example: with 10 items, target 8 returns true and target
        // 9 returns false.
        if (isReverseDirection(i)) {
            if (lazyLayoutBeyondBoundsInfo.target < this.state.getItemCount() - 1) {
                return true;
            }
        } else if (lazyLayoutBeyondBoundsInfo.kind > 0) {
            return true;
        }
        return false;
    }

    public final boolean isReverseDirection(int direction) {
        if (UiHelpersKt.intEquals(direction, 1)) {
            return false;
        }
        if (UiHelpersKt.intEquals(direction, 2)) {
            return true;
        }
        // Codes 5 and 6 follow reverseLayout directly. Codes 3 and 4 also flip with the layout
        // direction: with reverseLayout false, code 3 is forward at ordinal 0 and reverse at
        // ordinal 1, and code 4 is the opposite.
        if (UiHelpersKt.intEquals(direction, 5)) {
            return this.reverseLayout;
        }
        if (!UiHelpersKt.intEquals(direction, 6)) {
            if (UiHelpersKt.intEquals(direction, 3)) {
                int layoutDirection = ComposableCache.requireLayoutNode(this).layoutDirection.ordinal();
                if (layoutDirection == 0) {
                    return this.reverseLayout;
                }
                if (layoutDirection == 1) {
                    return !this.reverseLayout;
                }
                ErrorReporter.unreachable();
            } else if (UiHelpersKt.intEquals(direction, 4)) {
                int layoutDirection2 = ComposableCache.requireLayoutNode(this).layoutDirection.ordinal();
                if (layoutDirection2 == 0) {
                    return !this.reverseLayout;
                }
                if (layoutDirection2 == 1) {
                    return this.reverseLayout;
                }
                ErrorReporter.unreachable();
            } else {
                ErrorReporter.report("Lazy list does not support beyond bounds layout for the specified direction");
            }
            return false;
        }
        return !this.reverseLayout;

    }
}
