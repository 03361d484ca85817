/*
 * Exposes a single accessor through which implementers supply a DatabaseHandle.
 */
package unnamed;

public interface SettingsProvider {
    DatabaseHandle getSettings();
}
