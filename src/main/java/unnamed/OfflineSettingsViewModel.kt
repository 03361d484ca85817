/*
 * Keeps the offline-package settings screen's state in StateFlows and wires up the flows that keep
 * that state current. At construction, init starts four collections in viewModelScope. Migration
 * state goes to onMigrationState and each package list goes to onPackages. Package lists combined
 * with the query pass through filterPackages, matchPackages and catalog.group on their way to
 * onRows, and the trimmed query goes to onQuery. init also reports one offline_open event.
 * setOfflineEnabled writes the offline switch through hostInfo, and findPackage maps a row index
 * back to a package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import ru.yandex.translate.core.TranslateApp

/**
 * ioScope and mainScope are dispatchers: row building and query trimming run on ioScope, and the
 * onPackages and onQuery callbacks run on mainScope.
 */
class OfflineSettingsViewModel(
    val emitTracker: EmitTracker,
    catalog: PackageCatalog,
    val translatorState: StateHolder5,
    val hostInfo: HostInfo,
    val flowPresenter: FlowPresenter,
    val packageDownloader: PackageDownloader,
    val translationFilter: TranslationFilter,
    @JvmField val analytics: OfflinePackagesAnalyticEvents,
    val orientation: NetworkMonitor,
    translatorStatus: TranslatorState,
    val languageInstaller: LanguageInstaller,
    val migrationScheduler: OfflineMigrationScheduler,
    val offlineProvider: OfflineProvider,
    val migrationConfig: MigrationConfig,
    val ioScope: CoroutineDispatcher,
    val mainScope: CoroutineDispatcher
) : ViewModel() {

    /**
     * Holds the raw typed text; filterPackages receives it untrimmed, while onQuery only ever sees
     * its trimmed form.
     */
    @JvmField val queryText = MutableStateFlow("")
    @JvmField
    val queryFlow = queryText.asStateFlow()
    /**
     * Has no replay or buffer, so an emission made while nothing collects is lost, and a late
     * collector sees only later events.
     */
    val progressEvents = kotlinx.coroutines.flow.MutableSharedFlow<Any?>()
    val progressFlow = progressEvents.asSharedFlow()
    @JvmField val pendingItems = MutableStateFlow<List<*>>(emptyList<Any?>())
    val selectedItems = MutableStateFlow<List<*>>(emptyList<Any?>())
    @JvmField val errorState = MutableStateFlow<Any?>(null)
    val errorFlow = errorState.asStateFlow()
    /**
     * hostInfo must be an OfflineStateController and its preferences an AppSettings2, or
     * construction throws ClassCastException. The flag is false when the preference is unset.
     */
    val wifiPackageDownload = MutableStateFlow(
        ((hostInfo as OfflineStateController).preferences as AppSettings2).prefs.getBoolean("wifi_package_download", false)
    )
    /**
     * Read from hostInfo once at construction and set again by setOfflineEnabled.
     */
    val offlineEnabled = MutableStateFlow((hostInfo as OfflineStateController).isOfflineModeEnabled())
    val wifiPackageDownloadFlow = wifiPackageDownload.asStateFlow()
    val offlineEnabledFlow = offlineEnabled.asStateFlow()
    val updating = MutableStateFlow(false)
    val updatingFlow = updating.asStateFlow()
    /**
     * Shared eagerly, so mapping starts at construction; the value stays null until
     * currentDirection has produced its first result.
     */
    val installedLanguages = translatorStatus.stateFlow.map { currentDirection(it) }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        null
    )
    val downloadState = MutableStateFlow(OfflineDownloadStatus.DEFAULT)
    val downloadStateFlow = downloadState.asStateFlow()
    val paused = MutableStateFlow(false)
    val pausedFlow = paused.asStateFlow()
    val storageState = MutableStateFlow(StorageStatus.DEFAULT)
    val storageStateFlow = storageState.asStateFlow()

    // The screen state MediaComposeUtils.renderThemedScreen collects, one StateFlow per value it
    // hands to renderScreenScaffold. Where this view model keeps the state, the flow reads it; the
    // search, filter, suggestion and scroll state is kept here for the screen, and nothing in the
    // tree changes it yet.
    /** The latest package list of emitTracker's packages flow, empty until it first emits. */
    @JvmField
    val packagesFlow: kotlinx.coroutines.flow.StateFlow<List<*>> =
        (emitTracker.packagesFlow.value as Flow<List<*>>).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList<Any?>())
    @JvmField
    val suggestions = MutableStateFlow<List<*>>(emptyList<Any?>())
    @JvmField
    val suggestionsFlow = suggestions.asStateFlow()
    @JvmField
    val searchActive = MutableStateFlow(false)
    @JvmField
    val searchActiveFlow = searchActive.asStateFlow()
    /** GUESS: the list counts as refreshing while the migration work runs (updating). */
    @JvmField
    val refreshingFlow = updatingFlow
    /** True while the download state counts at least one package under download. */
    @JvmField
    val downloadingFlow: kotlinx.coroutines.flow.StateFlow<Boolean> =
        downloadState.map { it.count > 0 }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    @JvmField
    val filter = MutableStateFlow<PackageFilter?>(null)
    @JvmField
    val filterFlow = filter.asStateFlow()
    /** GUESS: loading until the installed languages first arrive (installedLanguages is null until then). */
    @JvmField
    val loadingFlow: kotlinx.coroutines.flow.StateFlow<Boolean> =
        installedLanguages.map { it == null }.stateIn(viewModelScope, SharingStarted.Eagerly, true)
    /** The rows for the current query (onRows). */
    @JvmField
    val selectedFlow = selectedItems.asStateFlow()
    /** GUESS: the dialog shows the screen's error (errorState; a changed query clears it). */
    @JvmField
    val dialogFlow = errorFlow
    @JvmField
    val scroll = MutableStateFlow<Any?>(null)
    @JvmField
    val scrollFlow = scroll.asStateFlow()

    /**
     * Both migration flows drop nulls, and combine waits for each to emit once. onMigrationState
     * therefore first runs when both hold a non-null value, then again on every later value of
     * either.
     */
    init {
        val updates = (migrationConfig as MigrationModule).flow
        val xk = updates.filterNotNull()
        val migrationState = migrationScheduler.workerSpec
        val xk1 = migrationState.filterNotNull()
        val combineAction: suspend (Any?, Any?) -> Any? = { completed, status -> onMigrationState(completed, status) }
        val combined = combine(xk, xk1, combineAction as suspend (Any?, Any?) -> Any?)
        combined.launchIn(viewModelScope)
        // Reported once per view model, tagged with the ucid and the current session id.
        val metrica = Metrica.analytics
        val tc = Analytics.newParams(metrica, 0)
        tc.put("ucid", metrica.ucidProvider.getUcid())
        Analytics.putAndReport(tc, "sid", TranslateApp.sessionId, "offline_open", tc)
        // packagesFlow.value is read here at construction, so the collections below keep the Flow
        // it held then, even if that value is later replaced.
        val packagesFlow = emitTracker.packagesFlow
        val value = packagesFlow.value as Flow<*>
        val listAction: suspend (Any?) -> Any? = { list -> onPackages(list) }
        val mainFlow = TransformingFlow(value, listAction, 2.toByte()).flowOn(mainScope)
        mainFlow.launchIn(viewModelScope)
        val value1 = packagesFlow.value as Flow<*>
        val mj: suspend (Any?, Any?) -> Any? = { list, query -> filterPackages(list, query) }
        // Any new package list or query text reruns filterPackages with the latest of both, and
        // distinctUntilChanged keeps onRows from receiving an equal grouping twice.
        val pq = combine(value1, queryText, mj as suspend (Any?, Any?) -> Any?)
        val wi = pq.map { matchPackages(it) }
        val ab1 = wi.map { catalog.group(it) }
        val h1 = ab1.distinctUntilChanged()
        val bs: suspend (Any?) -> Any? = { rows -> onRows(rows) }
        val ioFlow = TransformingFlow(h1, bs, 2.toByte()).flowOn(ioScope)
        ioFlow.launchIn(viewModelScope)
        // Trimming comes before distinctUntilChanged, so typing "en" and then "en " calls onQuery
        // only once, with "en".
        val yo = queryText.map { it.trim() }.distinctUntilChanged().flowOn(ioScope)
        val listAction2: suspend (Any?) -> Any? = { query -> onQuery(query) }
        val queryResultFlow = TransformingFlow(yo, listAction2, 2.toByte()).flowOn(mainScope)
        queryResultFlow.launchIn(viewModelScope)
    }

    /**
     * If setOfflineMode returns true, the requested value is kept; if it returns false, the
     * controller is read again. An offline_translate_enabled event (isEnabled 1 or 0) is reported
     * only when the stored value differs from the one before the call. For example, requesting
     * true while already enabled reports nothing.
     */
    fun setOfflineEnabled(enabled: Boolean) {
        val controller = hostInfo as OfflineStateController
        val wasEnabled = controller.isOfflineModeEnabled()
        val newValue = if (controller.setOfflineMode(enabled)) enabled else controller.isOfflineModeEnabled()
        val state = offlineEnabled
        state.value = newValue
        if (wasEnabled != (state.value as Boolean)) {
            val booleanValue = (state.value as Boolean)
            val metrica = Metrica.analytics
            val tc = Analytics.newParams(metrica, 0)
            tc.put("ucid", metrica.ucidProvider.getUcid())
            tc.put("sid", TranslateApp.sessionId)
            Analytics.putAndReport(tc, "isEnabled", if (booleanValue) "1" else "0", "offline_translate_enabled", tc)
        }
    }

    /**
     * Waits for the package flow's first list, then returns the first package whose translation
     * direction equals the code of the LanguageItem at index, wrapped in a new OfflinePackage.
     * Returns null when nothing matches. If index is outside list, the compared code is null.
     */
    suspend fun findPackage(index: Int, list: List<*>): OfflinePackage? {
        val value = emitTracker.packagesFlow.value as Flow<*>
        val packages = value.first()
        val iterator = (packages as Iterable<*>).iterator()
        var found: Any?
        do {
            if (!iterator.hasNext()) {
                found = null
                break
            }
            found = iterator.next()
            val code = (found as DownloadItem).translation.params.direction
            val item = list.getOrNull(index) as LanguageItem?
        } while (code != item?.code)
        val installed = found as DownloadItem?
        val offlinePackage: OfflinePackage? = if (installed != null) installed.translation else null
        if (offlinePackage == null) {
            return null
        }
        return OfflinePackage(offlinePackage)
    }
}
