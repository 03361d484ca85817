/*
 * A long-duration toast with its own inflated layout, shown at the top of the screen at the given
 * vertical offset and displaying one string resource at a time.
 */
package ru.yandex.mt.tr_dialog_mode;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

class ErrorToast extends Toast {

    private final TextView textView;

    public ErrorToast(Context context, ViewGroup layout, int height) {
        super(context.getApplicationContext());

        LayoutInflater inflater = LayoutInflater.from(context);
        // The container only supplies layout params; the toast owns the inflated view.
        View view = inflater.inflate(R.layout.mt_dialog_error_toast, layout, false);
        textView = (TextView) view.findViewById(R.id.error_text);

        setDuration(LENGTH_LONG);
        setView(view);
        setGravity(Gravity.TOP, 0, height);
    }

    public void showMessage(int messageId) {
        textView.setText(messageId);
        // If the toast is already on screen only its text changes and show is not called again, so
        // repeated errors do not stack up extra toasts.
        if (getView().isShown()) {
            return;
        }
        show();
    }
}
