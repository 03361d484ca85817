/*
 * Holds the request module's bindings as plain public fields, with no constructor or methods, so
 * each field is null until the graph code assigns it, and a reader that runs before then sees
 * null. The ComponentHolder fields hold components; the ValueProvider4 fields are providers that
 * hand out their values through get().
 */
package unnamed;

/**
 * The bindings of the translate graph's request module. TranslateComponentProvider fills the
 * fields in dependency order, each provider built from fields set before it. ColorResolver reads
 * the state, data and request bindings through its get helpers.
 */
public final class RequestFactory {
    /**
     * No field is final, so any of them can be reassigned after readers have taken the old value,
     * and nothing here checks the order in which they are set.
     */
    public ComponentHolder appHolder;
    public ValueProvider4 appServiceProvider;
    public ComponentHolder sourceHolder;
    public ValueProvider4 delegatingProvider;
    public ValueProvider4 locatorProvider;
    public ValueProvider4 stateFlowProvider;
    public ValueProvider4 layoutProvider;
    public ValueProvider4 viewProvider;
    public ValueProvider4 configurationProvider;
    public ValueProvider4 borderProvider;
    public ValueProvider4 flowsProvider;
    public ValueProvider4 typedFactory;
    public ValueProvider4 contextProvider;
    public ComponentHolder targetHolder;
    public ValueProvider4 dependencyProvider;
    public ValueProvider4 dependencyComponentProvider;
    public ComponentHolder serviceHolder;
    public ValueProvider4 serviceProvider;
    public ValueProvider4 combinedProvider;
    public ValueProvider4 dependencyViewProvider;
    public ValueProvider4 equalityProvider;
    public ValueProvider4 builderProvider;
    public ValueProvider4 contextBuilderProvider;
    public ValueProvider4 equalityContextProvider;
    public ValueProvider4 variantProvider;
    public ValueProvider4 serviceViewProvider;
    public ValueProvider4 serviceHolderProvider;
    public ValueProvider4 primaryServiceProvider;
    public ValueProvider4 secondaryServiceProvider;
    public ValueProvider4 serviceBuilderProvider;
    public ComponentHolder extraHolder;
    public ValueProvider4 appContextProvider;
    public ValueProvider4 switchingProvider;
    public ValueProvider4 combinedSwitchingProvider;
    public ValueProvider4 switchingViewProvider;
    public ValueProvider4 annotatedStateHolder;
    public ValueProvider4 stateStore;
    public ValueProvider4 dataSource;
    public ValueProvider4 resultCache;
    public ValueProvider4 requestQueue;
    public ValueProvider4 serviceGateway;
}
