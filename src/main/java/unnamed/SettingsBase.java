package unnamed;

/**
 * Base of the settings types; SettingsMarker extends it with nothing of its own.
 */
public interface SettingsBase {
}
