package unnamed;

import java.util.ArrayList;

/**
 * A voice level meter: the bars that OcrTranslatePresenter.onVolumeChanged sets to the level of the
 * voice input.
 */
public final class LevelMeter {
    public final State state = new State();

    public final State getState() {
        return state;
    }

    /** The meter's bars (LevelBar), in order. */
    public static final class State {
        public final ArrayList bars = new ArrayList();
    }
}
