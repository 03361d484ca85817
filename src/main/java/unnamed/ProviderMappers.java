package unnamed;

/**
 * A binding of the app component mapped from one other binding.
 */
public final class ProviderMappers implements ValueProvider4 {
    public final ValueProvider4 source;

    private ProviderMappers(ValueProvider4 source) {
        this.source = source;
    }

    public static ProviderMappers map(ValueProvider4 source) {
        return new ProviderMappers(source);
    }

    /**
     * The app component's one mapped binding (over the app's ContextBoundService): ProviderFactory6
     * kind 5 (TranslateComponent.appContext, which the legacy main screen's components and the
     * translation screen read) resolves it and reads it as the chat source's ValueHolder, whose value
     * lets the web chat be chosen. GUESS: what the mapping reads from the context is not in the tree;
     * false keeps the C3PO screen, as the other two checks of kind 5 do by default.
     */
    @Override
    public final Object get() {
        source.get();
        return new unnamed.chatsource.ValueHolder(false);
    }
}
