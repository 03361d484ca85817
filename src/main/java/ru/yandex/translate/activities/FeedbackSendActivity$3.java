/*
 * Success state for the send screen, posted to the main thread by onSendSuccess: it hides progress
 * and the main button, shows the left image, and sets the button, message and subtitle texts.
 */
package ru.yandex.translate.activities;

class FeedbackSendActivity$3 implements Runnable {
    final FeedbackSendActivity activity;

    FeedbackSendActivity$3(FeedbackSendActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.hideProgress();
        this.activity.showLeftButton();
        this.activity.hideSendButton();
        this.activity.setButtonText(this.activity.getString(2131427512));
        this.activity.setMessage(this.activity.getString(2131427515));
        this.activity.setSubtitle(this.activity.getString(2131427516));
    }
}
