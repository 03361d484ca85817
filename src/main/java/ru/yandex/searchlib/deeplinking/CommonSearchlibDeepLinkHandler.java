/*
 * Handles a deep link carrying show_bar=true by turning the notification bar on. It enables the
 * notification with the clid manager, moves the install status forward, applies the edits, starts
 * the bar notification for the bar package, then posts an InstallManager follow-up on the main
 * thread. Any other link returns false and changes nothing.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.InstallManager;
import ru.yandex.searchlib.InstallManager$1;
import ru.yandex.searchlib.logger.AndroidLog;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.notification.NotificationStarterHelper;
import ru.yandex.searchlib.util.Log;

public final class CommonSearchlibDeepLinkHandler implements DeepLinkHandler {
    public final InstallManager installManager;

    public CommonSearchlibDeepLinkHandler(final InstallManager installManager) {
        this.installManager = installManager;
    }

    @Override
    public final boolean handle(Context context, Uri data, Bundle extras) {
        // A missing or false show_bar means no preferences are touched.
        if (data.getBooleanQueryParameter("show_bar", false)) {
            final ClidManager clidManager = installManager.clidManager;
            final NotificationPreferences preferences = installManager.notificationPreferences;
            // The status is read before any edit, so the checks below see the stored value, not
            // the one being written.
            final int installStatus = preferences.getInstallStatus(1);
            final NotificationPreferences.Editor editor = preferences.edit();
            editor.setEnabledWithClid(clidManager, true, -1);
            // Final statuses are left alone. Status 0 also records an install time and becomes 5,
            // statuses 6, 3 and 4 become 5, and any other status is kept.
            if (!preferences.isInstallStatusFinal()) {
                if (installStatus != 0) {
                    if (installStatus == 6 || installStatus == 3 || installStatus == 4) {
                        editor.setInstallStatus(1, 5);
                    }
                } else {
                    editor.setInstallTime(1);
                    editor.setInstallStatus(1, 5);
                }
            }
            // All edits, the enabled flag included, are committed together here, before the
            // notification is started.
            editor.apply();
            try {
                NotificationStarterHelper.start(installManager.context, installManager.clidManager.getBarPackage());
            } catch (InterruptedException e) {
                AndroidLog logger = Log.logger;
                Thread.currentThread().interrupt();
            }
            // The runnable runs on the main looper 500 ms later, after this method has returned.
            new Handler(Looper.getMainLooper()).postDelayed(new InstallManager$1(installManager), 500L);
            return true;
        }
        return false;
    }
}
