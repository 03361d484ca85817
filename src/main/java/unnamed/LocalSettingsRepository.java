package unnamed;

/**
 * The local settings as a repository: the store, its bridge and the token holder (binding 17 of the
 * two-input factory). Not the model-settings SettingsRepository of the LLM translate screen.
 */
public final class LocalSettingsRepository {
    public final ViewAdapterBridge bridge;
    public final LocalSettingsStore store;
    public final TokenHolder tokenHolder;

    public LocalSettingsRepository(ViewAdapterBridge bridge, LocalSettingsStore store, TokenHolder tokenHolder) {
        this.bridge = bridge;
        this.store = store;
        this.tokenHolder = tokenHolder;
    }
}
