/*
 * Click listener on the fullscreen background layout; a tap on it finishes the activity.
 */
package ru.yandex.translate.activities;

import android.view.View;

class FullscreenActivity$1 implements View.OnClickListener {
    final FullscreenActivity activity;

    FullscreenActivity$1(FullscreenActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.finish();
    }
}
