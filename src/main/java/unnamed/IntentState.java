package unnamed;

/**
 * What the translate screen remembers of the intent that opened it. OcrTranslatePresenter.handleIntent
 * sets backToOcrResult from the "intent_back_to_ocr_result" extra (false when the extra is absent).
 */
public final class IntentState {
    public boolean backToOcrResult;
}
