@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.appwidget.AppWidgetManager
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import ru.yandex.translate.core.TranslateApp
import unnamed.widgetpromo.DialogHost

// The names the merged coroutine bodies SuspendingTask, OcrTaskCoroutine and TimedJobCoroutine give
// the coroutine machinery.

/**
 * A suspend lambda that is handed its completion untyped (SuspendingTask: `Continuation<*>?`) and
 * whose create answers an untyped continuation.
 */
abstract class UntypedSuspendLambda(arity: Int, completion: Continuation<*>?) :
    BaseSuspendLambda(arity, @Suppress("UNCHECKED_CAST") (completion as Continuation<Any?>?))

/**
 * A suspend lambda whose create takes the completion as a nullable `Continuation<Any?>?`
 * (OcrTaskCoroutine); the typed create hands it on.
 */
abstract class NullableCompletionSuspendLambda(arity: Int, completion: Continuation<Any?>?) :
    BaseSuspendLambda(arity, completion) {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("createTyped")
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val nullable: Continuation<Any?>? = completion
        return create(value, nullable)
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("createNullable")
    open fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
        throw UnsupportedOperationException("create has not been overridden")
}

/** The coroutine builders SuspendingTask calls with the continuation passed last. */
object SuspendingTaskCalls {
    /** Runs block in context and answers its result or the suspension marker (withContext). */
    fun run(context: Any?, block: Any?, continuation: Continuation<*>): Any? =
        CoroutineBuilders.withContext(context, block, continuation)
}

/** The first value of flow, or the suspension marker (first with the continuation passed last). */
fun Flows.first(flow: Flow<*>, continuation: Continuation<*>): Any? {
    val block: suspend () -> Any? = { flow.first() }
    @Suppress("UNCHECKED_CAST")
    return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

// The widget promo task (SuspendingTask kind 3) reads WidgetPromoHelper under these names: the
// screen that shows the promo dialogs, whether a widget can be pinned from the app, the placed
// widgets and the promo flags (flag 2 is "is_widgets_promoted").
val WidgetPromoHelper.host: DialogHost get() = dialogHost
val WidgetPromoHelper.canInstallWidget: Boolean get() = widgetPinSupported
val WidgetPromoHelper.widgetSource: WidgetIdsSource get() = WidgetIdsSource(activity)
val WidgetPromoHelper.screenState: FlagPreferences get() = settings

/** Marks the promo of that code as shown. */
fun FlagPreferences.update(flag: Int) = setFlag(flag)

/** The ids of this app's home-screen widgets that are placed. */
class WidgetIdsSource(private val context: Context) {
    fun placedWidgetIds(): IntArray {
        val manager = AppWidgetManager.getInstance(context) ?: return IntArray(0)
        return manager.installedProviders
            .filter { it.provider.packageName == context.packageName }
            .flatMap { manager.getAppWidgetIds(it.provider).asList() }
            .toIntArray()
    }
}

/** The read of the placed widget ids, as a suspending block. */
class WidgetIdsBlock(private val source: WidgetIdsSource, completion: Continuation<*>?) {
    suspend operator fun invoke(): IntArray = source.placedWidgetIds()
}

/** A cold flow of the one value its block gives (kind 3: the placed widget ids, or DivRenderUtils.toFlow's block). */
class FlowFromBlock(private val read: suspend () -> Any?, private val kind: Int) : Flow<Any?> {
    constructor(block: WidgetIdsBlock, kind: Int) : this({ block() }, kind)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(read())
    }
}

/** The dispatcher the OCR feedback promo's timed job runs on (TimedJobCoroutine kind 1 reads it as b). */
val FeedbackPromoViewModel.b: CoroutineDispatcher get() = dispatcher

// The photo OCR screen's image save (OcrTaskCoroutine kind 3) reads the interactor under these
// names: its save state and the dispatcher the save runs on.
@Suppress("UNCHECKED_CAST")
val OcrInteractor.events: MutableStateFlow<Any?> get() = state as MutableStateFlow<Any?>
val OcrInteractor.ioDispatcher: CoroutineDispatcher get() = Dispatchers.IO

/** Sets the value, as the state flow's own update with no expected value does. */
fun MutableStateFlow<Any?>.update(expected: Any?, value: Any?) {
    if (expected == null) {
        this.value = value
    } else {
        compareAndSet(expected, value)
    }
}

/**
 * Saves the OCR screen's image to the gallery as a JPEG under name; the saved image's uri, or null
 * when it could not be written. GUESS on format and quality.
 */
@Suppress("UNUSED_PARAMETER")
fun SaveBitmapBlock(
    owner: OcrInteractor,
    bitmap: Bitmap,
    name: String,
    completion: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Uri? = {
    val resolver = TranslateApp.getAppContext().contentResolver
    val values = ContentValues()
    values.put(MediaStore.Images.Media.DISPLAY_NAME, "$name.jpg")
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    if (uri == null) {
        null
    } else {
        val written = try {
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false
        } catch (e: java.io.IOException) {
            false
        }
        if (written) {
            uri
        } else {
            resolver.delete(uri, null, null)
            null
        }
    }
}

// The folder choice of the collection selection (SelectCollectionSuspend.kt) reads the view model
// under these names: the folder list, the folders checked in this selection (CollectionSelectionCallback
// kind 26 adds a disabled folder there and toggles it), the navigation and action events and the
// selection flag's refresh.
@Suppress("UNCHECKED_CAST")
val CollectionSelectionViewModel.currentFolderList: MutableStateFlow<ImmutableList<ParcelableEntry>>
    get() = folderListState as MutableStateFlow<ImmutableList<ParcelableEntry>>

@Suppress("UNCHECKED_CAST")
val CollectionSelectionViewModel.selectedCollections: MutableSet<ParcelableEntry>
    get() = selectedIds as MutableSet<ParcelableEntry>

/** Checks the folder in the list (a disabled folder becomes enabled). */
fun CollectionSelectionViewModel.loadFolder(folder: ParcelableEntry) = updateItem(folder)

@Suppress("UNCHECKED_CAST")
val CollectionSelectionViewModel.navigation_action: MutableSharedFlow<Any?>
    get() = navigationEvents as MutableSharedFlow<Any?>

@Suppress("UNCHECKED_CAST")
val CollectionSelectionViewModel.action_event: MutableSharedFlow<Any?>
    get() = actionEvents as MutableSharedFlow<Any?>

fun CollectionSelectionViewModel.refresh_selection() = refreshSelectionFlag()

/** The action event of a folder choice whose new folder could not be created. */
object FolderCreationFailed

/** The action event of the saved current folder being restored. */
object CurrentFolderLoaded

// The kinds of SuspendingTask that nothing in the app builds (1, 2, 4 and the sign-in library's
// 5-29) read the coroutine library under these names; they take the continuation as the last
// argument, as the compiled bodies do.

@Suppress("UNCHECKED_CAST")
private fun callSuspending(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** The failed form of a Result. */
internal typealias OutcomeFailure = Result.Failure

/** The value a Result holds: the success value, or its failure. */
val Result<Any?>.value: Any? get() = if (isSuccess) getOrNull() else exceptionOrNull()?.let { Result.Failure(it) }

/** The failure in a raw step outcome, or null when it succeeded. */
fun Result.Companion.exceptionOrNull(value: Any?): Throwable? = (value as? Result.Failure)?.exception

fun Job.join(continuation: Continuation<*>): Any? = callSuspending(continuation) { join() }

/** The value of a job that is a Deferred (kind 10: the bound service's messenger). */
fun Job.awaitValue(continuation: Continuation<*>): Any? = callSuspending(continuation) { (this as Deferred<*>).await() }

/** Collects flow, restarting action on each new value (collectLatest with the continuation passed last). */
@Suppress("UNCHECKED_CAST")
fun Flows.collectLatest(flow: Flow<*>, action: suspend (Any?) -> Unit, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { (flow as Flow<Any?>).collectLatest(action) }

/** The coroutine library's Default dispatcher (kind 9 reads it before it switches to IO). */
object DispatcherRegistry {
    val defaultDispatcher: CoroutineDispatcher get() = Dispatchers.Default
}

/** The coroutine library's IO dispatcher. */
object IoDispatchers {
    val io: CoroutineDispatcher get() = Dispatchers.IO
}

/** A span in milliseconds from seconds and milliseconds. */
object Durations {
    fun of(seconds: Long, millis: Long): Long = seconds * 1000L + millis
}

/** delay with the continuation passed last. */
object Delays {
    fun delayFor(millis: Long, continuation: Continuation<*>): Any? = callSuspending(continuation) { delay(millis) }
}

/** The scope of a coroutine context (CoroutineScope(context)). */
fun SuspendingTaskCalls.scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

/** launch as its compiled default-argument form: no context or start given (mask 3). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SuspendingTaskCalls.launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any?, mask: Int): Job =
    scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)

/** coroutineScope with the continuation passed last. */
@Suppress("UNCHECKED_CAST")
fun SuspendingTaskCalls.coroutineScope(block: Any?, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?) }

/** The bottom sheet's state set (kind 28 expands the account sheet: 3). */
fun BottomSheetBehavior<*>.L(state: Int) {
    this.state = state
}

/** Adds the sheet's callback when it is one. */
fun BottomSheetBehavior<*>.w(callback: Any?) {
    if (callback is BottomSheetBehavior.BottomSheetCallback) {
        addBottomSheetCallback(callback)
    }
}

/** The widget sync that StartupCoordinator runs on the sync controller's dispatcher (SuspendingTask
 * kind 0, block kind 12). No reader shows the work it does, so it runs none and completes at once. */
@Suppress("UNUSED_PARAMETER")
fun ModelBlock(kind: Int, completion: Continuation<*>?, model: unnamed.widgetstartup.SyncController): suspend CoroutineScope.() -> Unit = {}

/** The flow operators SuspendingTask kind 1 calls. */
object FlowOps {
    @Suppress("UNCHECKED_CAST")
    fun mapFlow(flow: Flow<*>, transform: suspend (Any?) -> Any?): Flow<Any?> = (flow as Flow<Any?>).map(transform)
}

/** The map step of SuspendingTask kind 1 (block kind 7 over holder). No reader shows the step, so
 * each value passes unchanged. */
@Suppress("UNUSED_PARAMETER")
fun FlowBlock(kind: Int, completion: Continuation<*>?, holder: Any?): suspend (Any?) -> Any? = { it }

/** The collector that SuspendingTask kinds 1 (tag 15) and 4 (tag 19) hand their stream to. No reader
 * shows what it does with a value, so each is taken and dropped. */
@Suppress("UNUSED_PARAMETER")
fun TaggedCollector(owner: Any?, tag: Int): FlowCollector<Any?> = FlowCollector { }

/** The action of SuspendingTask kind 2's collectLatest (block kind 7). No reader shows it, so each
 * value is taken and dropped. */
@Suppress("UNUSED_PARAMETER")
fun CollectBlock(arity: Int, completion: Continuation<*>?, kind: Int): suspend (Any?) -> Unit = { }

/** The sign-in requester's state stream without its empty values (SuspendingTask kind 8). */
fun FilteredStream(upstream: Flow<*>, kind: Int): Flow<Any> = FilteredFlow(upstream, kind)

/** The sign-in screen's reporter (SuspendingTask kind 17): reporting is off here. */
val com.yandex.passport.internal.di.component.PassportProcessGlobalComponent.bouncerReporter: ReporterBase
    get() = ReporterBase.OFF

/** Waits for the deferred (TimedJobCoroutine kind 5, block kind 1). */
@Suppress("UNUSED_PARAMETER")
fun b9c(deferred: CompletableDeferred<Any?>, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Any? =
    { deferred.await() }

/**
 * The OCR feedback promo's timed job (TimedJobCoroutine kind 1), run on the promo view model's
 * dispatcher with the time the promo was shown. No reader shows the work it does (GUESS: it keeps
 * that time for the promo's next showing; the promo's store is not in the tree), so it runs none.
 */
@Suppress("UNUSED_PARAMETER")
fun w1b(model: FeedbackPromoViewModel, shownAt: Long, completion: Continuation<*>?): (CoroutineScope, Continuation<Any?>) -> Any? {
    val block: suspend CoroutineScope.() -> Unit = {}
    @Suppress("UNCHECKED_CAST")
    return block as (CoroutineScope, Continuation<Any?>) -> Any?
}

/** The OCR screen's analytics (OcrTaskCoroutine kind 3 reports the image download through it): the app's event reporter. */
val OcrInteractor.analytics: AnalyticsHolder get() = AnalyticsHolder(TranslateApp.instance.translatorConfig)

/** The event reporter an analytics holder carries. */
val AnalyticsHolder.reporter: TranslateAnalytics get() = analytics

/** The id every event carries under "ucid". */
fun Labeled.ucid(): String? = ucid

/** The collection helpers OcrTaskCoroutine kind 5 calls. */
object Iterables {
    /** The size of a collection, or default for any other iterable (a capacity hint). */
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

/** awaitClose with the continuation passed last (OcrTaskCoroutine kind 0). */
object ProducerScopes {
    fun awaitClose(scope: ProducerScope<*>, block: () -> Unit, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { scope.awaitClose(block) }
}

/** An OkHttp call run without blocking (OcrTaskCoroutine kind 1): its response, or its failure. */
object CallAwait {
    fun await(call: Call, continuation: Continuation<*>): Any? = callSuspending(continuation) {
        suspendCancellableCoroutine<Response> { waiter ->
            waiter.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onResponse(call: Call, response: Response) = waiter.resume(response) { response.close() }

                override fun onFailure(call: Call, e: java.io.IOException) = waiter.resumeWithException(e)
            })
        }
    }
}

/**
 * An offset animated on screen (TimedJobCoroutine kinds 2 and 3 animate it to a packed offset;
 * nothing in the app builds those kinds).
 */
class AnimatedOffset(val animatable: Animatable<Offset, AnimationVector2D>) {
    companion object {
        /** animateTo in its compiled default-argument form: the start velocity and the end block are the defaults (mask 12). */
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        fun a(target: AnimatedOffset?, value: jla, spec: AnimationSpec<*>, velocity: Any?, continuation: Continuation<*>, mask: Int): Any? =
            callSuspending(continuation) {
                val packed = value.a
                val offset = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
                target!!.animatable.animateTo(offset, spec as AnimationSpec<Offset>)
            }
    }
}

/** What owns an animated offset (TimedJobCoroutine kind 3 reads the offset as v). */
class AnimatedOffsetOwner(@JvmField val v: AnimatedOffset?)

/** The spring the offsets move with (TimedJobCoroutine reads it as OffsetSprings.d). GUESS: the default spring. */
object OffsetSprings {
    @JvmField
    val d: SpringSpec<Any?> = spring()
}

// OcrTaskCoroutine kind 8 answers a pending request: the value waiting in its state is sent on as
// accepted or declined, then cleared. Nothing in the app builds that kind.

/** The value waiting for an answer, of any type. */
typealias PendingResult = Any

/** An answer to a pending value. */
sealed class ResultEvent(val result: PendingResult)

class AcceptedResult(result: PendingResult) : ResultEvent(result)

class DeclinedResult(result: PendingResult) : ResultEvent(result)

/**
 * A float animated on screen (OcrTaskCoroutine kind 6 animates it to 0 or 1 and then runs its end
 * action; nothing in the app builds that kind).
 */
class FloatAnimator(val animatable: Animatable<Float, AnimationVector1D>) {
    companion object {
        /** animateTo in its compiled default-argument form: the start velocity and the end block are the defaults (mask 12). */
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        fun animateTo(animator: FloatAnimator, target: Float, spec: androidx.compose.animation.core.AnimationSpec<*>, velocity: Any?, continuation: Continuation<*>, mask: Int): Any? =
            callSuspending(continuation) {
                animator.animatable.animateTo(target, spec as androidx.compose.animation.core.AnimationSpec<Float>)
            }
    }
}

// TimedJobCoroutine kinds 0 and 4, which nothing in the app builds, read these names.

/** Kind 0's source: a is the timer it waits on for the given time. */
open class i10(@JvmField val a: WaitTimer)

/** Waits the given milliseconds; answers the suspension marker while it waits. */
class WaitTimer {
    fun b(ms: Long, continuation: Continuation<*>): Any? = callSuspending(continuation) { delay(ms) }
}

/**
 * Kind 4's controller: f.b is the state flow waited on, h.b the flag set once the state is ready,
 * i where the time the wait took is reported.
 */
class z7g(@JvmField val f: FlowSlot, @JvmField val h: FlowSlot, @JvmField val i: MutableSharedFlow<Any?>)

/** A holder of one flow (z7g's f and h). */
class FlowSlot(@JvmField val b: Any?)

/** Reports value to the flow's collectors without waiting (i.f). */
fun MutableSharedFlow<Any?>.f(value: Any?): Boolean = tryEmit(value)

/**
 * The flow kind 4 waits on, built from the state flow (kind 3). No reader shows what kind 3 does to
 * the states (GUESS: nothing), so the state flow is answered as it is.
 */
@Suppress("UNUSED_PARAMETER")
fun ke8(flow: kotlinx.coroutines.flow.StateFlow<*>?, kind: Int): Flow<*> = flow!!

/** The states kind 4 sees first: tlb (not ready) or ulb (ready). */
sealed class vlb

/** The state that is not ready. */
class tlb : vlb()

/** The ready state. */
class ulb : vlb()

/** Kind 4 keeps one rsb here, made the first time the state is not ready. */
object lwc {
    @JvmField
    var y: Any? = null
}

/** The value kind 4 keeps in lwc.y; kind 17 is the only one built. */
class rsb(@JvmField val kind: Int)

/** The time (ms) kind 4 waited for the ready state. */
class nlb(@JvmField val elapsedMs: Long)

/** Reports an error event through the reporter (AnalyticsReporter.report; OcrTaskCoroutine kind 2). */
object ErrorLogger {
    @JvmStatic
    fun logError(
        reporter: AnalyticsReporter,
        message: String,
        service: String,
        source: String?,
        isFatal: Boolean,
        additionalInfo: Map<*, *>?,
        url: String?,
        error: Throwable?,
        defaults: Int,
    ) = AnalyticsReporter.report(reporter, message, service, source, isFatal, additionalInfo, url, error, defaults)
}

// --- UploadOriginalImageWorker.

/**
 * Reports an error event through the app's reporter, as OcrTaskCoroutine kind 2 does for the same
 * "ocr_collect" events; the worker names the logger object first and passes every argument.
 */
@Suppress("UNUSED_PARAMETER")
fun logError(
    logger: ErrorLogger,
    message: String,
    service: String,
    source: String?,
    isFatal: Boolean,
    additionalInfo: Map<*, *>?,
    url: String?,
    error: Throwable?,
) = ErrorLogger.logError(AppMetricaReporter.INSTANCE, message, service, source, isFatal, additionalInfo, url, error, 0)

/** The reply body decoded as UTF-8. */
fun HttpResponse2.toText(): String = a()

// --- BitmapSaveJob.

/** Runs a suspend block on another context, the way ComposableLambdas' coroutine helpers take it. */
object WithContextRunner {
    /** withContext with the block in its compiled form (a Java suspend lambda such as OcrImageSaveJob). */
    @Suppress("UNCHECKED_CAST")
    suspend fun runInContext(context: kotlin.coroutines.CoroutineContext, block: Function2<Any?, Any?, Any?>): Any? =
        kotlinx.coroutines.withContext(context, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
}

// --- CaseLambda kind 25 (SwitchLambda builds it with the list item model the rating rows show).

typealias RatingState = ListItemModel
