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

    private String text;

    /**
     * The older views' form: a toast of the given text; 1 (long) is the Toaster's own length.
     */
    public static MessageToast makeText(Context context, String text, int duration) {
        MessageToast toast = new MessageToast(context);
        toast.text = text;
        return toast;
    }

    /**
     * Shows the text given to makeText.
     */
    public void show() {
        toaster.showText(text);
    }

    /**
     * Shows the string resource's text.
     */
    public void show(int textRes) {
        toaster.showText(textRes);
    }
}
