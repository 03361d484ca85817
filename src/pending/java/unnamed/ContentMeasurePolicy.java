/*
 * Compose measure policy that takes its layout size straight from the incoming constraints and
 * leaves placing the measurables to a DispatchLambda3 built with the list and this policy.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import kotlin.jvm.functions.Function0;
import java.util.List;

public final class ContentMeasurePolicy implements AlignmentMeasurePolicy {
    public final Function0 content;

    public ContentMeasurePolicy(Function0 content) {
        this.content = content;
    }

    @Override // unnamed.AlignmentMeasurePolicy
    public final MeasureResult measure(MeasureScope arrangeScope, List measurables, long constraints) {
        // Width and height come from ConstraintValues.h and .g on the packed constraints, not from
        // measuring the children first.
        int width = ConstraintValues.h(constraints);
        int height = ConstraintValues.g(constraints);
        DispatchLambda3 placement = new DispatchLambda3(measurables, this, (byte) 8);
        // No alignment lines are reported, so layout gets an empty map.
        java.util.Map emptyImmutableMap = kotlin.collections.MapsKt.emptyMap();
        return arrangeScope.layout(width, height, emptyImmutableMap, placement);
    }
}
