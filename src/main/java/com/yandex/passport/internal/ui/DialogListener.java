package com.yandex.passport.internal.ui;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

/**
 * Cancel listener of the sign-in dialogs; type picks the reaction. Type 4 (the TV auth error
 * dialog) treats a cancelled dialog like its cancel button: the host activity finishes with
 * RESULT_CANCELED.
 */
public final class DialogListener implements DialogInterface.OnCancelListener {
    public final byte type;
    public final Fragment host;

    public DialogListener(Fragment host, byte type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.type) {
            default:
                Activity activity = this.host.requireActivity();
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                return;
        }
    }
}
