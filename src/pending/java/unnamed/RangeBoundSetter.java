/*
 * Single-argument callback that writes a number into a range slider's lower or upper bound and
 * then rebinds its tick marks through SliderBinder.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RangeBoundSetter extends Lambda implements Function1 {
    public final byte mode;
    public final RangeSliderView slider;
    public final SliderBinder binder;

    public RangeBoundSetter(RangeSliderView slider, SliderBinder binder, byte mode) {
        super(1);
        this.mode = mode;
        this.slider = slider;
        this.binder = binder;
    }

    @Override
    public final Object invoke(Object value) {
        // Mode 0 sets the minimum and any other mode sets the maximum; the value is read as a
        // long, so 2.7 becomes 2.
        switch (this.mode) {
            case 0:
                this.slider.setMinValue(((Number) value).longValue());
                this.binder.bindTickMarks(this.slider);
                return Unit.INSTANCE;
            default:
                this.slider.setMaxValue(((Number) value).longValue());
                this.binder.bindTickMarks(this.slider);
                return Unit.INSTANCE;
        }
    }
}
