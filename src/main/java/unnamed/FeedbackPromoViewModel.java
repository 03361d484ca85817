package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The OCR feedback promo's view model (made by the promo view model factory in the OCR screen's
 * store). OcrFeedbackView launches the promo's timed job in its scope on this dispatcher when the
 * promo is shown.
 */
public final class FeedbackPromoViewModel extends ViewModel {
    public final CoroutineDispatcher dispatcher;

    public FeedbackPromoViewModel(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
