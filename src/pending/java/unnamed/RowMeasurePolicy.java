/*
 * Compose layout policy for a row: children run along the horizontal main axis, placed by a
 * configurable arrangement with spacing, and are aligned vertically. measure unpacks the packed
 * constraints and passes them, with the spacing in pixels and a fresh placeable array, to a shared
 * row-measuring routine, giving itself as the policy. Each intrinsic-size query converts the
 * spacing to pixels and delegates to a matching helper. Equality uses the arrangement and the
 * vertical alignment, and hashing uses the arrangement and the alignment's bias.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;

import androidx.compose.ui.Alignment.Vertical;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import androidx.compose.ui.layout.Placeable;

public final class RowMeasurePolicy implements AlignmentMeasurePolicy, PlacementPolicy {
    public final ArrangementPolicy horizontalArrangement;
    public final Vertical verticalAlignment;

    public RowMeasurePolicy(ArrangementPolicy horizontalArrangement, Vertical verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public void arrange(int totalSize, MeasureScope scope, int[] sizes, int[] positions) {
        // The interface's argument order is rearranged for the arrangement. The current layout
        // direction is also passed so the arrangement can handle right-to-left layouts.
        this.horizontalArrangement.arrange(scope, totalSize, sizes, scope.getLayoutDirection(), positions);
    }

    @Override
    public int minIntrinsicWidth(DensityScope scope, List measurables, int size) {
        // Spacing is converted from its unit to pixels with the scope's density before delegating;
        // the other three intrinsic methods below do the same.
        return DomExceptionFactory.minIntrinsicWidth(size, ComposeValueCalls.toPx(scope, this.horizontalArrangement.getSpacing()), measurables);
    }

    @Override
    public long createConstraints(int mainMin, int mainMax, int crossMax, boolean prioritized) {
        // Non-prioritized children get constraints from RowConstraints.of and prioritized ones
        // from packConstraints. Both use a cross-axis minimum of 0 with maximum crossMax, so a
        // child may be shorter than the row.
        if (!prioritized) {
            return RowConstraints.of(mainMin, mainMax, 0, crossMax);
        }
        return CoroutineFlows.packConstraints(mainMin, mainMax, 0, crossMax);
    }

    @Override
    public MeasureOutcome measure(MeasureScope scope, List measurables, long constraints) {
        // Width bounds act as the main axis and height bounds as the cross axis. The Placeable
        // array has one slot per measurable.
        return ExecutorFactory.measureRow(this, PackedConstraints.minWidth(constraints), PackedConstraints.maxWidth(constraints), PackedConstraints.minHeight(constraints), PackedConstraints.maxHeight(constraints), ComposeValueCalls.toPx(scope, this.horizontalArrangement.getSpacing()), scope, measurables, new Placeable[measurables.size()], measurables.size());
    }

    @Override
    public MeasureOutcome layout(Placeable[] placeables, MeasureScope scope, int mainSize, int[] positions, int width, int height) {
        // Reports no alignment lines (an empty map) and places children through RowPlacement,
        // which gets the placeables, this policy, the row height, the main size and the computed
        // positions.
        return scope.layout(width, height, kotlin.collections.MapsKt.emptyMap(), new RowPlacement(placeables, this, height, mainSize, positions));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RowMeasurePolicy) {
            RowMeasurePolicy rowMeasurePolicy = (RowMeasurePolicy) obj;
            return this.horizontalArrangement.equals(rowMeasurePolicy.horizontalArrangement) && Intrinsics.areEqual(this.verticalAlignment, rowMeasurePolicy.verticalAlignment);
        }
        return false;
    }

    @Override
    public int getCrossAxisSize(Placeable placeable) {
        // Height is the cross axis because this is a row.
        return placeable.getHeight();
    }

    public int hashCode() {
        // Combines the arrangement hash times 31 with the hash of the alignment's bias;
        // verticalAlignment must be non-null here.
        return Float.hashCode(this.verticalAlignment.bias) + (this.horizontalArrangement.hashCode() * 31);
    }

    @Override
    public int maxIntrinsicHeight(DensityScope scope, List measurables, int size) {
        return DomExceptionFactory.maxIntrinsicHeight(size, ComposeValueCalls.toPx(scope, this.horizontalArrangement.getSpacing()), measurables);
    }

    @Override
    public int maxIntrinsicWidth(DensityScope scope, List measurables, int size) {
        return DomExceptionFactory.maxIntrinsicWidth(size, ComposeValueCalls.toPx(scope, this.horizontalArrangement.getSpacing()), measurables);
    }

    @Override
    public int minIntrinsicHeight(DensityScope scope, List measurables, int size) {
        return DomExceptionFactory.minIntrinsicHeight(size, ComposeValueCalls.toPx(scope, this.horizontalArrangement.getSpacing()), measurables);
    }

    @Override
    public int getMainAxisSize(Placeable placeable) {
        // Width is the main axis because this is a row.
        return placeable.getWidth();
    }

    public String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ")";
    }
}
