package unnamed;

import androidx.lifecycle.ViewModelStore;

/**
 * The photo OCR view's scope (PatchOwner's photoocr.ControllerFactory): the screen's view model
 * store and the OCR analytics. GUESS: the feedback promo is off on the photo screen (what turns it
 * on is not shown), so its dependencies are not needed and are null.
 */
public final class PhotoOcrScope extends OcrScope {
    public PhotoOcrScope(ViewModelStore viewModelStore, AnalyticsHolder analyticsHolder) {
        super(viewModelStore, null, analyticsHolder);
    }

    @Override
    public boolean isFeedbackPromoEnabled() {
        return false;
    }
}
