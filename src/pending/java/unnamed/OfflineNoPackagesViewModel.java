/*
 * The constructor wires the screen state, reports a show event with ucid and sid, submits a
 * historyArray query, and launches two collectors that live as long as viewModelScope.
 * packagesFlow is derived from the translator state, and packagesState exposes uiStateFlow
 * read-only. refreshFlow and bannerConfig are public for outside code to use. findPackageItem
 * later maps a row of the current ui list back to its OfflinePackage by language code.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Result.Failure;
import androidx.collection.ArrayMap;
import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.translate.core.TranslateApp;

public final class OfflineNoPackagesViewModel extends ViewModel {
    public final MultiRoleHelper repository;
    public final HistoryStore historyStore;
    public final StateHolder5 cardMapper;
    public final PageLoader pageLoader;
    public final SourceProvider sourceProvider;
    public final FilterStore filterStore;
    public final OfflinePackagesAnalyticEvents menuFactory;
    public final CoroutineDispatcher scope;
    public final CoroutineDispatcher defaultScope;
    public final kotlinx.coroutines.flow.StateFlow packagesFlow;
    public final MutableStateFlow uiStateFlow;
    public final kotlinx.coroutines.flow.StateFlow packagesState;
    public final MutableSharedFlow refreshChannel;
    public final kotlinx.coroutines.flow.SharedFlow refreshFlow;
    public final MutableStateFlow dispatcher;
    public final BannerConfig bannerConfig;

    public OfflineNoPackagesViewModel(MultiRoleHelper repository, HistoryStore historyStore, StateHolder5 cardMapper, TranslatorState translatorState, PageLoader pageLoader, SourceProvider sourceProvider, OfflineDependencies deps, FilterStore filterStore, OfflinePackagesAnalyticEvents menuFactory, OfflineMigrationScheduler migrationScheduler, boolean compact, CoroutineDispatcher scope, CoroutineDispatcher defaultScope) {
        this.repository = repository;
        this.historyStore = historyStore;
        this.cardMapper = cardMapper;
        this.pageLoader = pageLoader;
        this.sourceProvider = sourceProvider;
        this.filterStore = filterStore;
        this.menuFactory = menuFactory;
        this.scope = scope;
        this.defaultScope = defaultScope;
        // MappedFlow maps the translator state, and stateIn shares it eagerly in viewModelScope,
        // so it holds null until the first mapped value arrives.
        this.packagesFlow = FlowKt.stateIn(new MappedFlow(translatorState.stateFlow, this, (byte) 18), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), null);
        // Starts as an empty list; findPackageItem indexes into whatever list it holds at call
        // time.
        this.uiStateFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.packagesState = FlowKt.asStateFlow(uiStateFlow);
        // No replay and no buffer with SUSPEND: an emit waits until every current collector has
        // taken the value, and a value emitted with no collector is dropped.
        this.refreshChannel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.refreshFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(refreshChannel);
        // Reuses the state flow held by the OfflineStateHolder from deps rather than creating a
        // new one.
        this.dispatcher = ((OfflineStateHolder) deps.stateHolder.get()).state;
        // compact selects which pair of int constants and which click action the banner gets; the
        // non-compact action is a reference to openCollectionsClick on this view model.
        this.bannerConfig = compact ? new BannerConfig(2131231564, 2131952325, new ViewModelAction(this, (byte) 5)) : new BannerConfig(2131231459, 2131952717, new FunctionReference(0, this, OfflineNoPackagesViewModel.class, "openCollectionsClick", "openCollectionsClick()V", 0, (byte) 18));
        TranslateAnalytics session = Metrica.analytics;
        ArrayMap params = Analytics.newParams(session, 0);
        params.put("ucid", session.ucidProvider.getUcid());
        params.put("sid", TranslateApp.sessionId);
        // Makes sure the reporter is initialized before the show event is sent with the ucid and
        // session id collected above.
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("offline_no_packages_show", params);
        DatabaseManager historyStorage = ListController.getInstance().database;
        historyStorage.submitQuery("historyArray", null, new HistoryArrayQuery(historyStorage));
        NoPackagesEventLambda action = new NoPackagesEventLambda(null, this);
        // Runs NoPackagesEventLambda on every translator state value until viewModelScope is
        // cancelled when the view model is cleared.
        FlowKt.launchIn(FlowKt.onEach(translatorState.stateFlow, action), androidx.lifecycle.ViewModelKt.getViewModelScope(this));
        ModeFlow modeFlow = new ModeFlow(migrationScheduler.workerSpec, (byte) 1);
        MultiStateSuspendLambda suspendLambda = new MultiStateSuspendLambda(this, null);
        // flowOn moves the mode flow and the onEach action onto the scope dispatcher, while the
        // collection itself is launched in viewModelScope.
        FlowKt.launchIn(FlowKt.flowOn(FlowKt.onEach(modeFlow, suspendLambda), scope), androidx.lifecycle.ViewModelKt.getViewModelScope(this));
    }

    /**
     * Returns the package whose language code equals the code of the ui list item at index. It
     * returns null when fetchLocales yields a failure or no package matches, and it fetches again
     * on every call.
     */
    public final OfflinePackage findPackageItem(int index) {
        Object fetchLocales = repository.fetchLocales(null);
        // A Kotlin Result failure becomes null, which makes the method return null.
        ItemList3 localePackagesResponse = (ItemList3) (fetchLocales instanceof Failure ? null : fetchLocales);
        if (localePackagesResponse != null) {
            ArrayList localePackages = localePackagesResponse.items;
            int size = localePackages.size();
            int position = 0;
            Object item;
            // Linear scan that rereads uiStateFlow on each test. Example: packages [en, de] and ui
            // list [de] with index 0: en fails and de matches, so de's package is returned. With
            // no packages, the ui list is never indexed, so a bad index returns null instead of
            // throwing.
            do {
                if (position >= size) {
                    item = null;
                    break;
                }
                item = localePackages.get(position);
                position++;
            } while (!((PackageEntry) item).offlinePackage.language.getCode().equals(((LanguageItem) ((List) uiStateFlow.getValue()).get(index)).code));
            PackageEntry entry = (PackageEntry) item;
            if (entry != null) {
                return entry.offlinePackage;
            }
            return null;
        } else {
            return null;
        }
    }
}
