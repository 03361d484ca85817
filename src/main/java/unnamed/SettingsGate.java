package unnamed;

/**
 * The type under which a host hands out access to the settings screen; users cast it to the
 * concrete implementation they need.
 */
public interface SettingsGate {
}
