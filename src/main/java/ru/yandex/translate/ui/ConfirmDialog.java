/*
 * Builds the dialog in the constructor by wiring every outcome to one ConfirmDialogListener, so
 * the listener and texts must be non-null when it is made.
 */
package ru.yandex.translate.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A confirmation dialog with a positive and a negative button. The positive button calls
 * onConfirm; the negative button and cancelling call onCancel.
 */
public class ConfirmDialog extends AlertDialog {

    public ConfirmDialog(Context context, final ConfirmDialogListener listener, DialogTexts texts) {
        super(context);
        setTitle(texts.title);
        // A null message is skipped, so the dialog built from the three-argument DialogTexts shows
        // only the title.
        if (texts.message != null) {
            setMessage(texts.message);
        }
        setButton(BUTTON_POSITIVE, texts.positive, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onConfirm();
            }
        });
        setButton(BUTTON_NEGATIVE, texts.negative, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onCancel(ConfirmDialog.this);
            }
        });
        // Cancelling, such as with Back, is not a button click, so it is routed to onCancel here
        // as well.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                listener.onCancel(ConfirmDialog.this);
            }
        });
    }
}
