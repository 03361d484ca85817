package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import ru.yandex.translate.core.TranslateApp

/**
 * Holds the offline settings screen state as flows. Every collector is started in init and tied to
 * this view model's scope.
 */
class OfflineSettingsViewModel(
    val emitTracker: EmitTracker,
    catalog: PackageCatalog,
    val translatorState: StateHolder5,
    val hostInfo: HostInfo,
    val flowPresenter: FlowPresenter,
    val packageDownloader: PackageDownloader,
    val translationFilter: TranslationFilter,
    val analyticEvents: OfflinePackagesAnalyticEvents,
    val orientation: OrientationProvider,
    translatorStatus: TranslatorState,
    val languageInstaller: LanguageInstaller,
    val migrationScheduler: OfflineMigrationScheduler,
    val offlineProvider: OfflineProvider,
    val migrationConfig: MigrationConfig,
    val ioScope: CoroutineDispatcher,
    val mainScope: CoroutineDispatcher
) : BaseViewModel() {

    val queryText = MutableStateFlow("")
    val queryFlow = RectangleShape.asStateFlow(queryText)
    val progressEvents = kotlinx.coroutines.flow.MutableSharedFlow<Any?>()
    val progressFlow = RectangleShape.asSharedFlow(progressEvents)
    val pendingItems = MutableStateFlow(EmptyItemList.INSTANCE)
    val selectedItems = MutableStateFlow(EmptyItemList.INSTANCE)
    val errorState = MutableStateFlow<Any?>(null)
    val errorFlow = RectangleShape.asStateFlow(errorState)
    /**
     * hostInfo must be an OfflineStateController and its storage a PreferencesHolder, or
     * construction throws ClassCastException. The flag is false when the preference is unset.
     */
    val wifiPackageDownload = MutableStateFlow(
        ((hostInfo as OfflineStateController).storage as PreferencesHolder).prefs.getBoolean("wifi_package_download", false)
    )
    val offlineEnabled = MutableStateFlow((hostInfo as OfflineStateController).isEnabled())
    val wifiPackageDownloadFlow = RectangleShape.asStateFlow(wifiPackageDownload)
    val offlineEnabledFlow = RectangleShape.asStateFlow(offlineEnabled)
    val updating = MutableStateFlow(false)
    val updatingFlow = RectangleShape.asStateFlow(updating)
    /**
     * Stays null until the installed languages flow first emits.
     */
    val installedLanguages = RectangleShape.stateIn(
        SelectorFlow(translatorStatus.languages, this, 16.toByte()),
        ClipUtils.scopeOf(this),
        SharingStartPolicy.DEFAULT,
        null
    )
    val downloadState = MutableStateFlow(DownloadStatus.DEFAULT)
    val downloadStateFlow = RectangleShape.asStateFlow(downloadState)
    val paused = MutableStateFlow(false)
    val pausedFlow = RectangleShape.asStateFlow(paused)
    val storageState = MutableStateFlow(StorageStatus.DEFAULT)
    val storageStateFlow = RectangleShape.asStateFlow(storageState)

    /**
     * offline_open is reported once for each view model created, not once for each time the screen
     * is shown.
     */
    init {
        val updates = (migrationConfig as MigrationModule).flow
        val xk = OperatorFlow(updates, 4.toByte())
        val migrationState = migrationScheduler.migrationState
        val xk1 = OperatorFlow(migrationState, 4.toByte())
        val combineAction = CombineAction(3.toByte(), null, this)
        val combined = CombineFlow(xk, xk1, combineAction)
        CoroutineFlows.launchIn(combined, ClipUtils.scopeOf(this))
        val metrica = Metrica.instance
        val tc = Analytics.params(metrica, 0)
        tc.put("ucid", metrica.identity.ucid())
        Analytics.report(tc, "sid", TranslateApp.sessionId, "offline_open", tc)
        val packagesFlow = emitTracker.packagesFlow
        val value = packagesFlow.value as CoroutineFlow
        val listAction = OfflineListAction(this, null, 0.toByte())
        val mainFlow = ServiceLocator3.flowOn(TransformingFlow(value, listAction, 2.toByte()), mainScope)
        CoroutineFlows.launchIn(mainFlow, ClipUtils.scopeOf(this))
        val value1 = packagesFlow.value as CoroutineFlow
        val mj = SuspendActorLambda(4.toByte(), null, this)
        // Filtering reruns whenever either the package list or the query text changes, and the
        // work runs on ioScope.
        val pq = CombineFlow(value1, queryText, mj)
        val wi = MappingFlow(pq, 1.toByte())
        val ab1 = FlowOperator(wi, catalog, this, 3.toByte())
        val h1 = ChainedFlow(ab1, 9.toByte())
        val bs = SuspendTask2(6.toByte(), null, this)
        val ioFlow = ServiceLocator3.flowOn(TransformingFlow(h1, bs, 2.toByte()), ioScope)
        CoroutineFlows.launchIn(ioFlow, ClipUtils.scopeOf(this))
        val yo = ServiceLocator3.flowOn(SelectorFlow(queryText, this, 17.toByte()), ioScope)
        val listAction2 = OfflineListAction(this, null, 1.toByte())
        // Query results are computed on ioScope and then handled on mainScope.
        val queryResultFlow = ServiceLocator3.flowOn(TransformingFlow(yo, listAction2, 2.toByte()), mainScope)
        CoroutineFlows.launchIn(queryResultFlow, ClipUtils.scopeOf(this))
    }

    fun setOfflineEnabled(enabled: Boolean) {
        val controller = hostInfo as OfflineStateController
        val wasEnabled = controller.isEnabled()
        // When setEnabled returns false, the flow takes the controller's real state rather than
        // the requested one.
        val newValue = if (controller.setEnabled(enabled)) enabled else controller.isEnabled()
        val state = offlineEnabled
        state.updateState(null, newValue)
        // Analytics fires only on a real change, so a rejected request or a repeat of the same
        // value reports nothing.
        if (wasEnabled != (state.value as Boolean)) {
            val booleanValue = (state.value as Boolean)
            val metrica = Metrica.instance
            val tc = Analytics.params(metrica, 0)
            tc.put("ucid", metrica.identity.ucid())
            tc.put("sid", TranslateApp.sessionId)
            Analytics.report(tc, "isEnabled", if (booleanValue) "1" else "0", "offline_translate_enabled", tc)
        }
    }

    /**
     * Suspends until the first package list arrives, then looks for the installed package whose
     * language pair code equals the code of list[index]. Returns null when nothing matches.
     */
    suspend fun findPackage(index: Int, list: List<*>): OfflinePackage? {
        val value = emitTracker.packagesFlow.value as CoroutineFlow
        val packages = Closer.first(value)
        val iterator = (packages as Iterable<*>).iterator()
        var found: Any?
        do {
            if (!iterator.hasNext()) {
                found = null
                break
            }
            found = iterator.next()
            val code = (found as DownloadItem).translation.params.direction
            // For an index outside the list this is null, so a package matches only if its code is
            // also null.
            val item = CollectionUtils.getOrNull(index, list) as LanguageItem?
        } while (code != item?.code)
        val installed = found as DownloadItem?
        val offlinePackage: OfflinePackage? = if (installed != null) installed.translation else null
        if (offlinePackage == null) {
            return null
        }
        return OfflinePackage(offlinePackage)
    }
}
