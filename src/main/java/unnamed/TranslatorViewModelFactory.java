/*
 * Builds the offline settings view model from two kinds of dependency. Some are fixed at
 * construction; others are Providers resolved on each create call. sessionFactory is also queried
 * per call through getJson. Several field names do not match their contents: clock holds a
 * TranslationFilter, prefsStore a FlowPresenter, and config an EmitTracker.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TranslatorViewModelFactory implements ViewModelProvider.Factory {
    public final EmitTracker config;
    public final PackageCatalog languageRepo;
    public final StateHolder5 historyRepo;
    /**
     * Yields a HostInfo when create runs.
     */
    public final Provider hostInfoProvider;
    public final FlowPresenter prefsStore;
    public final TranslationFilter clock;
    /**
     * downloaderProvider yields a PackageDownloader and analyticEventsProvider yields
     * OfflinePackagesAnalyticEvents.
     */
    public final Provider downloaderProvider;
    public final Provider analyticEventsProvider;
    public final NetworkMonitor networkMonitor;
    public final DependencyContainer sessionFactory;
    public final LanguageInstaller analyticsTracker;
    /**
     * voiceProvider yields an OfflineMigrationScheduler, textProvider an OfflineProvider, and
     * ocrProvider a MigrationConfig.
     */
    public final Provider voiceProvider;
    public final Provider textProvider;
    public final Provider ocrProvider;
    /**
     * Both dispatcher Providers yield CoroutineDispatchers: this one is passed fifteenth and
     * mainScopeProvider sixteenth.
     */
    public final Provider scopeProvider;
    public final Provider mainScopeProvider;

    /**
     * Dependencies held as Provider are resolved in create(), when a view model is created. The others are
     * fixed here.
     */
    public TranslatorViewModelFactory(EmitTracker emitTracker, PackageCatalog languageRepository, StateHolder5 stateHolder5, Provider actionHolder2, FlowPresenter flowPresenter, TranslationFilter translationFilter, Provider actionHolder22, Provider actionHolder23, NetworkMonitor networkMonitor, DependencyContainer dependencyContainer, LanguageInstaller analyticsTracker, Provider actionHolder24, Provider actionHolder25, Provider actionHolder26, Provider actionHolder27, Provider actionHolder28) {
        this.config = emitTracker;
        this.languageRepo = languageRepository;
        this.historyRepo = stateHolder5;
        this.hostInfoProvider = actionHolder2;
        this.prefsStore = flowPresenter;
        this.clock = translationFilter;
        this.downloaderProvider = actionHolder22;
        this.analyticEventsProvider = actionHolder23;
        this.networkMonitor = networkMonitor;
        this.sessionFactory = dependencyContainer;
        this.analyticsTracker = analyticsTracker;
        this.voiceProvider = actionHolder24;
        this.textProvider = actionHolder25;
        this.ocrProvider = actionHolder26;
        this.scopeProvider = actionHolder27;
        this.mainScopeProvider = actionHolder28;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        HostInfo hostInfo = (HostInfo) this.hostInfoProvider.get();
        PackageDownloader packageDownloader = (PackageDownloader) this.downloaderProvider.get();
        OfflinePackagesAnalyticEvents offlinePackagesAnalyticEvents = (OfflinePackagesAnalyticEvents) this.analyticEventsProvider.get();
        TranslatorState json = this.sessionFactory.getJson();
        OfflineMigrationScheduler voiceThemeRepository = (OfflineMigrationScheduler) this.voiceProvider.get();
        OfflineProvider visionRepository = (OfflineProvider) this.textProvider.get();
        MigrationConfig geoSecurityManager = (MigrationConfig) this.ocrProvider.get();
        CoroutineDispatcher coroutineDispatcher2 = (CoroutineDispatcher) this.scopeProvider.get();
        CoroutineDispatcher coroutineDispatcher3 = (CoroutineDispatcher) this.mainScopeProvider.get();
        EmitTracker emitTracker = this.config;
        PackageCatalog languageRepository = this.languageRepo;
        StateHolder5 stateHolder5 = this.historyRepo;
        FlowPresenter flowPresenter = this.prefsStore;
        TranslationFilter translationFilter = this.clock;
        NetworkMonitor networkMonitor = this.networkMonitor;
        LanguageInstaller analyticsTracker = this.analyticsTracker;
        return new OfflineSettingsViewModel(emitTracker, languageRepository, stateHolder5, hostInfo, flowPresenter, packageDownloader, translationFilter, offlinePackagesAnalyticEvents, networkMonitor, json, analyticsTracker, voiceThemeRepository, visionRepository, geoSecurityManager, coroutineDispatcher2, coroutineDispatcher3);
    }
}
