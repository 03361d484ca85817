/*
 * Shows long toasts for a context without stacking them or repeating them. A new message cancels
 * the current toast and replaces it. A message equal to the last one is left alone while its toast
 * is still on screen. Nothing is shown once an Activity context is finishing.
 */
package ru.yandex.translate.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import ru.yandex.mt.android.utils.StringUtils;

public final class Toaster implements IToaster {

    private final Context context;
    private Toast toast;
    private String lastMessage;

    public Toaster(Context context) {
        this.context = context;
    }

    /**
     * A context that is not an activity, such as the application, can always show toasts.
     */
    private boolean canShow() {
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }

    private void showMessage(String message, int duration) {
        if (!canShow()) {
            return;
        }
        View v = toast == null ? null : toast.getView();
        // The old toast counts as gone only when its view exists and is not shown; a toast without
        // a view counts as still showing.
        boolean canShow = toast == null || (v != null && !v.isShown());

        if (canShow) {
            makeToast(message, duration);
        } else {
            if (!isSameMessage(message)) { // do NOT replace toast if same message displayed
                toast.cancel();
                makeToast(message, duration);
            }
        }
    }

    private void makeToast(String message, int duration) {
        toast = Toast.makeText(context, message, duration);
        toast.show();
        lastMessage = message;
    }

    private boolean isSameMessage(String message) {
        // A blank last message never matches, so a new blank message always replaces the toast.
        return toast != null && !StringUtils.isBlank(lastMessage) && lastMessage.equals(message);
    }

    @Override
    public void showText(int textRes) {
        showText(context.getResources().getString(textRes));
    }

    @Override
    public void showText(String message) {
        showMessage(message, Toast.LENGTH_LONG);
    }

    // Cancels the current toast, if any.
    @Override
    public void show() {
        if (toast != null) {
            toast.cancel();
        }
    }


    /** The toast last shown, if any (the settings screen cancels it when it pauses). */
    public Toast getToast() {
        return toast;
    }
}
