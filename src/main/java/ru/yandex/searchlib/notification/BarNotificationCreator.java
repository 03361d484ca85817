/*
 * Declares the bar notification creator. Its nested NoPrefsUiConfig forwards the intent, fallback
 * intent, enabled and visible queries to the library-wide UI config, and for settings it always
 * answers false.
 */
package ru.yandex.searchlib.notification;

import android.content.Context;
import android.content.Intent;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.UiConfig;

/**
 * Creates the search bar notification.
 */
public class BarNotificationCreator implements NotificationCreator {

    /**
     * The library's UI configuration without the settings button, for the collapsed bar.
     */
    public static class NoPrefsUiConfig implements UiConfig {

        /**
         * The UI config is looked up on each call instead of being kept, so a config replaced
         * later in the library is still followed.
         */
        @Override
        public Intent getIntent(final Context context) {
            return SearchLibInternalCommon.getUiConfig().getIntent(context);
        }

        @Override
        public Intent getFallbackIntent(final Context context) {
            return SearchLibInternalCommon.getUiConfig().getFallbackIntent(context);
        }

        @Override
        public boolean isEnabled() {
            return SearchLibInternalCommon.getUiConfig().isEnabled();
        }

        @Override
        public boolean isVisible() {
            return SearchLibInternalCommon.getUiConfig().isVisible();
        }

        @Override
        public boolean isSettingsEnabled() {
            return false;
        }
    }
}
