/*
 * One-argument callback that ignores its argument and updates a slider's tick marks. It turns
 * tickMarkImage into a Drawable using the slider's display metrics and the expression scope. It
 * then installs that drawable as the active tick mark when kind is 0, or as the inactive one for
 * any other kind, and asks the binder to refresh the slider. A null tickMarkImage sets a null
 * drawable, clearing the chosen tick mark.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

public final class SliderTickMarkSetter extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {


                SliderBinder sliderBinder = sliderHolder;
                TickMarkSlider sliderView = slider;
                ExpressionScope expressionScope = themeProvider;
                Drawable drawable = null;
                IntHolder intHolder = tickMarkImage;
                if (intHolder != null) {
                    DisplayMetrics displayMetrics = sliderView.getResources().getDisplayMetrics();
                    Drawable drawable1 = GravityUtils.toDrawable(intHolder, displayMetrics, expressionScope);
                    drawable = drawable1;
                }
                // The drawable is placed on the view before refresh runs, so the refresh happens
                // after the change.
                sliderView.setActiveTickMarkDrawable(drawable);
                sliderBinder.refresh(sliderView);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 takes this branch and changes the inactive tick mark
            // instead.
            default: {


                SliderBinder sliderBinder = sliderHolder;
                TickMarkSlider sliderView = slider;
                ExpressionScope expressionScope = themeProvider;
                Drawable drawable = null;
                IntHolder intHolder = tickMarkImage;
                if (intHolder != null) {
                    DisplayMetrics displayMetrics = sliderView.getResources().getDisplayMetrics();
                    Drawable drawable1 = GravityUtils.toDrawable(intHolder, displayMetrics, expressionScope);
                    drawable = drawable1;
                }
                sliderView.setInactiveTickMarkDrawable(drawable);
                sliderBinder.refresh(sliderView);
                return Unit.INSTANCE;
            }
        }

    }

    /**
     * super(1) declares arity one, matching Function1; kind selects the active (0) or inactive
     * branch.
     */
    public SliderTickMarkSetter(SliderBinder sliderBinder, TickMarkSlider sliderView, ExpressionScope expressionScope, IntHolder intHolder, byte kind) {
        super(1);
        this.kind = kind;
        sliderHolder = sliderBinder;
        slider = sliderView;
        themeProvider = expressionScope;
        this.tickMarkImage = intHolder;
    }

    public final IntHolder tickMarkImage;
    public final ExpressionScope themeProvider;
    public final TickMarkSlider slider;
    public final SliderBinder sliderHolder;
    public final byte kind;
}
