/*
 * Callbacks that a slider calls when one of its two thumbs starts or stops being active. Both
 * variants clear that thumb's active marker. When the thumb becomes inactive, type 0 commits the
 * primary value, and any other type notifies the listeners of the secondary value.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SliderValueCallback extends Lambda implements Function1 {
    public SliderValueCallback(SliderView slider, byte type) {
        super(1);
        this.type = type;
        this.slider = slider;
    }

    @Override
    public final Object invoke(Object p1) {
        byte type = this.type;
        Unit result = Unit.INSTANCE;
        SliderView slider = this.slider;
        switch (type) {
            case 0: {
                boolean active = (Boolean) p1;
                slider.activeThumb = null;
                if (!active) {
                    // The value recorded in lastThumbValue and the current thumb value go to
                    // commitValue together.
                    slider.commitValue(slider.lastThumbValue, slider.getThumbValue());
                }
                return result;
            }
            default: {
                boolean active = (Boolean) p1;
                slider.activeSecondaryThumb = null;
                if (!active) {
                    Float oldValue = slider.lastSecondaryValue;
                    Float newValue = slider.getThumbSecondaryValue();
                    // Listeners are told only when the value changed, with nulls compared safely.
                    // For example, 0.3 to 0.5 sends 0.5 to each listener, while two nulls send
                    // nothing.
                    if (!ObjectUtils.equalsNullable(oldValue, newValue)) {
                        ListenerSet listenerSet = slider.listeners;
                        listenerSet.getClass();
                        ListenerIterator iterator = new ListenerIterator(listenerSet);
                        while (iterator.hasNext()) {
                            ((SliderListener) iterator.next()).onValueChanged(newValue);
                        }
                    }
                }
                return result;
            }
        }
    }

    /**
     * 0 selects the primary thumb. Any other value selects the secondary thumb.
     */
    public final byte type;
    public final SliderView slider;
}
