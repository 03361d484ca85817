package ru.yandex.mt.tr_dialog_mode;

/**
 * Notified when the settings are reset or a setting is switched.
 */
public interface SettingsListener {
    void onSettingsReset();

    void onSettingChanged(boolean selected);
}
