/*
 * Keeps the current OCR state in a MutableStateFlow that starts at OcrIdle, plus a separate
 * visibility flag exposed read-only. reset moves the state to a fresh OcrStateChange(0) and
 * reports mood 0. reportState takes the current state, puts the flow back to idle and logs one
 * analytics event built from what it took.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class OcrStateController {
    public final FeedbackLabels analytics;
    public final MutableStateFlow stateFlow;
    public final MutableStateFlow stateFlowAlias;
    public final MutableStateFlow visibleFlag;
    public final kotlinx.coroutines.flow.StateFlow stateReadOnly;

    public OcrStateController(FeedbackLabels feedbackLabels) {
        this.analytics = feedbackLabels;
        MutableStateFlow create = StateFlowKt.MutableStateFlow(OcrIdle.INSTANCE);
        this.stateFlow = create;
        // Same object as stateFlow, so a read through either name sees every write.
        this.stateFlowAlias = create;
        this.visibleFlag = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.stateReadOnly = RectangleShape.readOnly(this.visibleFlag);
    }

    public final void reset() {
        this.stateFlow.setValue(new OcrStateChange(0));
        this.analytics.reportMood(0);
    }

    public final void reportState() {
        // Read before the reset below, so the logged values describe the state being left.
        OcrStateBase ocrStateBase = (OcrStateBase) this.stateFlowAlias.getValue();
        this.stateFlow.setValue(OcrIdle.INSTANCE);
        Number mood = null;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        String str = null;
        if (!(ocrStateBase instanceof OcrIdle)) {
            if (ocrStateBase instanceof OcrStateChange) {
                mood = ((OcrStateChange) ocrStateBase).active ? 1 : 0;
            } else if (ocrStateBase instanceof OcrStateDetail) {
                OcrStateDetail detail = (OcrStateDetail) ocrStateBase;
                mood = detail.mood;
                z = detail.flagA;
                z2 = detail.flagB;
                z3 = detail.flagC;
                str = detail.label;
            } else {
                ErrorReporter.unreachable();
                return;
            }
        }
        // Example: an OcrStateChange with active true gives mood 1, all three flags false and a
        // null label; an OcrIdle leaves mood null, so nothing is logged and the null is reported.
        if (mood != null) {
            int i = mood.intValue();
            this.analytics.logger.log("ocr", FeedbackLabels.moodName(i), "angry neutral exited", FeedbackLabels.describeFlags(z, z2, z3), str, null, null, null, null);
            return;
        }
        ErrorReporter.report("Required value was null.");
    }
}
