/*
 * Listener for the empty-email prompt on the feedback form: confirming goes on to the send screen,
 * and cancelling puts focus back on the email field.
 */
package ru.yandex.translate.activities;

import ru.yandex.translate.ui.ConfirmDialog;
import ru.yandex.translate.ui.ConfirmDialogListener;

class FeedbackFormActivity$1 implements ConfirmDialogListener {
    final FeedbackFormActivity activity;

    FeedbackFormActivity$1(FeedbackFormActivity activity) {
        this.activity = activity;
    }

    public void onConfirm() {
        this.activity.openSendScreen();
    }

    public void onCancel(ConfirmDialog dialog) {
        this.activity.emailEditText.requestFocus();
        // The keyboard is shown 200 ms later by a posted runnable, after focus has moved to the
        // field.
        this.activity.emailEditText.postDelayed(new FeedbackFormActivity$1$1(this), 200L);
    }
}
