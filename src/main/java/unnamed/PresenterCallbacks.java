package unnamed;

/**
 * Callbacks of an OcrTranslatePresenter for the views it drives: it keeps the presenter they call
 * back into. The presenter makes one for itself when it is built.
 */
public final class PresenterCallbacks {
    public final OcrTranslatePresenter presenter;

    public PresenterCallbacks(OcrTranslatePresenter presenter) {
        this.presenter = presenter;
    }
}
