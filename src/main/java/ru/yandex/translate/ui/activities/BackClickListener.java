package ru.yandex.translate.ui.activities;

import android.app.Activity;
import android.view.View;

/**
 * Toolbar back button listener: closes the screen it was made for.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
