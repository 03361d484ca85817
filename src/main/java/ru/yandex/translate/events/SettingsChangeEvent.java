/*
 * Immutable event that pairs a settings key with a boolean enabled flag, both fixed at
 * construction.
 */
package ru.yandex.translate.events;

public class SettingsChangeEvent {

    private final String key;
    private final boolean enabled;

    public SettingsChangeEvent(String key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    public String getKey() {
        return key;
    }

    public boolean getEnabled() {
        return enabled;
    }

}
