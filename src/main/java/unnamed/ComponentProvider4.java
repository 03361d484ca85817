package unnamed;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;
import androidx.core.util.Consumer;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import ru.yandex.translate.ui.activities.MainActivity;

/** Builds one of several components from five dependency providers, selected by {@code kind}. */
public final class ComponentProvider4 implements ValueProvider4 {
    public final ValueProvider4 first;
    public final ValueProvider4 second;
    public final ValueProvider4 third;
    public final ValueProvider4 fourth;
    public final ValueProvider4 fifth;
    public final byte kind;

    public ComponentProvider4(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, ValueProvider4 fourth, ValueProvider4 fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Each call resolves all five providers for its kind and builds a new object, except kind 9.
     * Constructor argument order often differs from provider order, so check each case before
     * reordering.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 9: {
                ValueProvider4 presenter = this.first;
                ValueProvider4 delegates3 = this.second;
                ValueProvider4 viewHolder = this.third;
                ValueProvider4 viewHolderFeature = this.fourth;
                ValueProvider4 dependencyValidator = this.fifth;
                Context context = (Context) presenter.get();
                LanguageSettings stringProvider = (LanguageSettings) delegates3.get();
                AppPreferences preferencesHolder = (AppPreferences) viewHolder.get();
                LanguageAvailability avatarSizeProvider = (LanguageAvailability) viewHolderFeature.get();
                ConfigRepository configurator = (ConfigRepository) dependencyValidator.get();

                // The factory is created once and shared afterwards.
                if (FactoryHolder.instance == null) {
                    PageSource sizer = new DirectionPreferenceSource(preferencesHolder);
                    FactoryHolder.instance = new ViewHolderFactory2(context, stringProvider, configurator, sizer, avatarSizeProvider);
                }
                ViewHolderFactory2 viewHolderFactory = FactoryHolder.require();
                Preconditions.checkNotNull(viewHolderFactory);
                return viewHolderFactory;
            }

            case 14: {
                ValueProvider4 reporter = this.first;
                ValueProvider4 translateReportDelegate = this.second;
                ValueProvider4 provider = this.third;
                ValueProvider4 library = this.fourth;
                ValueProvider4 bus = this.fifth;
                RtmReporter rtmReporter = (RtmReporter) reporter.get();
                TranslateAnalytics analytics = (TranslateAnalytics) translateReportDelegate.get();
                OfflineProvider dataSource = (OfflineProvider) provider.get();
                ValueChecker firebase = (ValueChecker) library.get();
                MigrationConfig experimentsManager = (MigrationConfig) bus.get();
                // The fifth provider's value is passed before the fourth's.
                return new OfflineTracker(rtmReporter, analytics, dataSource, experimentsManager, firebase);
            }

            case 12: {
                ValueProvider4 translatorSdkSpeaker = this.first;
                ValueProvider4 appPreferences = this.second;
                ValueProvider4 analyticsHelper = this.third;
                ValueProvider4 toastToast = this.fourth;
                ValueProvider4 componentsProvider = this.fifth;
                AppPreferences translateController = (AppPreferences) translatorSdkSpeaker.get();
                TranslationCoroutineScope coroutineScopeOwner = (TranslationCoroutineScope) appPreferences.get();
                TranslateController translationPresenter = (TranslateController) analyticsHelper.get();
                OfflineProvider trsnaslateDelegate = (OfflineProvider) toastToast.get();
                CoroutineScope vhFeaturesProvider = (CoroutineScope) componentsProvider.get();
                return new OfflineStateController(translateController, coroutineScopeOwner, translationPresenter, trsnaslateDelegate, vhFeaturesProvider);
            }

            case 15: {
                // The offline packages presenter (the original's default kind). Its second input is
                // the download queue the presenter observes and installs through (OfflineStorage, as
                // its constructor takes it).
                Context context = (Context) this.first.get();
                Locks locks = (Locks) this.second.get();
                OfflineStorage storage = (OfflineStorage) this.third.get();
                StatusResolver resolver = (StatusResolver) this.fourth.get();
                ObservableStateMap packages = (ObservableStateMap) this.fifth.get();
                // New OfflineAssetSettings are built from the context on every call.
                return new OfflinePackagePresenter(locks, storage, resolver, packages, new OfflineAssetSettings(context));
            }

            case 10: {
                // The collections server requests: ServiceProvider2 kinds 4 and 12 read it as the
                // SyncRequests, DependencyFactory2 kind 21 as the ConnectionMonitor.
                Context context = (Context) this.first.get();
                FlowHolder network = (FlowHolder) this.second.get();
                RepositoryHolder http = (RepositoryHolder) this.third.get();
                Consumer errors = (Consumer) this.fourth.get();
                Object format = this.fifth.get();
                // The fourth and fifth providers' values are passed in swapped order.
                return new SyncRequests(context, network, http, format, errors);
            }

            case 8: {
                ActivityHolder flags = (ActivityHolder) this.first.get();
                TokenSource tokenSource = (TokenSource) this.second.get();
                PreferencesHolder preferences = (PreferencesHolder) this.third.get();
                Object captchaStore = this.fourth.get();
                Object clock = this.fifth.get();
                // The choice is read from preferences on every call, and an absent key picks the
                // default provider. All five providers are resolved even when the default provider
                // is returned.
                if (flags.getBooleanFlag("abtAntirobotPref", false)) {
                    // The antirobot token provider (over the token source, its preferences, the
                    // captcha store and the clock) is not in the tree.
                    throw new IllegalStateException("ComponentProvider4 kind 8: no antirobot token provider");
                }
                return new DefaultTokenProvider();
            }

            case 7: {
                // The dictionary entries' client, which DataSourceFactory2 reads as its ModelSource.
                // SwitchFactory kind 22 gives the third input: the auth presenter.
                DeviceIdProvider connection = (DeviceIdProvider) this.first.get();
                Labeled translationIdEntityFactory = (Labeled) this.second.get();
                AuthPresenter auth = (AuthPresenter) this.third.get();
                RepositoryHolder dependencyValidator = (RepositoryHolder) this.fourth.get();
                String packageManagerDelegate = (String) this.fifth.get();
                // The fifth provider's string is passed first, and the first and second providers'
                // values are swapped.
                return new ServiceClient(packageManagerDelegate, translationIdEntityFactory, connection, auth, dependencyValidator);
            }

            case 5:
                // ScreenComponent2's actionProvider, read by DelegatingProvider kind 0 as DictionaryCache:
                // ComponentProvider4Rest builds GuideController over these five inputs (the second,
                // the widget updater, is kept as its binding: ProviderSwitch kind 4 waits in the Rest).
                return new GuideController((ScrollViewHolder) this.first.get(), this.second,
                        (android.content.res.Resources) this.third.get(),
                        (androidx.lifecycle.LifecycleOwner) this.fourth.get(), (ActivityHolder) this.fifth.get());

            case 6: {
                // ScreenComponent2's transitionAnimator, read by DelegatingProvider kind 3 as the
                // RecyclerViewConfigurer its TabController hands the dictionary list to. The body in
                // ComponentProvider4Rest builds DividerItemDecoration2(context, Resources, the screen's
                // DictionaryResultAdapter, TranslationItemFactory, ComparatorProvider), which waits in
                // src/pending with classes the tree lacks. GUESS: the dictionary list's decoration that
                // the translation dialog gives the same TabController parameter, SectionSpacingDecoration,
                // over the view's context and the Resources (second input), with the screen's adapter
                // (third input); the fourth and fifth inputs are not asked.
                android.view.View view = (android.view.View) this.first.get();
                SectionSpacingDecoration decoration = new SectionSpacingDecoration(
                        (android.content.res.Resources) this.second.get(), new ContextStyles(view.getContext()));
                decoration.adapter = (DictionaryResultAdapter) this.third.get();
                return decoration;
            }

            case 0:
                // ScreenComponent2's routerHolder, which the translation fragment only gets
                // (ScreenPartsInitializer.h). ComponentProvider4Rest's body builds a ScreenController over
                // five inputs whose classes are not in the tree (kind 5's GuideController among them).
                // GUESS: a part that does nothing; its inputs are not asked.
                return new UnshownScreenPart("ComponentProvider4 kind 0 (ScreenController)");
            // Kinds 3, 1, 4, 11, 13, 2 and default wait in ComponentProvider4Rest with the classes they need.
            default:
                throw new IllegalStateException("No ComponentProvider4 kind " + kind);
        }
    }
}
