package unnamed;

import ru.yandex.translate.ui.activities.QuickTrActivity;
import ru.yandex.translate.ui.widgets.ScrollableTextView$ISingleTrViewListener;

/**
 * A single tap on a quick translate screen's translation copies it (the presenter copies only
 * while no text is selected in it). The screen is the activity or the overlay view
 * (TranslateResultView); both hand the tap to their TranslateChain presenter.
 */
public final class TranslationTapListener implements ScrollableTextView$ISingleTrViewListener {
    public final QuickTrActivity activity;
    public final TranslateResultView view;

    public TranslationTapListener(QuickTrActivity activity) {
        this.activity = activity;
        this.view = null;
    }

    public TranslationTapListener(TranslateResultView view) {
        this.activity = null;
        this.view = view;
    }

    @Override
    public void onSingleTap() {
        if (this.activity != null) {
            this.activity.getPresenter().copyTranslation();
        } else {
            this.view.presenter.copyTranslation();
        }
    }

    @Override
    public boolean isTapDisabled() {
        return false;
    }
}
