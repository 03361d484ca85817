/*
 * Builds one of many objects on each get() call from the values of two wrapped providers, picked
 * by the id byte fixed at construction. Most cases cast both provider values to the constructor
 * arguments of the object they make. Cases 13, 15 and 21 instead hand on secondProvider itself, so
 * the binder can read it later. An id with no case throws IllegalStateException, so a wrong id
 * surfaces only when get() is first called.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Map;

import ru.yandex.translate.ui.activities.MainActivity;

public final class ProviderFactory6 implements ValueProvider4 {
    /**
     * Chooses which branch of get() runs; ids without a case make get() throw.
     */
    public final byte id;
    public final ValueProvider4 firstProvider;
    public final ValueProvider4 secondProvider;

    public ProviderFactory6(ValueProvider4 first, ValueProvider4 second, byte id) {
        this.id = id;
        this.firstProvider = first;
        this.secondProvider = second;
    }

    /**
     * Nothing is cached in this class: each call reads the providers again and builds a new
     * object, apart from the shared constants that cases 2 and 5 return.
     */
    @Override
    public final Object get() {
        byte id = this.id;
        ValueProvider4 secondProvider = this.secondProvider;
        ValueProvider4 firstProvider = this.firstProvider;
        switch (id) {
            case 0:
                Context context = (Context) firstProvider.get();
                AppPreferences appPreferences = (AppPreferences) secondProvider.get();
                // The view model's coroutine scope comes from the lifecycle of
                // ActivityLifecycleTracker.INSTANCE, not from the caller, and the same context
                // feeds the storage and token objects.
                return new AuthViewModel(context, androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(ActivityLifecycleTracker.INSTANCE), new AppStorage(context, (byte) 1), new Token(context, appPreferences));
            case 1:
                JebFactory jebFactory = new JebFactory((AuthViewModel) firstProvider.get(), (CoroutineDispatcher) secondProvider.get());
                return (Object) jebFactory;
            case 2:
                ActivityHolder featureFlags = (ActivityHolder) firstProvider.get();
                Context context2 = (Context) secondProvider.get();
                // Ads stay off unless at least one of the two ad flags is true, with false passed
                // as the fallback for both.
                if (!featureFlags.getBooleanFlag("ad_bottom_feed_enabled", false) && !featureFlags.getBooleanFlag("ad_banner_enabled", false)) {
                    return (Object) NoOpAdSource.INSTANCE;
                }
                // Even with a flag on, the device country read from the context must be in the
                // enabled-region list; otherwise the no-op source is returned.
                if (!FeatureFlags2.getEnabledRegions(featureFlags).contains(CoroutineFlows.getCountry(context2))) {
                    return (Object) NoOpAdSource.INSTANCE;
                }
                // The application context is passed on, not the context from the provider.
                return new AppAdSource(context2.getApplicationContext());
            case 5:
                ActivityHolder flagHolder = (ActivityHolder) firstProvider.get();
                Object serviceHolder = secondProvider.get();
                PrefsFlagCheck prefsFlagCheck = new PrefsFlagCheck(flagHolder, (byte) 0);
                HolderValueSupplier dispatchInvoker = new HolderValueSupplier(serviceHolder);
                // The && chain short-circuits, so the prefs check and the holder supplier run only
                // after the earlier checks pass; any false result yields C3PO.
                if (FeatureFlags2.isFeatureEnabled(flagHolder) && ((Boolean) prefsFlagCheck.invoke()).booleanValue() && ((Boolean) dispatchInvoker.invoke()).booleanValue()) {
                    return (Object) DataSourceHolder2.ALICE_WEB;
                }
                return (Object) DataSourceHolder2.C3PO;
            case 6:
                ConfigLoader configLoader = (ConfigLoader) firstProvider.get();
                ClientConfig clientConfig = (ClientConfig) secondProvider.get();
                AliceWebChatConfig state = configLoader.getConfig().featuresConfig.aliceWebChat;
                // Copies the Alice web chat feature settings out of the loaded config and adds the
                // SSL flag from the client config.
                return new AliceWebChatParams(state.platformName, state.appId, state.queryParams, clientConfig.libSslEnabled);
            case 7:
                CrashSink crashSink = new CrashSink((Context) firstProvider.get(), (ErrorReporter) secondProvider.get());
                return (Object) crashSink;
            case 8:
                Context context3 = (Context) firstProvider.get();
                LazyValueSource source = (LazyValueSource) secondProvider.get();
                EmptyHolder emptyHolder = new EmptyHolder();
                return (Object) emptyHolder;
            case 13:
                // The provider itself, not its value, is passed on, so its get() is left to the
                // binder.
                ObserverBinder observerBinder = new ObserverBinder((ObserverRegistry) firstProvider.get(), secondProvider);
                return (Object) observerBinder;
            case 15:
                InputBinder inputBinder = new InputBinder((TranslateInputPresenter) firstProvider.get(), secondProvider);
                return (Object) inputBinder;
            case 16:
                ViewGroupBinder viewGroupBinder = new ViewGroupBinder((ViewGroupProvider) firstProvider.get(), (View) secondProvider.get());
                return (Object) viewGroupBinder;
            case 18:
                ListItemHolder listItemHolder = new ListItemHolder((View) firstProvider.get(), (LayoutInflater) secondProvider.get());
                return (Object) listItemHolder;
            case 20:
                return new WebViewFactory((MainActivity) firstProvider.get(), (ScreenHolder) secondProvider.get());
            case 22:
                return new ScrollBinder((ScrollViewHolder) firstProvider.get(), (LifecycleOwner) secondProvider.get());
            case 24:
                TranslatorBinder translatorBinder = new TranslatorBinder((TranslatorState) firstProvider.get(), (TranslateComponents) secondProvider.get());
                return (Object) translatorBinder;
            case 21:
                // The translation screen's back callback (the fragment's offsetProvider).
                return new ViewStubBinder((ViewStubInflater) firstProvider.get(), secondProvider);
            // Kinds 3, 4, 9 to 12, 14, 17, 19, 23, 25 to 28 and the default (the input presenter)
            // wait in ProviderFactory6Screens with the classes they need.
            default:
                throw new IllegalStateException("No ProviderFactory6 kind " + id);
        }
    }
}
