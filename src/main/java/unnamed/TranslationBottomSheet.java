package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * ScreenComponent2's main presenter (ProviderGroup kind 1): the translation screen's bottom sheet,
 * which TtsControlsPresenter.requestSpeech opens with the input text and TranslationEventListener
 * dismisses (both cast the binding to BottomSheetController); the fragment starts it with the
 * screen's other parts. Its body (the sheet's content) is not in the tree. GUESS: sheet holds what
 * the sheet was last asked to show (the data given with it), null while dismissed.
 */
public final class TranslationBottomSheet implements BottomSheetController, ScreenPart {
    public final MutableStateFlow sheet = StateFlowKt.MutableStateFlow(null);
    /** The reason given with the last dismissal. */
    public String lastReason;

    @Override
    public void start() {
    }

    @Override
    public void dismiss() {
        dismissWith(null, null, false);
    }

    @Override
    public void dismissWith(String reason, String data, boolean immediate) {
        this.lastReason = reason;
        this.sheet.setValue(data);
    }

    @Override
    public MutableStateFlow getSheet() {
        return sheet;
    }

    @Override
    public void refresh() {
    }
}
