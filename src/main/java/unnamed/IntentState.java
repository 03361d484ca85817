package unnamed;

/**
 * What the translate screen remembers of the intent that opened it. OcrTranslatePresenter.handleIntent
 * sets backToOcrResult from the "intent_back_to_ocr_result" extra (false when the extra is absent).
 * It is the main activity's shared view model (ActivityDependencyProvider kind 7 gets it from the
 * activity's store: the translation fragment's presenterSettings; DialogModeFragment names the same
 * model ActivityViewModel), so the state outlives the fragment.
 */
public final class IntentState extends androidx.lifecycle.ViewModel {
    public boolean backToOcrResult;
}
