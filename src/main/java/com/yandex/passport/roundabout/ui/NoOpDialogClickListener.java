package com.yandex.passport.roundabout.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Dialog button listener whose click only casts the dialog; any non-AlertDialog throws
 * ClassCastException.
 */
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface _dialog, int which) {
        // Only checks the dialog type; the click itself does nothing.
        AlertDialog dialog = (AlertDialog) _dialog;
    }
}
