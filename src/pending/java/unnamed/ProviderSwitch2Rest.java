/*
 * Builds one object per call, chosen by the id byte: get() switches on the kind, reads values from
 * the three held providers and passes them to a constructor or static factory. Some kinds hand a
 * provider on unresolved, so the object it builds reads it later. Kind 27 keeps one instance in
 * the static field fs8.a. Kind 28 wires a set of provider objects into a ProviderBuilderImpl. An
 * id outside the listed cases throws IllegalStateException.
 */
package unnamed;

import dagger.internal.InstanceFactory;
import dagger.internal.Factory;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.yandex.mobile.ads.nativeads.NativeAdView;

import ru.yandex.translate.ui.activities.MainActivity;

/**
 * The kinds of ProviderSwitch2 split off while the classes they build or read wait. Same inputs
 * and kinds as ProviderSwitch2.
 */
public final class ProviderSwitch2Rest implements ValueProvider4 {
    /**
     * Fixed at construction, so one instance always builds the same kind; the handled values are 2
     * to 4, 7 to 12, 14 to 16, 19, 20, 23 to 25, 27 and 28.
     */
    public final byte id;
    /**
     * What each input must yield depends on the kind, or the cast in get() fails; for example
     * first must give a MainActivity for kinds 2, 11 and 15 and a Context for kinds 3, 16 and 27.
     */
    public final ValueProvider4 first;
    public final ValueProvider4 second;
    public final ValueProvider4 third;

    public ProviderSwitch2Rest(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, byte id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 2:
                // First and third are resolved now, while second goes in as a provider for the
                // presenter to read itself.
                return new ActivityPresenter(
                    (MainActivity) first.get(),
                    second,
                    (NavigatorHolder) third.get()
                );
            case 3: {
                // The Context is read once and used for both the source and the
                // NativeAdLoaderFactory it is given.
                Context adContext = (Context) first.get();
                return new NativeAdLoadingSource(
                    adContext,
                    (ConfigProvider2) second.get(),
                    (AdEventReporter) third.get(),
                    new NativeAdLoaderFactory(adContext, (byte) 0)
                );
            }
            case 4:
                // Only the view is resolved here; second and third pass through as providers.
                return new NativeAdBinder2(
                    (NativeAdView) first.get(),
                    second,
                    third
                );
            case 7: {
                ObserverRegistry observerRegistry = (ObserverRegistry) first.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) second.get();
                TokenHolder tokenHolder = (TokenHolder) third.get();
                // Values are read in provider order, but the PipelineContext constructor takes the
                // token holder second and the dispatcher third.
                return new PipelineContext(
                    observerRegistry,
                    tokenHolder,
                    dispatcher
                );
            }
            case 8:
                return new PresenterFactory(
                    (CollectionCreator) first.get(),
                    (ExperimentHolder) second.get(),
                    (CoroutineDispatcher) third.get()
                );
            case 9:
                return new DictionaryContextRequest(
                    (RepositoryHolder) first.get(),
                    (ModelHolder3) second.get(),
                    (MetricsHolder) third.get()
                );
            case 10:
                return new SharedStateHolder4(
                    (LocaleHolder) first.get(),
                    (CurrencyHolder) second.get(),
                    (ThemeHolder) third.get()
                );
            case 11:
                return new TranslationPresenter(
                    (MainActivity) first.get(),
                    (SearchHolder) second.get(),
                    (TranslationHolder) third.get()
                );
            case 12:
                return new DataFactory(
                    (DataSourceHolder) first.get(),
                    (CoroutineDispatcher) second.get(),
                    (ExperimentHolder) third.get()
                );
            case 14:
                // All three providers pass through unresolved, so building this kind reads none of
                // them.
                return new ListenerFactory(first, second, third);
            case 15: {
                // Lookup order here is first, third, then second: the activity holder is read
                // before the dialog holder even though it is passed last.
                MainActivity dialogActivity = (MainActivity) first.get();
                ActivityHolder dialogActivityHolder = (ActivityHolder) third.get();
                return new DialogPresenter(
                    dialogActivity,
                    (DialogHolder) second.get(),
                    dialogActivityHolder
                );
            }
            case 16:
                return new PreferenceStore(
                    (Context) first.get(),
                    (OcrOriginalsCacheStorage) second.get(),
                    (LoggerHolder) third.get()
                );
            case 19:
                return new ScreenPresenter(
                    (ViewHolderFactory2) first.get(),
                    (ItemHolder5) second.get(),
                    (ScreenHolder) third.get()
                );
            case 20: {
                View view = (View) first.get();
                FlagPreferences flagPreferences = (FlagPreferences) second.get();
                ActivityHolder activityHolder = (ActivityHolder) third.get();
                // The choice follows the current Configuration of the view's resources. When
                // ConfigurationUtil.isLargeScreen is true, the result is a ViewFixedSizeMarked
                // built from the view and the two R values. Otherwise it is a PortraitView built
                // from the view, the activity holder and the flag preferences.
                return ConfigurationUtil.isLargeScreen(view.getContext().getResources().getConfiguration())
                    ? new ViewFixedSizeMarked(
                        view,
                        R.id.javascript_display,
                        R.layout.view_history_empty
                    ) : new PortraitView(
                        view,
                        activityHolder,
                        flagPreferences
                    );
            }
            case 23:
                return new ComponentBundle(
                    (BubbleStyleFactory) first.get(),
                    (BannerFactory) second.get(),
                    (BannerSource) third.get()
                );
            case 24:
                // Goes through the static ServiceLocator3.create rather than a constructor,
                // reading dispatcher, repository and model in that order.
                return ServiceLocator3.create(
                    (CoroutineDispatcher) first.get(),
                    (RepositoryHolder) second.get(),
                    (ModelHolder3) third.get()
                );
            case 25: {
                PanelStyle panelStyle = (PanelStyle) first.get();
                TimerHolder timerHolder = (TimerHolder) second.get();
                ClockHolder clockHolder = (ClockHolder) third.get();
                // The EmptyComposerKey of kind 26 and the trailing 1 are fixed. Only the style,
                // timer and clock come from the providers.
                return new ResultPresenter(
                    new EmptyComposerKey((byte) 26),
                    panelStyle,
                    timerHolder,
                    clockHolder,
                    1
                );
            }
            case 27: Context context = (Context) first.get();
                RequestFactory requestFactory = (RequestFactory) second.get();
                StoryAnalytics storyAnalytics = (StoryAnalytics) third.get();

                // Created once and shared across calls.
                SingletonCache cache = fs8.a;
                // On the first call fs8.a is null, so a cache is built from the values just read
                // and stored there. Later calls return that stored cache, whatever the providers
                // now yield.
                if (cache == null) {
                    cache = new SingletonCache(new ByteValue2((byte) 7), context, requestFactory, storyAnalytics);
                    fs8.a = cache;
                }

                return cache;

            case 28: {
                RepositoryHolder repositoryHolder = (RepositoryHolder) first.get();
                StateHolderPair stateHolderPair = (StateHolderPair) second.get();
                ModelHolder3 modelHolder = (ModelHolder3) third.get();
                // The two suppliers share the model holder and state pair and differ only in the
                // byte 0 or 1. The first feeds the auth chain below, the second the refresh chain.
                ValueSupplier2 firstSupplier = new ValueSupplier2(modelHolder, stateHolderPair, (byte) 0);
                ValueSupplier2 secondSupplier = new ValueSupplier2(modelHolder, stateHolderPair, (byte) 1);
                kotlinx.coroutines.CoroutineDispatcher unusedDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                SharedContext sharedContext = SharedContext.DEFAULT;

                // The steps below read the repository, dispatcher and cache factories back from
                // the builder's fields, so each field has to be assigned before it is read.
                // Reordering them would pass null into ProviderPair or ServiceProvider2.
                ProviderBuilderImpl provider = new ProviderBuilderImpl();
                provider.repositoryProvider = InstanceFactory.create(repositoryHolder);
                Factory firstSupplierProvider = InstanceFactory.create(firstSupplier);
                Factory repositoryProvider = provider.repositoryProvider;
                // The auth source pairs the repository factory with the first supplier, as
                // ProviderPair kind 0.
                provider.authProvider = ProviderCache.cached(new ProviderPair(repositoryProvider, firstSupplierProvider, (byte) 0));
                provider.dispatcherProvider = InstanceFactory.create(sharedContext);
                // The cache provider over ServiceLocator3.serviceLocator is used by both service
                // providers. The dispatcher factory holding SharedContext.DEFAULT is used by both
                // as well.
                ValueProvider4 cacheProvider = provider.cacheProvider = ProviderCache.cached(ServiceLocator3.serviceLocator);
                ValueProvider4 authProvider = provider.authProvider;
                Factory dispatcherProvider = provider.dispatcherProvider;
                // The login service is ServiceProvider2 kind 17 over the auth source, the
                // dispatcher and the cache.
                provider.loginServiceProvider = ProviderCache.cached(new ServiceProvider2(authProvider, dispatcherProvider, cacheProvider, (byte) 17));
                Factory secondSupplierProvider = InstanceFactory.create(secondSupplier);
                Factory refreshRepositoryProvider = provider.repositoryProvider;
                // The refresh source mirrors the auth source with the second supplier and pair
                // kind 1. It is kept only in a local, not in a builder field.
                ValueProvider4 refreshSourceProvider = ProviderCache.cached(new ProviderPair(refreshRepositoryProvider, secondSupplierProvider, (byte) 1));
                Factory refreshDispatcherProvider = provider.dispatcherProvider;
                ValueProvider4 refreshCacheProvider = provider.cacheProvider;
                // The refresh service is kind 18 over the refresh source and the same dispatcher
                // and cache providers.
                provider.refreshServiceProvider = ProviderCache.cached(new ServiceProvider2(refreshSourceProvider, refreshDispatcherProvider, refreshCacheProvider, (byte) 18));
                return provider;
            }
            default:
                throw new IllegalStateException("No ProviderSwitch2 kind " + id);
        }
    }
}
