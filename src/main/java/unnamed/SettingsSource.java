package unnamed;

/**
 * The translation screen's settings source that its graph (ScreenComponent2's last argument) hands
 * to the combined controller: the fragment builds it over its presenter. No member of it is read
 * where it is passed.
 */
public interface SettingsSource {
}
