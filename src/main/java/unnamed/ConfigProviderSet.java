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
        // dictionary's DictionaryResultAdapter (a 19-parameter class), not as the parts holder: that
        // one gets the adapter (see dictionaryAdapter).
        if (toolbarPresenter instanceof ComponentHolder) {
            return dictionaryAdapter();
        }
        return new ScreenPartsInitializer(toolbarPresenter, scopeHolder, listPresenter, gatewayProvider, screenPresenter, gatewayPresenter, routerProvider, routerHolder, routeBinder, pendingPresenter, stepProvider, stepPresenter, footerPresenter, stepHolder, progressPresenter, screenDependencies, gridPresenter, mainPresenter, bannerProvider);
    }

    /**
     * ScreenComponent2's pipelineProvider: the translation screen's DictionaryResultAdapter (firm: the
     * inputs 2 to 9 and 16 are the app's bindings of its parameters 2 to 9 and 16, and DelegatingProvider
     * 3 reads this binding as one). Here the field names are those of the parts holder, so: input 1
     * toolbarPresenter = the screen's view (its context is parameter 1), 2 to 9 = scopeHolder ..
     * routeBinder, 10 pendingPresenter = the fragment (a BlockListener: parameter 19), 12 stepPresenter =
     * footerProvider (the ScrollStateHelper DelegatingProvider 3 reads too: parameter 13), 16
     * screenDependencies = ComposeState (parameter 16). The other parameters do not match an input's
     * type (inputs 11, 13, 14, 17 are views' helpers of other types, 15 and 18 have no binding, 19 is
     * Equality.DEFAULT), so GUESS: they are made as TranslationBottomDialog makes them for its own
     * DictionaryResultAdapter (TextProcessor over a FontSet, ResourceSource(true), ResourceWrapper,
     * NoOpHandler, ResultsListAdapter), its lifecycle host being the fragment; the theme and the entry
     * lookup are null (the screen has no ThemeProvider input, and no SharedElementCallback exists in
     * the screen). Those inputs are not asked.
     */
    private DictionaryResultAdapter dictionaryAdapter() {
        android.content.Context context = ((android.view.View) toolbarPresenter.get()).getContext();
        Object fragment = pendingPresenter.get();
        ru.yandex.mt.ui.dict.NonInterceptedTouchRecyclerView.BlockListener blockListener =
                (ru.yandex.mt.ui.dict.NonInterceptedTouchRecyclerView.BlockListener) fragment;
        TextProcessor textProcessor = new TextProcessor(new FontSet(context));
        ResultsListAdapter resultsAdapter = new ResultsListAdapter(context, blockListener, new ResultItemFactory(context), null,
                new TranslateErrorMapper(new ContextHolder3(context)), (androidx.lifecycle.LifecycleOwner) fragment);
        return new DictionaryResultAdapter(context, (EntryFormatter) scopeHolder.get(), (HeaderFormatter) listPresenter.get(),
                (DataSourceFactory2) gatewayProvider.get(), (FontHolder) screenPresenter.get(), (HeaderBinder) gatewayPresenter.get(),
                (ProviderHolder) routerProvider.get(), (EmptyBinder) routerHolder.get(), (ExtraBinder) routeBinder.get(),
                textProcessor, new ResourceSource(true), new ResourceWrapper(context.getResources()),
                (ScrollStateHelper) stepPresenter.get(), new NoOpHandler(), resultsAdapter,
                (ComposeState) screenDependencies.get(), null, null, blockListener);
    }
}
