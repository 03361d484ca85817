/*
 * Routes a string value from a quick-translate screen to one of two actions, chosen by the byte
 * passed at construction. Kind 0 reports a source-text copy to analytics, and any other kind shows
 * the text through the activity's presenter.
 */
package unnamed;

import ru.yandex.translate.ui.activities.QuickTrActivity;

public final class ActivityTextCallback implements StringCallback {
    public final byte kind;
    public final QuickTrActivity activity;

    public ActivityTextCallback(QuickTrActivity activity, byte b) {
        this.kind = b;
        this.activity = activity;
    }

    @Override
    public final void onValue(String value) {
        byte b = this.kind;
        QuickTrActivity quickTrActivity = this.activity;
        // A kind of 0 is the only value that goes to analytics; every other byte value falls to
        // the default branch.
        switch (b) {
            case 0:
                int i = QuickTrActivity.STATE_IDLE;

                // Reaches the presenter's delegate and its callbacks by casting, so kind 0 works
                // only when the delegate is a QuickTranslatePresenter and its callbacks are a
                // ContributionEventReporter.
                QuickTranslatePresenter quickTranslatePresenter = (QuickTranslatePresenter) quickTrActivity.getPresenter().delegate;
                TokenHolder analytics = quickTranslatePresenter.callbacks;
                ActionParams params = quickTranslatePresenter.languageStore.getCurrent();
                TranslateAnalytics analytics2 = ((ContributionEventReporter) analytics).session;
                // Only the character count is reported, not the text, and a null value would fail
                // here.
                int length = value.length();
                String code = params.getSourceCode();

                analytics2.reportSourceCopy(length, code, ClientIds.getClientIdName(18));
                return;
            default:
                int i2 = QuickTrActivity.STATE_IDLE;

                // Passes the value to the presenter's showText with the fixed mode argument 2.
                quickTrActivity.getPresenter().showText(2, value);
                return;
        }
    }
}
