package unnamed.photoocr;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The OCR screen's shared result state (ResultStore's stateProvider): the result the user picked,
 * null when none, and the shown results, EmptyState when there are none. Both are state flows, so
 * the views that watch them see each change.
 */
public final class OcrState {
    public final StateSlot selectedResult = new StateSlot(null);
    public final Results results = new Results();

    public static final class Results {
        public final StateSlot state = new StateSlot(EmptyState.INSTANCE);
    }

    /**
     * One state flow. update(expected, value) is the flow's update step: with expected null it
     * sets value; otherwise it sets value only while the flow still holds expected, and tells
     * whether it did.
     */
    public static final class StateSlot {
        public final MutableStateFlow flow;

        public StateSlot(Object initial) {
            this.flow = StateFlowKt.MutableStateFlow(initial);
        }

        public final void set(Object value) {
            this.flow.setValue(value);
        }

        public final boolean update(Object expected, Object value) {
            if (expected == null) {
                this.flow.setValue(value);
                return true;
            }
            return this.flow.compareAndSet(expected, value);
        }
    }
}
