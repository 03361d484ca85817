/*
 * Holds the bodies of suspending steps, each receiving its inputs as parameters. Most write one
 * merged value, or a forwarded flow, into a FlowCollector. The screen case obtains a media
 * projection, stores it on the session and starts a virtual display before it collects the
 * screenshot listing. The account-deletion step turns every error except a plain cancellation into
 * an ActorFailure, after logging it.
 */
package unnamed

import kotlin.Result
import android.content.Context
import android.content.Intent
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.view.Surface
import com.yandex.passport.common.logger.PassportLogger
import com.yandex.passport.internal.ui.bouncer.model.ActorFailure
import com.yandex.passport.internal.ui.bouncer.model.BouncerState
import com.yandex.passport.internal.ui.bouncer.model.DeleteAccountAction
import com.yandex.passport.internal.ui.bouncer.model.PendingAction
import com.yandex.passport.internal.ui.bouncer.model.Reload
import com.yandex.passport.internal.ui.bouncer.model.middleware.DeleteAccountActor
import com.yandex.passport.internal.ui.bouncer.model.middleware.PendingActionActor
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.yandex.screen.translate.MediaProjectionForegroundService
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun translateCaseZero(scope: CoroutineScope, handler: SuspendHandler, owner: HandlerOwner) {
    // Binds owner and scope into one object and hands it to the handler, returning when the
    // handler returns.
    val boundHandler = BoundHandler(owner, scope, 3)
    handler.invoke(boundHandler)
}

suspend fun collectCaseOne(collector: FlowCollector<Any?>, aggregator: StateAggregator, values: Array<Any?>) {
    val states: Set<StateItem> = (values as Array<StateItem>).toSet()
    // Converting to a set first drops duplicate states, and items that are not CompositeState are
    // ignored.
    val filtered: List<CompositeState> = states.filterIsInstance<CompositeState>()
    if (filtered.isEmpty()) {
        collector.emit(EmptyState)
        return
    }
    // Keeps the highest level of each part across all combined states.
    val maxPrimary: PrimaryState = filtered.map { it.primary }.toSet().maxBy { it.level }
    val maxSecondary: SecondaryState = filtered.map { it.secondary }.toSet().maxBy { it.level }
    // Each part's maximum is taken separately, so the two parts may come from different inputs:
    // primary levels 1 and 3 with secondary levels 2 and 0 emit the level-3 primary with the
    // level-2 secondary.
    collector.emit(CompositeState(maxPrimary, maxSecondary))
}

suspend fun collectCaseTwo(collector: FlowCollector<Any?>, list: List<StateSource>, aggregator: StateAggregator) {
    // An empty source list gives a flow that carries only EmptyState. Otherwise every source's
    // states flow is combined through the aggregator.
    val flow: Flow<*> = if (list.isEmpty()) {
        SingleValueFlow(EmptyState, 3)
    } else {
        val flows: Array<Flow<*>> = list.map { it.states() }.toList().toTypedArray()
        CombinedFlow(flows, aggregator, 4)
    }
    emitAllFrom(collector, flow)
}

suspend fun collectCaseThree(collector: FlowCollector<Any?>, service: MediaProjectionForegroundService, trigger: Unit) {
    val session: ProjectionSession = service.session
    val data: Intent = session.permissionResult.data
    val context: Context = session.context
    val projectionManager: MediaProjectionManager =
        requireNotNull(context.getSystemService(MediaProjectionManager::class.java))
    session.mediaProjection = projectionManager.getMediaProjection(-1, data)
    val applicationContext: Context = context.applicationContext
    val capture = ScreenCapture(applicationContext)
    val storage = capture.storage
    val externalFilesDir: File? = applicationContext.getExternalFilesDir(null)
    val path: String = externalFilesDir?.absolutePath + "/screen_translations"
    val directory = File(path)
    // If the folder neither exists nor can be created, a single empty array of names is emitted.
    // Otherwise the listing block reads from the capture's storage under that path.
    val screenshots: Flow<*> = if (!directory.exists() && !directory.mkdirs()) {
        SingleValueFlow(arrayOf<String>(), 2)
    } else {
        flowFromBlock(ScreenshotListingBlock(storage, path, null, 27))
    }
    val transform = ProjectionTransform(5, null, session)
    val mediaProjection: MediaProjection = session.mediaProjection!!
    val densityDpi: Int = context.applicationContext.resources.displayMetrics.densityDpi
    val imageReader: ImageReader = capture.imageReader
    val surface: Surface = imageReader.surface
    val handler = Handler()
    // The virtual display draws into the ImageReader's surface at the capture's size and the
    // device density, and its callbacks run on a Handler for the current thread.
    mediaProjection.createVirtualDisplay("screen_translate", capture.width, capture.height, densityDpi, 16, surface, null, handler)
    ensureCollectorActive(collector)
    // Every listing passes through the session-bound transform before it reaches the collector.
    screenshots.collect(TransformingCollector(collector, transform, 5))
}

suspend fun collectCaseFour(collector: FlowCollector<Any?>, values: Array<Any?>, model: TranslationScreenModel) {
    // Slots 0 to 10 of the values array each hold one fixed input.
    val fres: TranslationUiState
    val sourceText: String? = values[0] as? String
    val translatedText: String? = values[1] as? String
    val image: ImageInfo? = values[2] as? ImageInfo
    val languages: LanguagePair? = values[3] as LanguagePair?
    val list: List<*>? = values[4] as? List<*>
    val alternative: AlternativeResult? = values[5] as? AlternativeResult
    val details: DetailsInfo? = values[6] as? DetailsInfo
    val progress: ProgressFlags = values[8] as ProgressFlags
    val isProtectedScreenshotOn: Boolean = values[9] as Boolean
    val protectedScreenshotExperimentValue: ExtraSection? = values[10] as ExtraSection?
    if (isProtectedScreenshotOn) {
        fres = TranslationUiStateError(
            TranslationData(
                sourceText,
                "",
                image,
                languages,
                if (list != null) toStableList(list) else null,
                alternative,
                details,
                EmptyStableList.EMPTY,
                protectedScreenshotExperimentValue
            ), Exception("failed to fetch translation")
        )
    } else if (progress.isTranslating || progress.isRecognizing || progress.isLoading) {
        fres = TranslationUiStateLoading()
    } else {
        val availableTranslatorLangs = if (list != null) toStableList(list) else null
        val settings: TranslationSettings = model.settings
        val selectedTab = settings.tabPreferences.selectedTab
        val context: Context = settings.context
        // Tabs are added in the order of ids 1, 2, 4, 3, and only when their data is present. With
        // only an alternative and details, the list is [id 2, id 3].
        val defaultLangs: MutableList<ResultTab> = ArrayList()
        if (list != null && list.isNotEmpty()) {
            defaultLangs.add(ResultTab(1, context.getString(2131952210), false))
        }
        if (alternative != null) {
            defaultLangs.add(ResultTab(2, context.getString(2131952209), false))
        }
        if (protectedScreenshotExperimentValue != null) {
            defaultLangs.add(ResultTab(4, context.getString(2131952194), false))
        }
        if (details != null && (details.body != null || details.footer != null || details.header != null)) {
            defaultLangs.add(ResultTab(3, context.getString(2131952211), false))
        }
        // Marks the stored tab as selected when it is still present.
        if ((selectedTab.value as Number).toInt() < defaultLangs.size) {
            val index: Int = (selectedTab.value as Number).toInt()
            val updated: ResultTab = defaultLangs[(selectedTab.value as Number).toInt()]
            defaultLangs[index] = ResultTab(updated.id, updated.title, true)
        }
        val defaultLangsIds = toStableList(defaultLangs)
        val data = TranslationData(
            sourceText, translatedText, image, languages, availableTranslatorLangs, alternative,
            details, defaultLangsIds, protectedScreenshotExperimentValue
        )
        fres = TranslationUiStateContent(data)
    }
    collector.emit(fres)
}

suspend fun collectCaseFive(collector: FlowCollector<Any?>, states: Array<LoadState>) {
    // Emits true when at least one state is active or failed. An empty array emits false, and an
    // unlisted subtype throws.
    val active: Boolean = states.toList().any { state ->
        when (state) {
            is IdleLoadState, is PendingLoadState, is ReadyLoadState -> false
            is ActiveLoadState, is FailedLoadState -> true
            else -> throw NoWhenBranchMatchedException()
        }
    }
    collector.emit(active)
}

suspend fun collectCaseSix(collector: FlowCollector<Any?>, states: Array<LoadState>) {
    // Follows the same rule as collectCaseFive: true when any state is active or failed, false
    // when the array is empty.
    val active: Boolean = states.toList().any { state ->
        when (state) {
            is IdleLoadState, is PendingLoadState, is ReadyLoadState -> false
            is ActiveLoadState, is FailedLoadState -> true
            else -> throw NoWhenBranchMatchedException()
        }
    }
    collector.emit(active)
}

suspend fun collectCaseSeven(collector: FlowCollector<Any?>, set: Set<TrackedSource>, tracker: LoadStateTracker) {
    val flows: Array<Flow<*>> = set.map { item ->
        val fallback = StateFallback(2, null, 2)
        // Each source's states are wrapped with a fallback, so the wrapper handles an error from
        // one source before the flows are combined.
        CatchingFlow(item.states, fallback)
    }.toList().toTypedArray()
    // Combines every wrapped flow through the tracker, then passes the result through
    // distinctValues before it is forwarded.
    val combined: Flow<*> = distinctValues(CombinedFlow(flows, tracker, 27))
    ensureCollectorActive(collector)
    combined.collect(ForwardingCollector(collector, 10))
}

suspend fun deleteAccountCase(action: PendingAction, state: BouncerState, actor: PendingActionActor): Any? {
    // Passes the action and state straight to the actor and returns its result unchanged.
    return actor.act(action, state)
}

suspend fun deleteAccountActor(action: DeleteAccountAction, state: BouncerState, actor: DeleteAccountActor): Any {
    val result: Result<Any> = try {
        val useCase = actor.deleteAccountUseCase
        val uid = action.uid
        executeUseCase(useCase, uid)
        // If the parameters are missing, the failure comes after the deletion has already run.
        val parameters = state.parameters ?: throw IllegalStateException("loginProperties is missing")
        val loginProperties = parameters.loginProperties
        Result.success(Reload(loginProperties))
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    val error: Throwable? = result.exceptionOrNull()
    if (error != null) {
        if (PassportLogger.logger.isEnabled()) {
            PassportLogger.log(5, null, "Error deleting account", error)
        }
        // The failure carries the actor name, the message and the cause, and is returned instead
        // of being thrown.
        return ActorFailure("DeleteAccountActor", "Error deleting account", error)
    }
    // No error was found, so this returns the Reload value and does not throw.
    return result.getOrThrow()
}
