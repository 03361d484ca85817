/*
 * Presenter for the feedback form. It fills the form from the last saved contact and message held
 * in the FeedbackLastDataHolder singleton, saves edits back there and checks the email before
 * moving to the send screen.
 */
package ru.yandex.translate.presenters;

import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.core.feedback.FeedbackLastDataHolder;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.utils.UriUtils;
import ru.yandex.translate.views.IFeedbackFormView;

public class FeedbackFormPresenter {

    final IFeedbackFormView view;

    public FeedbackFormPresenter(IFeedbackFormView view) {
        this.view = view;
    }

    public void fillForm() {
        // Both fields come from the shared holder, so unsent input from an earlier visit reappears
        // here.
        view.setFormData(getEmail(), getText());
    }

    public void saveEmail(String email) {
        FeedbackLastDataHolder.getInstance().setLastContact(email);
    }

    public void saveText(String text) {
        FeedbackLastDataHolder.getInstance().setLastMessage(text);
    }

    private String getEmail() {
        return FeedbackLastDataHolder.getInstance().getLastContact();
    }

    private String getText() {
        return FeedbackLastDataHolder.getInstance().getLastMessage();
    }

    public void validateEmail(String email) {
        // A blank email asks the user to confirm sending without one; a non-blank email must pass
        // UriUtils.isEmail, otherwise an error is shown.
        if (StringUtils.isBlank(email)) {
            view.showConfirmDialog();
        } else {
            if (!UriUtils.isEmail(email)) {
                view.showError();
            } else {
                view.openSendScreen();
            }
        }

    }

    public void trackFormView() {
        LoggerHelper.logFeedbackFormScreen();
    }

    public void showProgress() {
        // Despite its name, this only hides the description keyboard.
        view.hideDescriptionKeyboard();
    }

    public void close() {
        // Only hides the email keyboard; nothing is closed here.
        view.hideEmailKeyboard();
    }

    public void send() {
        // Only dismisses the confirm dialog; no data is sent from this method.
        view.dismissConfirmDialog();
    }
}
