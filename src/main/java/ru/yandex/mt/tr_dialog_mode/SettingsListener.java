package ru.yandex.mt.tr_dialog_mode;

/**
 * Notified when the settings are reset or a setting is switched.
 */
public interface SettingsListener {
    void onSettingsReset();

    void onSettingChanged(boolean selected);

    /**
     * The autoplay switch changed; the same as a switched setting.
     */
    default void onAutoplayChanged(boolean enabled) {
        onSettingChanged(enabled);
    }

    /**
     * The delete action was chosen; the same as a reset of the settings.
     */
    default void onDeleteClicked() {
        onSettingsReset();
    }

    /**
     * The settings sheet was shown (the older dialogue screen's SettingsDialog tells it).
     */
    default void onSettingsOpened() {
    }
}
