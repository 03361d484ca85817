/*
 * Presenter for the feedback entry screen. It either logs and opens an email client, or hands
 * control to FlowController to open the in-app feedback form.
 */
package ru.yandex.translate.presenters;

import android.app.Activity;
import android.content.Context;

import ru.yandex.translate.core.FlowController;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.utils.IntentUtils;
import ru.yandex.translate.views.IFeedbackView;

public class FeedbackPresenter {

    final IFeedbackView view;

    public FeedbackPresenter(IFeedbackView view) {
        this.view = view;
    }

    public void sendFeedbackEmail(Context context) {
        // The log is written before the email intent is started.
        LoggerHelper.logFeedbackEmail();
        IntentUtils.openFeedbackEmail(context);
    }

    public void openFeedbackFlow(Activity activity) {
        FlowController.openFeedbackForm(activity);
    }

}
