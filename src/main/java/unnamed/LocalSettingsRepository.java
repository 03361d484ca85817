package unnamed;

/**
 * The local settings as a repository: the store, its bridge and the token holder (binding 17 of the
 * two-input factory). Not the model-settings SettingsRepository of the LLM translate screen.
 */
public final class LocalSettingsRepository {
    public final ViewAdapterBridge bridge;
    public final LocalSettingsStore store;
    public final TokenHolder tokenHolder;
    /**
     * The translation screen's callback for when the favourites hint shows: TranslateInputPresenter
     * sets it (a FragmentCallback over its fragment) before show(activity), and the fragment clears it
     * (R8 d) when its view is destroyed, next to the dictionary cards' callback.
     */
    public Object onShown;

    public LocalSettingsRepository(ViewAdapterBridge bridge, LocalSettingsStore store, TokenHolder tokenHolder) {
        this.bridge = bridge;
        this.store = store;
        this.tokenHolder = tokenHolder;
    }
}
