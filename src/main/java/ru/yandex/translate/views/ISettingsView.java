/*
 * Declares a settings view in which each of seven preferences has a setter and a matching boolean
 * getter, so a caller can push stored values in and read choices back. isOfflineEnabled has only a
 * getter. The remaining void methods open dialogs and subscreens, and getFragment returns a
 * support-library Fragment.
 */
package ru.yandex.translate.views;

import android.support.v4.app.Fragment;

public interface ISettingsView {
    Fragment getFragment();

    void setAutoDetect(boolean autoDetect);

    void showLanguages();

    void setSoundEnabled(boolean enabled);

    void setHistoryEnabled(boolean enabled);

    void setNotificationsEnabled(boolean enabled);

    void setVibrationEnabled(boolean enabled);

    void setAnalyticsEnabled(boolean enabled);

    void setDarkTheme(boolean isDarkTheme);

    void showRateDialog();

    void showShareDialog();

    void showFeedback();

    void showAbout();

    void showPrivacyPolicy();

    boolean isAutoDetect();

    boolean isSoundEnabled();

    boolean isHistoryEnabled();

    boolean isNotificationsEnabled();

    boolean isVibrationEnabled();

    boolean isAnalyticsEnabled();

    boolean isDarkTheme();

    boolean isOfflineEnabled();
}
