package ru.yandex.translate.views;

/**
 * The feedback form screen as FeedbackFormPresenter drives it.
 */
public interface IFeedbackFormView {

    void setFormData(String email, String desc);

    /**
     * The email is valid: go on to the send screen.
     */
    void openSendScreen();

    /**
     * Clears the email field.
     */
    void hideEmailKeyboard();

    /**
     * Clears the description field.
     */
    void hideDescriptionKeyboard();

    /**
     * The email is empty: ask whether to send without it.
     */
    void showConfirmDialog();

    /**
     * The email is not valid.
     */
    void showError();

    void dismissConfirmDialog();
}
