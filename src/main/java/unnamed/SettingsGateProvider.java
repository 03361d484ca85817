package unnamed;

/**
 * A host that hands out its SettingsGate.
 */
public interface SettingsGateProvider {
    SettingsGate getSettingsGate();
}
