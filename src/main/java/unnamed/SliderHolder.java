package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Named only by MultiEventSink kind 9, which nothing builds: the slider state it writes each
 * emitted value to; no body known.
 */
public final class SliderHolder {
    public final MutableState sliderState;

    public SliderHolder(MutableState sliderState) {
        this.sliderState = sliderState;
    }
}
