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
    public ValueProvider4 extraContextProvider;
    public ValueProvider4 builderSwitchProvider;
    public ValueProvider4 targetSwitchProvider;
    public ValueProvider4 deferredProvider;
    /** The offline settings flow presenter (TypedProvider 2 reads it); no module fills it yet. */
    public ValueProvider4 flowPresenterProvider;
}
