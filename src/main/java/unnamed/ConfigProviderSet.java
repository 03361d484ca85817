package unnamed;

/**
 * Makes the translation screen's parts holder (ScreenPartsInitializer) from nineteen providers of
 * ScreenComponent2; the component keeps it, cached, as rootPipeline. The component's other
 * nineteen-input binding (pipelineProvider) is the dictionary's results adapter (see get()).
 */
public final class ConfigProviderSet implements ValueProvider4 {
    public final ValueProvider4 toolbarPresenter;
    public final ValueProvider4 scopeHolder;
    public final ValueProvider4 listPresenter;
    public final ValueProvider4 gatewayProvider;
    public final ValueProvider4 screenPresenter;
    public final ValueProvider4 gatewayPresenter;
    public final ValueProvider4 routerProvider;
    public final ValueProvider4 routerHolder;
    public final ValueProvider4 routeBinder;
    public final ValueProvider4 pendingPresenter;
    public final ValueProvider4 stepProvider;
    public final ValueProvider4 stepPresenter;
    public final ValueProvider4 footerPresenter;
    public final ValueProvider4 stepHolder;
    public final ValueProvider4 progressPresenter;
    public final ValueProvider4 screenDependencies;
    public final ValueProvider4 gridPresenter;
    public final ValueProvider4 mainPresenter;
    public final ValueProvider4 bannerProvider;

    public ConfigProviderSet(ValueProvider4 toolbarPresenter, ValueProvider4 scopeHolder, ValueProvider4 listPresenter, ValueProvider4 gatewayProvider, ValueProvider4 screenPresenter, ValueProvider4 gatewayPresenter, ValueProvider4 routerProvider, ValueProvider4 routerHolder, ValueProvider4 routeBinder, ValueProvider4 pendingPresenter, ValueProvider4 stepProvider, ValueProvider4 stepPresenter, ValueProvider4 footerPresenter, ValueProvider4 stepHolder, ValueProvider4 progressPresenter, ValueProvider4 screenDependencies, ValueProvider4 gridPresenter, ValueProvider4 mainPresenter, ValueProvider4 bannerProvider) {
        this.toolbarPresenter = toolbarPresenter;
        this.scopeHolder = scopeHolder;
        this.listPresenter = listPresenter;
        this.gatewayProvider = gatewayProvider;
        this.screenPresenter = screenPresenter;
        this.gatewayPresenter = gatewayPresenter;
        this.routerProvider = routerProvider;
        this.routerHolder = routerHolder;
        this.routeBinder = routeBinder;
        this.pendingPresenter = pendingPresenter;
        this.stepProvider = stepProvider;
        this.stepPresenter = stepPresenter;
        this.footerPresenter = footerPresenter;
        this.stepHolder = stepHolder;
        this.progressPresenter = progressPresenter;
        this.screenDependencies = screenDependencies;
        this.gridPresenter = gridPresenter;
        this.mainPresenter = mainPresenter;
        this.bannerProvider = bannerProvider;
    }

    @Override
    public final Object get() {
        // ScreenComponent2 builds this class twice. Its pipelineProvider (first input: the screen's view
        // holder, the only ComponentHolder first input) is read by DelegatingProvider kind 3 as the
        // dictionary's DictionaryResultAdapter (a 19-parameter class whose inputs are not all bound
        // yet), not as the parts holder: that one fails here naming what it is instead of handing the
        // parts holder to a reader that casts it to another type.
        if (toolbarPresenter instanceof ComponentHolder) {
            throw new IllegalStateException("ConfigProviderSet: ScreenComponent2.pipelineProvider (the dictionary's DictionaryResultAdapter) is not built yet");
        }
        return new ScreenPartsInitializer(toolbarPresenter, scopeHolder, listPresenter, gatewayProvider, screenPresenter, gatewayPresenter, routerProvider, routerHolder, routeBinder, pendingPresenter, stepProvider, stepPresenter, footerPresenter, stepHolder, progressPresenter, screenDependencies, gridPresenter, mainPresenter, bannerProvider);
    }
}
