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
 * ValueProvider4 that builds the object selected by id from three sub-providers. Each get() builds a
 * new instance, except ids 26, 27 and 28 as noted below.
 */
public final class ProviderSwitch2 implements ValueProvider4 {
    public final byte id;
    public final ValueProvider4 first;
    public final ValueProvider4 second;
    public final ValueProvider4 third;

    public ProviderSwitch2(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, byte id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Gives the same state as the four-argument constructor.
     */
    public ProviderSwitch2(ProviderBuilder builder, ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, byte id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        // Any id not listed falls to the default branch and builds a CompositeHolder.
        switch (id) {
            case 0:
                return new ViewModelFactory2(
                    (AuthViewModel) first.get(),
                    (unnamed.appvm.ContextProvider) second.get(),
                    (CoroutineDispatcher) third.get()
                );
            case 1:
                return new unnamed.appvm.ContextProvider(
                    (Context) first.get(),
                    (unnamed.appvm.SettingsHolder) second.get(),
                    (RepositoryHolder) third.get()
                );
            case 5:
                return new LoaderHolder(
                    (DataSourceHolder2) first.get(),
                    (HistoryEventReporter) second.get(),
                    (Metrics) third.get()
                );
            case 26: {
                View singleView = (View) first.get();
                // Short-circuits: the view checks run only if the flag is enabled. third is
                // resolved only when ComposeFallbackView is not chosen, and its instance is
                // returned as is (DelegatingProvider kind 4's ControlPresenter in ScreenComponent2).
                return FeatureFlags2.isEnabled(
                    (ActivityHolder) second.get()) && singleView.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT && singleView.findViewById(ru.yandex.translate.R.id.recycler_view) instanceof ComposeView
                    ? new ComposeFallbackView() : third.get();
            }
            case 6:
                LazyValueSource lazy1 = (LazyValueSource) this.first.get();
                LazyValueSource lazy2 = (LazyValueSource) this.second.get();
                LazyValueSource lazy3 = (LazyValueSource) this.third.get();
                return new EmptyHolder();
            case 21:
                return new ConnectionBundle(
                    (MenuHolder) first.get(),
                    (AppDependencies) second.get(),
                    (ToolbarHolder) third.get()
                );
            case 22:
                return new AppDependencies(
                    (AppPreferences) first.get(),
                    (Context) second.get(),
                    (ActivityHolder) third.get()
                );
            case 13:
                return new ModelHolder3(
                    (AppPreferences) first.get(),
                    (ViewHolderFactory2) second.get(),
                    third.get(),
                    androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(ActivityLifecycleTracker.INSTANCE)
                );
            case 17:
                return new FlowPresenter(
                    (FlowHolder) first.get(),
                    (StateHolder5) second.get(),
                    (Provider) third.get()
                );
            case 18:
                return new EmitTracker(
                    (RouterHolder) first.get(),
                    (Provider) second.get(),
                    (Provider) third.get()
                );
            case 15: {
                // The legacy main screen's bottom navigation buttons' presenter (MainComponents'
                // navigationButtons). Resolution order here is first, third, then second.
                MainActivity dialogActivity = (MainActivity) first.get();
                ActivityHolder dialogActivityHolder = (ActivityHolder) third.get();
                return new BottomNavigationButtons(dialogActivity, (DialogHolder) second.get(), dialogActivityHolder);
            }
            case 25:
                // ScreenComponent2's titleHolder, which TranslationFragment only keeps (its h53, Any:
                // compositionProvider, handed back by e()). ProviderSwitch2Rest builds a five-parameter
                // ResultPresenter(EmptyComposerKey, PanelStyle, TimerHolder, ClockHolder, 1) from these
                // inputs; that class (not unnamed.ResultPresenter, the OCR report) and TimerHolder are
                // not in the tree. GUESS: a part that does nothing; the inputs are not asked (the
                // second, the scope's flagProvider, has no binding).
                return new UnshownScreenPart("ProviderSwitch2 kind 25 (ResultPresenter)");
            case 28: {
                // ScreenComponent2's record: the text source's transliteration loaders, which
                // SwitchingProvider2 kind 25 reads as ProviderBuilderImpl (the TextSourceRepository's
                // TextLoaders). The body of ProviderSwitch2Rest: a new provider graph on each call;
                // the source and translation chains share the repository, the dispatcher and the
                // cache, and differ only in the supplier flag (0/1) and service kind (17/18).
                RepositoryHolder repositoryHolder = (RepositoryHolder) first.get();
                StateHolderPair stateHolderPair = (StateHolderPair) second.get();
                ModelHolder3 modelHolder = (ModelHolder3) third.get();
                ValueSupplier2 firstSupplier = new ValueSupplier2(modelHolder, stateHolderPair, (byte) 0);
                ValueSupplier2 secondSupplier = new ValueSupplier2(modelHolder, stateHolderPair, (byte) 1);
                // GUESS: the Rest's SharedContext.DEFAULT (a CoroutineDispatcher, not in the tree) is
                // the IO dispatcher: the services run network requests on it.
                CoroutineDispatcher sharedContext = kotlinx.coroutines.Dispatchers.getIO();
                ProviderBuilderImpl provider = new ProviderBuilderImpl();
                provider.repositoryProvider = InstanceFactory.create(repositoryHolder);
                Factory firstSupplierProvider = InstanceFactory.create(firstSupplier);
                provider.authProvider = ProviderCache.cached(new ProviderPair(provider.repositoryProvider, firstSupplierProvider, (byte) 0));
                provider.dispatcherProvider = InstanceFactory.create(sharedContext);
                provider.cacheProvider = ProviderCache.cached(ServiceLocator3.serviceLocator);
                ValueProvider4 dispatcher = provider.dispatcherProvider::get;
                provider.loginServiceProvider = ProviderCache.cached(new ServiceProvider2(provider.authProvider, dispatcher, provider.cacheProvider, (byte) 17));
                Factory secondSupplierProvider = InstanceFactory.create(secondSupplier);
                ValueProvider4 refreshSourceProvider = ProviderCache.cached(new ProviderPair(provider.repositoryProvider, secondSupplierProvider, (byte) 1));
                provider.refreshServiceProvider = ProviderCache.cached(new ServiceProvider2(refreshSourceProvider, dispatcher, provider.cacheProvider, (byte) 18));
                return provider;
            }
            // Kinds 2 to 4, 7 to 12, 14, 16, 19, 20, 23, 24 and 27 wait in ProviderSwitch2Rest with the classes they need.
            case 2: case 3: case 4: case 7: case 8: case 9: case 10: case 11: case 12: case 14: case 16: case 19: case 20: case 23: case 24: case 27:
                throw new IllegalStateException("No ProviderSwitch2 kind " + id);
            default:
                return new CompositeHolder(
                    (ActivityHolder) first.get(),
                    (DjfHolder3) second.get(),
                    (ModelSource) third.get()
                );
        }
    }
}
