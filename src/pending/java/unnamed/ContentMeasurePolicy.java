package unnamed;

import java.util.List;

public final class ContentMeasurePolicy implements AlignmentMeasurePolicy {
    public final Supplier2 content;

    public ContentMeasurePolicy(Supplier2 content) {
        this.content = content;
    }

    /**
     * The layout size comes from the constraints alone, not from the children. No alignment lines
     * are reported, and placing the measurables is left to the lambda.
     */
    @Override // unnamed.AlignmentMeasurePolicy
    public final TextConfiguration d(ArrangeScope arrangeScope, List measurables, long constraints) {
        int width = ConstraintValues.h(constraints);
        int height = ConstraintValues.g(constraints);
        DispatchLambda3 placement = new DispatchLambda3(measurables, this, (byte) 8);
        EmptyImmutableMap emptyImmutableMap = EmptyImmutableMap.a;
        return arrangeScope.S(width, height, emptyImmutableMap, placement);
    }
}
