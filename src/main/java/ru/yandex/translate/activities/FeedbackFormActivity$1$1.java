/*
 * Runnable that shows the soft keyboard for the feedback form's email field; it is posted with a
 * delay after the empty-email prompt is cancelled.
 */
package ru.yandex.translate.activities;

import ru.yandex.translate.utils.KeyboardUtils;

class FeedbackFormActivity$1$1 implements Runnable {
    final FeedbackFormActivity$1 outer;

    FeedbackFormActivity$1$1(FeedbackFormActivity$1 outer) {
        this.outer = outer;
    }

    public void run() {
        KeyboardUtils.showKeyboard(this.outer.activity.emailEditText, true);
    }
}
