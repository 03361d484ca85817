/*
 * Acts as a provider that builds an object on each get() call from the values of two other
 * providers, with kind choosing what is built and how the two values are cast and combined. In
 * most kinds the first provider feeds the first constructor argument and the second provider feeds
 * the second, but kinds 20 and 25 pass them in reverse order. Several kinds read a boolean flag
 * from an ActivityHolder to choose or configure the result. Nothing is cached, so each call asks
 * the providers again.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import io.appmetrica.analytics.AppMetricaYandex;

public final class DependencyFactory2 implements ValueProvider4 {
    /**
     * Picks the branch of get(). Any byte value without its own case falls to the default
     * SessionBridge branch, negative values included.
     */
    public final byte kind;
    /**
     * get() casts this provider's value to whatever the chosen kind expects, so a provider of the
     * wrong type fails with ClassCastException at get() time.
     */
    public final ValueProvider4 first;
    public final ValueProvider4 second;

    public DependencyFactory2(ValueProvider4 provider1, ValueProvider4 provider2, byte b) {
        this.kind = b;
        this.first = provider1;
        this.second = provider2;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        ValueProvider4 provider2 = this.second;
        ValueProvider4 provider22 = this.first;
        switch (b) {
            case 0:
                throw new IllegalStateException("DependencyFactory2 kind 0 waits in DependencyFactory2Rest");
            case 1:
                // The flag is false when unset. The second provider is asked for a value only when
                // the flag is on; otherwise the shared stub instance is returned.
                return ((ActivityHolder) provider22.get()).getBooleanFlag("bottom_navigation_text_action", false) ? (NavigationTextAction) provider2.get() : NavigationTextActionStub.INSTANCE;
            case 2:
                return new HistoryEventHandler((EventTracker) provider22.get(), (HistoryEventReporter) provider2.get());
            case 3:
                return new IconControlBinder((View) provider22.get(), FeatureFlags2.isEnabled((ActivityHolder) provider2.get()));
            case 4:
                View view3 = (View) provider22.get();
                // When the flag is on, the view is wrapped as it is. Otherwise ViewWrapper also
                // receives two fixed resource ids.
                return FeatureFlags2.isEnabled((ActivityHolder) provider2.get()) ? new SimpleViewWrapper(view3) : new ViewWrapper(view3, 2131362359, 2131558736);
            case 5:
                // The overflow model takes its Context from the supplied view, not from a
                // provider.
                return new OverflowPopupWindow(new OverflowModel(((View) provider22.get()).getContext()), (LifecycleHolder) provider2.get());
            case 6:
                throw new IllegalStateException("DependencyFactory2 kind 6 waits in DependencyFactory2Rest");
            case 7:
                View view4 = (View) provider22.get();
                return new LayoutBinder(view4, (LayoutInflater) provider2.get());
            case 8:
                return new ActivityHolder((SharedPreferences) provider22.get(), (ExperimentFlags) provider2.get());
            case 9:
                return new LifecycleBinder((TranslateAnalytics) provider22.get(), (VoiceInputController) provider2.get());
            case 10:
                return new CollectionCreator((DataSourceHolder) provider22.get(), (TokenHolder) provider2.get());
            case 11:
                return new EntryFormatter((FontSet) provider22.get(), (TextProcessor) provider2.get());
            case 12:
                return new ServiceComposer((ServiceDependencies) provider22.get(), (ServiceBundle) provider2.get());
            case 13:
                return new LanguageAvailability((ActivityHolder) provider22.get(), (LanguageSettings) provider2.get());
            case 14:
                Context context = (Context) provider22.get();
                ActivityHolder prefs = (ActivityHolder) provider2.get();
                // The library is queried through the application context. A null answer counts as
                // false because Boolean.TRUE.equals is used.
                Boolean libSslEnabled = AppMetricaYandex.getFeatures(context.getApplicationContext()).getLibSslEnabled();
                // SSL is enabled if either source says so. For example, library null with local
                // flag true gives true, and both false or unset gives false.
                return new ClientConfig(Boolean.TRUE.equals(libSslEnabled) || prefs.getBooleanFlag("lib_ssl_enabled", false));
            case 15:
                return new FlagPreferences((AppPreferences) provider22.get(), (SharedPreferences) provider2.get());
            case 16:
                return new LocalSettingsStore((Context) provider22.get(), (SharedPreferences) provider2.get());
            case 17:
                LocalSettingsStore settingsStore = (LocalSettingsStore) provider22.get();
                // A single settingsStore instance is both wrapped by the bridge and passed
                // directly, so both paths work on the same store.
                return new LocalSettingsRepository(new ViewAdapterBridge(settingsStore), settingsStore, (TokenHolder) provider2.get());
            case 18:
                // The list keeps the primary component before the secondary one, in provider
                // order.
                return kotlin.collections.CollectionsKt.listOf(new StartupComponent[]{(PrimaryComponent) provider22.get(), (SecondaryComponent) provider2.get()});
            case 19:
                Context context2 = (Context) provider22.get();
                String title = ((Labeled) provider2.get()).getTitle();
                // A null title becomes UNKNOWN, so VoiceSettings never gets a null label from
                // here.
                String label = java.util.Optional.ofNullable(title).orElse("UNKNOWN");
                return new VoiceSettings(context2, label);
            case 20:
                ConfigLoader configLoader = (ConfigLoader) provider22.get();
                AppPreferences appPreferences = (AppPreferences) provider2.get();
                // The order is reversed: config comes from the first provider, but
                // LanguageSettings takes preferences first.
                return new LanguageSettings(appPreferences, configLoader);
            case 21:
                return new ReadinessChecker((AppPreferences) provider22.get(), (ConnectionMonitor) provider2.get());
            case 22:
                // ScreenComponent2's subtitleHolder, read by TranslationFragment as its
                // TranslationHistoryController (`as y62?`). As in DependencyFactory2Rest, it is built
                // over the translation fragment and the app component (ProviderAdapter kind 5), whose
                // selection feature component (zgg.j) hands out the collection selection view model's
                // factory. GUESS: the controller's fragment manager (the Rest body's getSource()) is the
                // fragment's child manager, the one the selection sheet is shown on.
                TranslationFragment historyFragment = (TranslationFragment) provider22.get();
                return new TranslationHistoryController(historyFragment.getChildFragmentManager(), historyFragment, (AppComponent) provider2.get());
            case 23:
                return new ObservableStateMap((ConfigLoader) provider22.get(), (StateSource) provider2.get());
            case 24:
                return new MigrationModule((androidx.datastore.core.DataStore) provider22.get(), (CoroutineScope) provider2.get());
            case 25:
                Context context3 = (Context) provider22.get();
                CoroutineScope scopeOwner = (CoroutineScope) provider2.get();
                // The same reversal as kind 20 applies: the context comes from the first provider,
                // but the scope is passed first.
                return new ScopedContextHolder(scopeOwner, context3);
            default:
                // Covers kind 26 and every unmatched value, so an unexpected kind builds a
                // SessionBridge rather than throwing.
                return new SessionBridge((ScopeBridge) provider22.get(), (SessionListener) provider2.get());
        }
    }
}
