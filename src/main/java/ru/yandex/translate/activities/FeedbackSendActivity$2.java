/*
 * Failure state for the send screen, run on the main thread: it stops the progress bar, shows the
 * right image and the retry button, and sets the button, message and subtitle texts.
 */
package ru.yandex.translate.activities;

class FeedbackSendActivity$2 implements Runnable {
    final FeedbackSendActivity activity;

    FeedbackSendActivity$2(FeedbackSendActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.hideProgress();
        this.activity.showRightButton();
        this.activity.showRetryButton();
        this.activity.setButtonText(this.activity.getString(2131427497));
        this.activity.setMessage(this.activity.getString(2131427504));
        this.activity.setSubtitle(this.activity.getString(2131427505));
    }
}
