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

    /**
     * Called by TranslateInputPresenter after each favourite is added, with onShown set only when the
     * favourites hint is due. GUESS: what the hint looks like is not in the tree; the due hint's
     * callback is run for the activity, nothing else is shown.
     */
    public final void show(BaseActivity activity) {
        Object callback = this.onShown;
        if (activity != null && callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
    }
}
