/*
 * Runs the first-time sync of notification preferences on the background executor, then calls the
 * listener. Once the first-time flag is cleared, the listener is called at once on the caller's
 * thread. Otherwise the task rechecks the flag and consults the clid manager: it may wait for the
 * manager to become ready and rerun syncPreferences, or report without syncing. The listener is
 * cast to MaxVersionApplicationChangedListener, so any other type throws.
 */
package ru.yandex.searchlib.preferences;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.common.clid.MaxVersionApplicationChangedListener;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.logger.AndroidLog;
import ru.yandex.searchlib.util.Log;

public final class NotificationPreferencesSyncHelper {
    public static void syncPreferences(
            final ClidManager clidManager,
            final SyncListener syncListener) {
        final LocalPreferences localPreferences = SearchLibInternalCommon.getLocalPreferencesHelper().getLocalPreferences();


        if (localPreferences.isFirstTimeSync()) {
            AndroidLog log = Log.logger;

            SearchLibInternalCommon.getBackgroundExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // Checked again because another queued task may have finished the sync between
                    // the outer check and this run.
                    if (!localPreferences.isFirstTimeSync()) {
                        AndroidLog logger = Log.logger;
                        ((MaxVersionApplicationChangedListener) syncListener).reportApplicationChange();
                        return;
                    }
                    try {
                        // keeps the InterruptedException handler valid for the compiler
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        if (clidManager.getIncompatibleState() != 1) {
                            AndroidLog logger = Log.logger;
                            if (!SearchLibInternalCommon.shouldWaitForClidManager()) {
                                ((MaxVersionApplicationChangedListener) syncListener).reportApplicationChange();
                                return;
                            } else {
                                clidManager.readyListeners.add(new ClidManager.OnReadyStateListener() {
                                    @Override
                                    public void onReady() {
                                        // The listener removes itself before rerunning, so it
                                        // fires once. The rerun goes through every check again.
                                        clidManager.readyListeners.remove(this);
                                        syncPreferences(clidManager, syncListener);
                                    }
                                });
                                return;
                            }
                        }
                    } catch (InterruptedException ignore) {
                    }
                    AndroidLog logger = Log.logger;
                    SearchLibInternalCommon.syncNotificationPreferences();
                    // The flag is cleared only after syncNotificationPreferences returns.
                    localPreferences.sharedPreferences.edit()
                            .putBoolean("key_first_time_notification_preferences_sync", false)
                            .apply();
                    ((MaxVersionApplicationChangedListener) syncListener).reportApplicationChange();
                }
            });
        } else {
            AndroidLog log = Log.logger;
            ((MaxVersionApplicationChangedListener) syncListener).reportApplicationChange();
        }
    }


    public interface SyncListener {
        void reportApplicationChange();
    }
}
