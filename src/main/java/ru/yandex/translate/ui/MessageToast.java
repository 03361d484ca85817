package ru.yandex.translate.ui;

import android.content.Context;

import ru.yandex.translate.ui.widgets.Toaster;

/**
 * The older screens' toast: one per screen, shown through the app's Toaster, which keeps at most
 * one toast alive and does not restart the same message while it is visible.
 */
public class MessageToast {

    private final Toaster toaster;

    public MessageToast(Context context) {
        this.toaster = new Toaster(context);
    }

    /**
     * Shows the string resource's text.
     */
    public void show(int textRes) {
        toaster.showText(textRes);
    }
}
