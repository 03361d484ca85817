package unnamed;

/**
 * Split off ComponentGraph2: getters that nothing calls and whose types are still missing (the
 * graph's presenter, renderer, screen, cache, navigation and favorites bindings). They read the
 * providers of a ComponentGraph2.
 */
public abstract class ComponentGraph2Rest {
    public TranslateComponent component;
    public ComponentGraph2 self;
    public ValueProvider4 presenterProvider;
    public ValueProvider4 rendererProvider;
    public ValueProvider4 screenProvider;
    public ValueProvider4 cacheProvider;
    public ValueProvider4 favoritesProvider;

    public final Registry getRegistry() {
        // Served by this graph's presenter provider, not by the shared component.
        return (Registry) this.presenterProvider.get();
    }

    public final Renderer getNetwork2() {
        return (Renderer) this.rendererProvider.get();
    }

    public final Dispatcher2 getTranslator() {
        // Returns the same screen provider that the presenter, client and cache providers were
        // built on.
        return (Dispatcher2) this.screenProvider.get();
    }

    public final Cache getUiState() {
        return (Cache) this.cacheProvider.get();
    }

    public final Navigation createNavigation() {
        // Creates a new instance on every call, from the component and this graph.
        return new LottieAssetLoader(this.component, this.self);
    }

    public final FavoritesStore getFavorites() {
        return (FavoritesStore) this.favoritesProvider.get();
    }
}
