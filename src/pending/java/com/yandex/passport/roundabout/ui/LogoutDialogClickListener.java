/*
 * Dialog button listener that, on click, sends a DeleteAccount event for the stored account to the
 * BouncerViewModel taken from its host.
 */
package com.yandex.passport.roundabout.ui;

import android.content.DialogInterface;

import com.yandex.passport.common.core.ModernAccount;
import com.yandex.passport.internal.ui.bouncer.BouncerViewModel;
import com.yandex.passport.roundabout.model.DeleteAccount;

import androidx.appcompat.app.AlertDialog;

public final class LogoutDialogClickListener implements DialogInterface.OnClickListener {
    public final androidx.core.app.j host;
    public final ModernAccount uid;
    /**
     * The host and account are fixed at construction, so every click reports the same account.
     */
    public LogoutDialogClickListener(androidx.core.app.j host, ModernAccount uid) {
        this.host = host;
        this.uid = uid;
    }
    @Override
    public final void onClick(DialogInterface _dialog, int which) {
        // Only an AlertDialog is accepted; any other dialog throws ClassCastException before
        // the event is sent.
        AlertDialog dialog = (AlertDialog) _dialog;
        ((BouncerViewModel) host.c).onEvent(new DeleteAccount(uid));
    }
}
