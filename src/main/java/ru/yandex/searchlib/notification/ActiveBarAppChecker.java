/*
 * Decides whether a given identifier names the package that currently shows the bar, and answers
 * no whenever notifications are disabled in preferences.
 */
package ru.yandex.searchlib.notification;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.logger.AndroidLog;
import ru.yandex.searchlib.util.Log;

public class ActiveBarAppChecker implements ShowBarChecker {

    public final ClidManager clidManager;
    public final NotificationPreferences preferences;

    public ActiveBarAppChecker(ClidManager clidManager, NotificationPreferences preferences) {
        this.clidManager = clidManager;
        this.preferences = preferences;
    }

    public final boolean matchesClid(String clid) {
        // Disabled notifications return false before clidManager is asked.
        if (!preferences.isNotificationEnabled()) {
            AndroidLog log = Log.logger;
            return false;
        }
        boolean matchesClid = false;
        // An interrupt while getBarPackage waits leaves matchesClid false; clid must be non-null,
        // since equals is called on it.
        try {
            String barPackage = clidManager.getBarPackage();
            AndroidLog log = Log.logger;
            matchesClid = clid.equals(barPackage);
        } catch (InterruptedException e) {
            AndroidLog log = Log.logger;
        }
        return matchesClid;
    }

    /** Whether the application with this package shows the bar; same as matchesClid. */
    public final boolean isActiveBarApp(String packageName) {
        return matchesClid(packageName);
    }
}
