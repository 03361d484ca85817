package unnamed;

/**
 * The bindings of the translate graph's second module. TranslateComponentProvider fills the fields
 * in dependency order, each provider built from fields set before it; TranslateComponents and
 * TranslateComponent take the filled holder.
 */
public final class DependencyContainer {
    public ValueProvider4 sourceProvider;
    public ComponentHolder sourceHolder;
    public ValueProvider4 targetProvider;
    public ComponentHolder baseHolder;
    public ComponentHolder extraHolder;
    public ValueProvider4 dependencyProvider;
    public ValueProvider4 switchingProvider;
    public ValueProvider4 combinedProvider;
    public ValueProvider4 factoryProvider;
    public ComponentHolder auxHolder;
    public ValueProvider4 builderProvider;
    public ComponentHolder linkHolder;
    public ValueProvider4 contextProvider;
    /** The offline translator state (ContextHolderProvider kind 4, TranslatorState). */
    public ValueProvider4 extraContextProvider;
    /** The offline packages list (ProviderSwitch2 kind 18, EmitTracker). */
    public ValueProvider4 builderSwitchProvider;
    /** The offline settings flow presenter (ProviderSwitch2 kind 17); TypedProvider 2 reads it. */
    public ValueProvider4 targetSwitchProvider;
    public ValueProvider4 deferredProvider;

    /**
     * The offline translator state that the offline settings view model factory reads from this
     * container on each creation (extraContextProvider).
     */
    public final TranslatorState getJson() {
        return (TranslatorState) extraContextProvider.get();
    }
}
