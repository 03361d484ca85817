/*
 * Sends feedback taken from the intent extras and reports how it went. handleIntent reads
 * "description" and "email", stores them in fields and starts the model's send; the model then
 * calls onSuccess or onError. resendFeedback reuses the stored fields, so it repeats the last
 * values read by handleIntent.
 */
package ru.yandex.translate.presenters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.core.feedback.FeedbackLastDataHolder;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.models.FeedbackSendModel;
import ru.yandex.translate.views.IFeedbackSendView;

public class FeedbackSendPresenter {

    final IFeedbackSendView view;

    private final FeedbackSendModel model;

    /**
     * Set only by extractFeedbackData and kept for resendFeedback.
     */
    private String email;
    private String description;

    public FeedbackSendPresenter(IFeedbackSendView view) {
        this.view = view;
        model = new FeedbackSendModel(this);
    }

    public void finishWithResult(Activity activity) {
        // The result intent carries no extras; the caller only sees RESULT_OK.
        Intent data = new Intent();
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    public void handleIntent(Intent intent) {
        // A missing intent, missing extras or blank description shows the form instead of sending.
        if (!extractFeedbackData(intent)) {
            view.showFeedbackForm();
        }
    }

    private boolean extractFeedbackData(Intent intent) {
        if (intent == null) {
            return false;
        }

        Bundle b = intent.getExtras();
        if (b == null) {
            return false;
        }

        description = b.getString("description");
        // A blank description stops here, before the email is read, so email keeps its previous
        // value.
        if (StringUtils.isBlank(description)) {
            return false;
        }

        email = b.getString("email");
        submitFeedback(email, description);

        return true;
    }

    public void resendFeedback() {
        submitFeedback(email, description);
    }

    public void onDismissed() {
        // The send is cancelled before the form reappears, so a late result should not arrive for
        // this attempt.
        cancelSending();
        view.showFeedbackForm();
    }

    private void submitFeedback(String email, String description) {
        // Clears the form before the request starts, so the form holds no text while the send is
        // running.
        view.clearFeedbackForm();
        model.sendFeedback(view.getActivity(), email, description);
    }

    private void cancelSending() {
        model.cancel();
    }

    public void onSuccess() {
        view.hideSendProgress();

        // Saved contact and message are cleared only after a successful send, so after an error
        // the form can still be refilled.
        FeedbackLastDataHolder.getInstance().clearLastContact();
        FeedbackLastDataHolder.getInstance().clearLastMessage();

        LoggerHelper.reportFlagType(false);
    }

    public void onError() {
        view.showSendError();

        LoggerHelper.reportFlagType(true);
    }
}
