/*
 * Given an interaction source, creates an animated shadow node whose clock and shape adapters are
 * bound to this factory. Two factories are equal when the color comparator finds their colors
 * equal and their shapes are equal. The hash combines the raw color bits with the shape's hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.DelegatableNode;

public final class ShadowFactory implements AnimationFactory {
    public final long colorValue;
    public final d7c shape;

    @Override
    public final DelegatableNode createAnimation(SharedFlowEmitter source) {
        ClockAdapter clock = new ClockAdapter(this);
        ShadowShapeSupplier invoker = new ShadowShapeSupplier(this);
        ShadowStyle style = ShadowDefaults.DEFAULT;
        // Each adapter holds this factory, so the node reads the factory's color and shape through
        // them.
        return new AnimatedShadow(source, true, Float.NaN, clock, invoker);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShadowFactory)) {
            return false;
        } else {
            ShadowFactory factory = (ShadowFactory) other;
            long otherColor = factory.colorValue;
            int seed = id2.h;
            // Colors are compared through the comparator, while hashCode uses the raw long.
            if (!ColorComparator.isEqualColor(this.colorValue, otherColor)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.shape, factory.shape);
            }
        }
    }

    @Override
    public final int hashCode() {
        int seed = id2.h;
        int result = Long.hashCode(this.colorValue) * 31;
        // shape must be non-null, because its hashCode is called directly.
        return this.shape.hashCode() + result;
    }

    public ShadowFactory(long colorValue, d7c shape) {
        this.colorValue = colorValue;
        this.shape = shape;
    }
}
