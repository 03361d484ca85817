package unnamed;

/**
 * One reaction to store through CachedSettingsRepository.updateSetting: the story id and the
 * reaction given to it.
 */
public final class SettingChange {
    public final String key;
    public final boolean value;

    public SettingChange(String key, boolean value) {
        this.key = key;
        this.value = value;
    }
}
