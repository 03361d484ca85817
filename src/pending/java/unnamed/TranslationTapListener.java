package unnamed;

import ru.yandex.translate.ui.activities.QuickTrActivity;
import ru.yandex.translate.ui.widgets.ScrollableTextView$ISingleTrViewListener;

/**
 * A single tap on the quick translate screen's translation copies it (the presenter copies only
 * while no text is selected in it).
 */
public final class TranslationTapListener implements ScrollableTextView$ISingleTrViewListener {
    public final QuickTrActivity activity;

    public TranslationTapListener(QuickTrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleTap() {
        this.activity.getPresenter().copyTranslation();
    }

    @Override
    public boolean isTapDisabled() {
        return false;
    }
}
