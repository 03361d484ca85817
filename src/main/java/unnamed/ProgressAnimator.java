/*
 * Maps each predictive-back gesture event to animation offsets. The progress is eased, the swipe
 * edge decides visibility, and both offsets are interpolated from zero toward stored target
 * values.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import androidx.compose.ui.util.MathHelpersKt;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class ProgressAnimator implements ValueEmitter{
	public final VisibilityState animState;
	public final boolean invert;
	public final FloatValue collapsedValue;
	public final FloatValue expandedValue;
	public final FloatValue targetValue;
	
	public ProgressAnimator(final VisibilityState animState, final boolean invert, final FloatValue collapsedValue, final FloatValue expandedValue, final FloatValue targetValue){
        this.animState = animState;
        this.invert = invert;
        this.collapsedValue = collapsedValue;
        this.expandedValue = expandedValue;
        this.targetValue = targetValue;
    }
	
	public final Object emit(final Object param1, final Continuation p1){
		// Progress runs from 0 to 1 and is passed through Easings.DEFAULT before interpolation.
		final float easeOut = Easings.DEFAULT.transform(((BackEventCompat) param1).getProgress());
		// Edge 0 is BackEventCompat.EDGE_LEFT.
		final boolean b = ((BackEventCompat)param1).getSwipeEdge() == 0;
		final float a = this.collapsedValue.value;
		final float a2 = this.expandedValue.value;
		final float a3 = this.targetValue.value;
		final VisibilityState animState = this.animState;
		// invert flips the mapping: with invert false, a left-edge swipe sets visible to true.
		animState.visible.setValue(b != this.invert);
		float value;
		// The horizontal target is collapsedValue when isVisible() reports true, else
		// expandedValue; with eased progress 0.5 and a target of 40, offsetX becomes 20.
		if(animState.isVisible()) value = a; else value = a2;
		animState.offsetX.setFloatValue(MathHelpersKt.lerp(0.0f, value, easeOut));
		animState.offsetY.setFloatValue(MathHelpersKt.lerp(0.0f, a3, easeOut));
		return Unit.INSTANCE;
	}
}
