/*
 * Shows a pinning warning dialog. A new PinningWarningDialogSupport receives the trust issue and
 * the resolve listener, then is shown through a fresh FragmentManager transaction under a fixed
 * tag; show commits that transaction.
 */
package com.yandex.sslpinning.extended;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.yandex.sslpinning.core.TrustIssue;

public class PinningUiUtil {
    public static void showWarningDialog(final FragmentManager fm,
                                         final TrustIssue trustIssue,
                                         final OnWarningDialogResolveListener listener) {
        final FragmentTransaction ft = fm.beginTransaction();
        final PinningWarningDialogSupport dialog = new PinningWarningDialogSupport();
        dialog.setTrustIssue(trustIssue);
        dialog.setOnWarningDialogResolveListener(listener);
        dialog.show(ft, "com.yandex.sslpinning.extended.pinning_dialog");
    }
}
