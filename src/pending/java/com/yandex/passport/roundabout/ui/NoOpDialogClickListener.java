package com.yandex.passport.roundabout.ui;

import android.content.DialogInterface;

import unnamed.CompatAlertDialog;

/**
 * Dialog button listener whose click only casts the dialog; any non-CompatAlertDialog throws
 * ClassCastException.
 */
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface _dialog, int which) {
        // Only checks the dialog type; the click itself does nothing.
        CompatAlertDialog dialog = (CompatAlertDialog) _dialog;
    }
}
