/*
 * Function1 that ignores its argument and recomputes a size from the captured resolver, display
 * metrics and variables. It stores the size in the holder, as primarySize when mode is 0 and as
 * secondarySize otherwise, then asks the view to lay out and redraw.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.util.DisplayMetrics;

public final class ViewSizeUpdater extends Lambda implements Function1 {

    public final ResizableView view;

    public final SizeSpec holder;
    public final IntHolder expressionResolver;
    public final DisplayMetrics metrics;
    public final ExpressionScope variables;
    public final byte mode;

    public ViewSizeUpdater(ResizableView view, SizeSpec holder, IntHolder expressionResolver,
                           DisplayMetrics metrics, ExpressionScope variables, byte mode) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.mode = mode;
        this.view = view;
        this.holder = holder;
        this.expressionResolver = expressionResolver;
        this.metrics = metrics;
        this.variables = variables;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                this.holder.primarySize = GravityUtils.resolveSize(this.expressionResolver, this.metrics, this.variables);
                // requestLayout makes the new size take part in measuring. invalidate redraws even
                // if the layout turns out unchanged.
                this.view.requestLayout();
                this.view.invalidate();
                return unit;
            default:
                this.holder.secondarySize = GravityUtils.resolveSize(this.expressionResolver, this.metrics, this.variables);
                this.view.requestLayout();
                this.view.invalidate();
                return unit;
        }
    }
}
