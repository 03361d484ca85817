/*
 * Decides whether preference syncing runs and handles its steps. shouldSync gates the sync,
 * syncPreferences receives the version, the clid and the common preferences, and handleSyncResult
 * receives one package's result bundle. DEFAULT always allows syncing and STOPPED never does, and
 * both ignore the other calls. Since isAccessAllowed follows shouldSync unless overridden, DEFAULT
 * grants access and STOPPED denies it.
 */
package ru.yandex.common.clid;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface SyncPreferencesStrategy {
    public static final SyncPreferencesStrategy DEFAULT = new SyncPreferencesStrategy() {

        @Override
        public final boolean shouldSync() {
            return true;
        }

        @Override
        public final void syncPreferences(@NonNull String preferencesVersion, @NonNull String clid, @NonNull CommonPreferences preferences) {
        }

        @Override
        public final void handleSyncResult(String packageName, Bundle bundle) {
        }
    };
    public static final SyncPreferencesStrategy STOPPED = new SyncPreferencesStrategy() {

        @Override
        public final boolean shouldSync() {
            return false;
        }

        @Override
        public final void syncPreferences(@NonNull String preferencesVersion, @NonNull String clid, @NonNull CommonPreferences preferences) {
        }

        @Override
        public final void handleSyncResult(String packageName, Bundle bundle) {
        }
    };

    void handleSyncResult(String packageName, Bundle bundle);

    boolean shouldSync();

    /** Whether other applications may read the preferences this strategy keeps: when they are synced. */
    default boolean isAccessAllowed() {
        return shouldSync();
    }

    void syncPreferences(@NonNull String preferencesVersion, @NonNull String clid, @NonNull CommonPreferences commonPreferences);
}
