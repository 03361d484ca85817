/*
 * A ValueProvider4 that builds a new object on each get from five other providers, choosing what
 * to build by the kind byte fixed at construction. Each branch calls get on all five providers,
 * first to fifth, and casts each result to the type that branch expects. It then passes the
 * results to one constructor, sometimes in a different order from the order they were read. Kinds
 * 0 to 6, 11 and 13 have their own branches, and every other kind builds an
 * OfflinePackagePresenter. A provider holding the wrong type fails with ClassCastException only
 * when get runs.
 */
package unnamed;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;
import androidx.core.util.Consumer;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import ru.yandex.translate.ui.activities.MainActivity;

/**
 * The kinds of ComponentProvider4 split off while the classes they build or read wait. Same inputs
 * and kinds as ComponentProvider4.
 */
public final class ComponentProvider4Rest implements ValueProvider4 {
    /**
     * What each of the five providers must yield depends on the kind. Every branch reads all five.
     */
    public final ValueProvider4 first;
    public final ValueProvider4 second;
    public final ValueProvider4 third;
    public final ValueProvider4 fourth;
    public final ValueProvider4 fifth;
    /**
     * The kind is final and selects the branch of get for the whole life of the instance.
     */
    public final byte kind;

    public ComponentProvider4Rest(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, ValueProvider4 fourth, ValueProvider4 fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object get() {
        // The default branch returns, so every path through this switch returns and nothing is
        // needed after it.
        switch (this.kind) {
            // The order changes here. The constructor receives the second provider's ScreenHolder,
            // then the fourth's factory, the first's RepositorySource, the third's NavigatorHolder
            // and the fifth's OfflineProvider.
            case 3: {
                ValueProvider4 repositoryProvider = this.first;
                ValueProvider4 delegates4 = this.second;
                ValueProvider4 kind = this.third;
                ValueProvider4 presenter = this.fourth;
                ValueProvider4 addressGeoMatcherProvider = this.fifth;
                RepositorySource repositoryHolder = (RepositorySource) repositoryProvider.get();
                ScreenHolder fragmentManagerHolder = (ScreenHolder) delegates4.get();
                NavigatorHolder navImplProvider = (NavigatorHolder) kind.get();
                ViewHolderFactory2 delegates1 = (ViewHolderFactory2) presenter.get();
                OfflineProvider storage = (OfflineProvider) addressGeoMatcherProvider.get();

                return new NavigationCoordinator(fragmentManagerHolder, delegates1, repositoryHolder, navImplProvider, storage);
            }

            // The five results go to TranslationTracker in the order they were read.
            case 1: {
                ValueProvider4 dependencyGetter = this.first;
                ValueProvider4 state = this.second;
                ValueProvider4 store = this.third;
                ValueProvider4 configProvider = this.fourth;
                ValueProvider4 renderer = this.fifth;
                SuspendingRunner scopeOwner = (SuspendingRunner) dependencyGetter.get();
                WordStore view = (WordStore) state.get();
                UsageTracker tracker = (UsageTracker) store.get();
                TranslationsStore translationsStore = (TranslationsStore) configProvider.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) renderer.get();
                return new TranslationTracker(scopeOwner, view, tracker, translationsStore, dispatcher);
            }

            // The second provider must yield a NavigationCoordinator, the type that kind 3 builds.
            // The arguments keep their read order.
            case 4: {
                ValueProvider4 dependencyGetter = this.first;
                ValueProvider4 presenter = this.second;
                ValueProvider4 viewHolderFeature = this.third;
                ValueProvider4 viewHolder = this.fourth;
                ValueProvider4 repositoryHolder = this.fifth;
                TranslationPresenter coroutineScopeOwner = (TranslationPresenter) dependencyGetter.get();
                NavigationCoordinator delegates2 = (NavigationCoordinator) presenter.get();
                ViewHolderFactory2 viewHolderFactory = (ViewHolderFactory2) viewHolderFeature.get();
                NavigatorHolder navigatorHolder = (NavigatorHolder) viewHolder.get();
                TooltipController yaTranslateFeatures = (TooltipController) repositoryHolder.get();
                return new LayoutCoordinator(coroutineScopeOwner, delegates2, viewHolderFactory, navigatorHolder, yaTranslateFeatures);
            }

            // The fourth and fifth providers both yield Strings and pass as displayPackageName and
            // then packageName. Swapping those two providers would not fail a cast.
            case 11: {
                ValueProvider4 translationsManagerFeature = this.first;
                ValueProvider4 presenter = this.second;
                ValueProvider4 viewHolderFeature = this.third;
                ValueProvider4 configuration = this.fourth;
                ValueProvider4 inputSizeProvider = this.fifth;
                Context context = (Context) translationsManagerFeature.get();
                RepositoryHolder scopeHolder = (RepositoryHolder) presenter.get();
                TranslateDelegate translateDelegate = (TranslateDelegate) viewHolderFeature.get();
                String displayPackageName = (String) configuration.get();
                String packageName = (String) inputSizeProvider.get();
                return new PackageLinkBuilder(context, scopeHolder, translateDelegate, displayPackageName, packageName);
            }

            // The fifth provider's Context goes first to OfflineMigrationTrigger, followed by the
            // first four results in order.
            case 13: {
                ValueProvider4 client = this.first;
                ValueProvider4 appPreferences = this.second;
                ValueProvider4 preferences = this.third;
                ValueProvider4 filesRepository = this.fourth;
                ValueProvider4 repositoryHolder = this.fifth;
                OfflineMigrationScheduler coroutineScopeOwner = (OfflineMigrationScheduler) client.get();
                FlowHolder logger = (FlowHolder) appPreferences.get();
                OfflineProvider translationTracker = (OfflineProvider) preferences.get();
                ValueChecker translationSession = (ValueChecker) filesRepository.get();
                Context applicationContext = (Context) repositoryHolder.get();
                return new OfflineMigrationTrigger(applicationContext, coroutineScopeOwner, logger, translationTracker, translationSession);
            }

            // The results are passed in read order, and the third provider must yield Resources.
            case 5: {
                ValueProvider4 repositoryHolder = this.first;
                ValueProvider4 translationResults = this.second;
                ValueProvider4 dependencyValidator = this.third;
                ValueProvider4 resourceProvider = this.fourth;
                ValueProvider4 lock = this.fifth;
                ScrollViewHolder serverConfig = (ScrollViewHolder) repositoryHolder.get();
                WidgetUpdater translationsCache = (WidgetUpdater) translationResults.get();
                Resources authRepository = (Resources) dependencyValidator.get();
                AppScope suggestionsAnalytics = (AppScope) resourceProvider.get();
                ActivityHolder translateCache = (ActivityHolder) lock.get();
                return new GuideController(serverConfig, translationsCache, authRepository, suggestionsAnalytics, translateCache);
            }

            // The second provider must yield the MainActivity itself. The arguments keep their
            // read order.
            case 2: {
                ValueProvider4 dependencyGetter = this.first;
                ValueProvider4 presenter = this.second;
                ValueProvider4 repositoryHolder = this.third;
                ValueProvider4 appPreferences = this.fourth;
                ValueProvider4 translationTracker = this.fifth;
                ResultsSource translationResults = (ResultsSource) dependencyGetter.get();
                MainActivity activity = (MainActivity) presenter.get();
                AbTestsHelper abTestsHelper = (AbTestsHelper) repositoryHolder.get();
                FlagPreferences translationPresenter = (FlagPreferences) appPreferences.get();
                AppScope engineProvider = (AppScope) translationTracker.get();
                return new ActivityController(translationResults, activity, abTestsHelper, translationPresenter, engineProvider);
            }

            // This default label sits before cases 6 and 0. A switch matches by label, so
            // those cases still apply.
            default: {
                // Every kind other than 0 to 6, 11 and 13 lands here, for example 7, 12 or 14.
                ValueProvider4 packageInstallerManager = this.first;
                ValueProvider4 queryManager = this.second;
                ValueProvider4 dependencyGetter = this.third;
                ValueProvider4 mLengthTester = this.fourth;
                ValueProvider4 searchViewFeature = this.fifth;
                Context context = (Context) packageInstallerManager.get();
                Locks locks = (Locks) queryManager.get();
                SaveTranslationTask saveTranslateToHistoryTask = (SaveTranslationTask) dependencyGetter.get();
                StatusResolver translationHistoryApiToolkit = (StatusResolver) mLengthTester.get();
                ObservableStateMap translationHistoryRepository = (ObservableStateMap) searchViewFeature.get();
                // New OfflineAssetSettings are built from the context on every call.
                OfflineAssetSettings entityFactory = new OfflineAssetSettings(context);
                // The first provider's Context reaches the presenter only through
                // OfflineAssetSettings. Providers two to five pass in order.
                return new OfflinePackagePresenter(locks, saveTranslateToHistoryTask, translationHistoryApiToolkit, translationHistoryRepository, entityFactory);
            }

            // Only the first provider's View context (from getContext) is passed on, not the View
            // itself.
            case 6: {
                ValueProvider4 view = this.first;
                ValueProvider4 translationPresenter = this.second;
                ValueProvider4 dependencyValidator = this.third;
                ValueProvider4 translationEntityFactory = this.fourth;
                ValueProvider4 searchTextRepository = this.fifth;
                View view1 = (View) view.get();
                Resources resources = (Resources) translationPresenter.get();
                DictionaryResultAdapter dictionaryResultAdapter = (DictionaryResultAdapter) dependencyValidator.get();
                TranslationItemFactory translationItemFactory = (TranslationItemFactory) translationEntityFactory.get();
                ComparatorProvider translationsComparatorProvider = (ComparatorProvider) searchTextRepository.get();
                Context context = view1.getContext();
                return new DividerItemDecoration2(context, resources, dictionaryResultAdapter, translationItemFactory, translationsComparatorProvider);
            }

            // The five results go to ScreenController in the order they were read.
            case 0: {
                ValueProvider4 vhFactory = this.first;
                ValueProvider4 presenter = this.second;
                ValueProvider4 delegates2 = this.third;
                ValueProvider4 coroutineScopeOwner = this.fourth;
                ValueProvider4 servicesProvider1 = this.fifth;
                ScrollViewHolder repositoryHolder = (ScrollViewHolder) vhFactory.get();
                StateStore inputText = (StateStore) presenter.get();
                ViewStateHolder screenHelper = (ViewStateHolder) delegates2.get();
                SearchSource screenInfoProvider = (SearchSource) coroutineScopeOwner.get();
                AppScope phraseboookHelper = (AppScope) servicesProvider1.get();
                return new ScreenController(repositoryHolder, inputText, screenHelper, screenInfoProvider, phraseboookHelper);
            }
        }
    }
}
