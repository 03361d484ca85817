/*
 * Back-action listener for the send screen: it reports RESULT_OK with an empty intent and
 * finishes, so the feedback form that started it closes as well.
 */
package ru.yandex.translate.activities;

import android.content.Intent;
import android.view.View;

class FeedbackSendActivity$1 implements View.OnClickListener {
    final FeedbackSendActivity activity;

    FeedbackSendActivity$1(FeedbackSendActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent();
        this.activity.setResult(FeedbackSendActivity.RESULT_OK, intent);
        this.activity.finish();
    }
}
