/*
 * Decides whether the bar must stay hidden on the current device by running the matchers array in
 * order. isBannedDevice returns true at the first matcher that matches, or at the first one that
 * throws. A thrown exception is reported to the stat logger and treated as a ban. Only matchers
 * placed in the array are consulted.
 */
package ru.yandex.searchlib.notification;

import android.content.Context;

import java.util.Objects;

import ru.yandex.searchlib.SearchLibInternalCommon;

public final class DeviceBan {
    /**
     * Order matters, because the loop stops at the first match or failure.
     */
    public static final DeviceMatcher[] matchers = {
            new AlcatelPop2Matcher(),
            new YandexPhoneBarManualInstall()
    };

    static {
        new AlcatelPop2Matcher();
        new YandexCarHeadunit();
        new YandexPhone();
    }

    public interface DeviceMatcher {
        boolean matches(Context context);
    }

    /**
     * An empty matcher array would mean no device is banned.
     */
    public static boolean isBannedDevice(Context appContext) {
        for (DeviceMatcher matcher : matchers) {
            final boolean matcherMatches;

            try {
                matcherMatches = matcher.matches(appContext);
            } catch (Exception exception) {
                Objects.toString(matcher);
                SearchLibInternalCommon.getStatLogger().reportError("Check banned device for show bar failed", exception);
                return true;
            }

            if (matcherMatches) {
                matcher.toString();
                return true;
            }
        }
        return false;
    }

    public static final class AlcatelPop2Matcher implements DeviceMatcher {
        @Override
        public final boolean matches(Context context) {
            return false;
        }

        @Override
        public final String toString() {
            return "TCL 5042";
        }
    }

    public static final class YandexCarHeadunit implements DeviceMatcher {

        @Override
        public final boolean matches(Context context) {
            // Matches when the package manager reports the given system feature.
            boolean isYap = context.getPackageManager().hasSystemFeature("android.hardware.type.yap");
            return isYap;
        }
    }

    /**
     * Non-final so that the manual-install matcher can extend it.
     */
    public static class YandexPhone implements DeviceMatcher {
        @Override
        public boolean matches(Context context) {
            SearchLibInternalCommon.getSearchLibConfiguration();
            boolean isPhone = context.getPackageManager().hasSystemFeature("com.yandex.software.yphone");
            return isPhone;
        }
    }

    public static final class YandexPhoneBarManualInstall extends YandexPhone {
        @Override
        public final boolean matches(Context appContext) {
            SearchLibInternalCommon.getSearchLibConfiguration();
            if (!appContext.getPackageManager().hasSystemFeature("com.yandex.software.yphone")) {
                return false;
            }
            final NotificationPreferences preferences = SearchLibInternalCommon.getNotificationPreferences();
            final int statusCode = preferences.getStatusCode(1);
            final int sourceCode = preferences.getPrefs().getInt(
                    NotificationPreferences.buildPrefKey(1, "notification-source-code"),
                    -1);
            return !(statusCode == 5 &&
                    sourceCode == 2);
        }
    }
}
