/*
 * Interface that extends SettingsBase and declares no members of its own.
 */
package unnamed;

public interface SettingsMarker extends SettingsBase {
}
