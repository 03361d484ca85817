/*
 * A callback that rebuilds a slider thumb's text drawable each time it is invoked with a Number.
 * It styles a new TextDrawable from textStyle using the slider's display metrics, the binder's
 * viewResolver and the expression scope. A null textStyle clears the drawable instead.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** Updates a slider thumb text drawable; {@link #variant} 0 targets the second thumb. */
public final class ThumbTextUpdater extends Lambda implements Function1 {
    /**
     * 0 selects the second thumb; any other value falls to the default branch and sets the first
     * thumb's text.
     */
    public final byte variant;
    public final ThumbTextStyle textStyle;
    public final ExpressionScope expressionScope;
    public final SliderView slider;
    public final SliderBinder binder;

    public ThumbTextUpdater(SliderBinder sliderBinder, SliderView slider, ExpressionScope expressionScope, ThumbTextStyle textStyle, byte variant) {
        super(1);
        this.variant = variant;
        this.binder = sliderBinder;
        this.slider = slider;
        this.expressionScope = expressionScope;
        this.textStyle = textStyle;
    }

    /**
     * The argument must be a Number, or the cast throws ClassCastException. The method always
     * returns Unit.
     */
    @Override
    public final Object invoke(Object value) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ThumbTextStyle textStyle = this.textStyle;
        ExpressionScope expressionScope = this.expressionScope;
        SliderView slider = this.slider;
        SliderBinder binder = this.binder;
        switch (variant) {
            case 0:
                ((Number) value).intValue();
                // A fresh drawable is built on each call, so it reflects the current display
                // metrics and expression values.
                slider.setThumbSecondTextDrawable(textStyle != null
                        ? new TextDrawable(TranslateHelpers.createTextStyle(textStyle, slider.getResources().getDisplayMetrics(), binder.viewResolver, expressionScope))
                        : null);
                return unit;
            default:
                ((Number) value).intValue();
                slider.setThumbTextDrawable(textStyle != null
                        ? new TextDrawable(TranslateHelpers.createTextStyle(textStyle, slider.getResources().getDisplayMetrics(), binder.viewResolver, expressionScope))
                        : null);
                return unit;
        }
    }
}
