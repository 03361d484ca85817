package unnamed;

/**
 * Makes the translation screen's parts holder (ScreenPartsInitializer) from nineteen providers of
 * ScreenComponent2; the component keeps it, cached, as rootPipeline.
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
        return new ScreenPartsInitializer(toolbarPresenter, scopeHolder, listPresenter, gatewayProvider, screenPresenter, gatewayPresenter, routerProvider, routerHolder, routeBinder, pendingPresenter, stepProvider, stepPresenter, footerPresenter, stepHolder, progressPresenter, screenDependencies, gridPresenter, mainPresenter, bannerProvider);
    }
}
