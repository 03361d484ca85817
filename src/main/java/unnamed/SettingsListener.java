package unnamed;

/**
 * Told when the translator settings change, and which setting key changed.
 */
public interface SettingsListener {
    void onSettingsChanged();

    void onResult(String key);
}
