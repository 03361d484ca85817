package unnamed

import android.content.Context
import android.graphics.PixelFormat
import android.media.ImageReader
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import ru.yandex.screen.translate.MediaProjectionForegroundService
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The names the merged suspend lambdas and state machines (SuspendStateMachine.kt,
// TranslateSuspendLambda, DispatchCollector) give their pieces.

// --- SuspendStateMachine.kt case 0: a handler bound to its owner and scope, then invoked.

typealias HandlerOwner = Any

/** The owner and scope a handler runs with (kind 3 is the only binding made). */
class BoundHandler(@JvmField val owner: HandlerOwner, @JvmField val scope: CoroutineScope, @JvmField val kind: Int)

typealias SuspendHandler = suspend (BoundHandler) -> Unit

// --- Combined states (cases 1, 2 and 7).

/** The step a combined flow runs over the latest values of its sources (the owner of the combine). */
typealias StateAggregator = Any
typealias LoadStateTracker = Any

/** A part of a combined state; the higher level wins when states are merged. */
class PrimaryState(@JvmField val level: Int)
class SecondaryState(@JvmField val level: Int)

/** A state of two parts (case 1 keeps the highest level of each). */
class CompositeState(@JvmField val primary: PrimaryState, @JvmField val secondary: SecondaryState)

/** The state emitted when no source gives a composite state. */
object EmptyState

/** A cold flow of the one value it holds. */
class SingleValueFlow(private val value: Any?, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(value)
    }
}

/**
 * The latest values of all flows, as one array each time any of them emits (combine). The step
 * that turns the array into a state is the aggregator's; no reader shows it, so the array itself
 * is emitted.
 */
class CombinedFlow(private val flows: Array<Flow<*>>, private val aggregator: Any?, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val sources = flows.map { it as Flow<Any?> }
        combine(sources) { values -> values }.collect(collector)
    }
}

/** The states a source's flow gives (a StateSource that is no flow gives none). */
@Suppress("UNCHECKED_CAST")
fun StateSource.states(): Flow<Any?> = (this as? Flow<Any?>) ?: kotlinx.coroutines.flow.emptyFlow()

suspend fun emitAllFrom(collector: FlowCollector<Any?>, flow: Flow<*>) {
    @Suppress("UNCHECKED_CAST")
    collector.emitAll(flow as Flow<Any?>)
}

/** Throws when the collecting coroutine has been cancelled. */
suspend fun ensureCollectorActive(@Suppress("UNUSED_PARAMETER") collector: FlowCollector<*>) {
    currentCoroutineContext().ensureActive()
}

/** A collector that runs each value through transform and hands the result on. */
class TransformingCollector(
    private val downstream: FlowCollector<Any?>,
    private val transform: suspend (Any?) -> Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(transform(value))
    }
}

/** A collector that hands each value on unchanged. */
class ForwardingCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}

/** A source whose states are tracked (case 7). */
interface TrackedSource {
    val states: Flow<*>
}

/** What a tracked source's flow gives after it fails: the fallback value of kind 2 is none, so nothing. */
@Suppress("UNUSED_PARAMETER")
fun StateFallback(arity: Int, completion: Continuation<*>?, kind: Int): suspend FlowCollector<Any?>.(Throwable) -> Unit = { }

@Suppress("UNCHECKED_CAST")
fun CatchingFlow(flow: Flow<*>, fallback: suspend FlowCollector<Any?>.(Throwable) -> Unit): Flow<Any?> =
    (flow as Flow<Any?>).catch(fallback)

fun distinctValues(flow: Flow<*>): Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    return (flow as Flow<Any?>).distinctUntilChanged()
}

// --- Load states of a tracked source (cases 5 and 6: idle, pending and ready are at rest; active
// and failed are not).

sealed interface SourceLoadState
object IdleLoadState : SourceLoadState
object PendingLoadState : SourceLoadState
object ReadyLoadState : SourceLoadState
object ActiveLoadState : SourceLoadState
class FailedLoadState(@JvmField val error: Throwable?) : SourceLoadState

// --- The screen capture (case 3, MediaProjectionForegroundService's flow step).

typealias ProjectionSession = CaptureSession

val MediaProjectionForegroundService.session: CaptureSession get() = captureSession!!

/** The consent's result intent; capture starts only after consent was given, so it is set by then. */
val PermissionStore.data: android.content.Intent get() = requireNotNull(resultIntent) { "no capture consent" }

/**
 * The capture's surface: an RGBA image reader of the screen's size (two images held) and the
 * folder the screenshots are kept in. GUESS on the format and image count.
 */
class ScreenCapture(context: Context) {
    @JvmField val width: Int = context.resources.displayMetrics.widthPixels
    @JvmField val height: Int = context.resources.displayMetrics.heightPixels
    @JvmField val imageReader: ImageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2)
    @JvmField val storage: File? = context.getExternalFilesDir(null)
}

/** A cold flow of the one value block gives. */
fun flowFromBlock(block: suspend () -> Any?): Flow<Any?> = flow { emit(block()) }

/** The names of the screenshots kept in path (an empty array when it cannot be read). */
@Suppress("UNUSED_PARAMETER")
fun ScreenshotListingBlock(storage: File?, path: String, completion: Continuation<*>?, kind: Int): suspend () -> Any? =
    { File(path).list() ?: arrayOf<String>() }

/** The step from a screenshot listing to what the capture flow emits; no reader shows it, so each passes unchanged. */
@Suppress("UNUSED_PARAMETER")
fun ProjectionTransform(kind: Int, completion: Continuation<*>?, session: CaptureSession): suspend (Any?) -> Any? = { it }

// --- The translation screen's state (case 4).

class AlternativeResult
class ExtraSection
class DetailsInfo(@JvmField val header: Any?, @JvmField val body: Any?, @JvmField val footer: Any?)
class ProgressFlags(@JvmField val isTranslating: Boolean, @JvmField val isRecognizing: Boolean, @JvmField val isLoading: Boolean)

/** A result tab: its id (1 dictionary, 2 alternatives, 3 details, 4 extra), title and whether it is selected. */
class ResultTab(@JvmField val id: Int, @JvmField val title: String, @JvmField val selected: Boolean)

class TranslationData(
    @JvmField val sourceText: String?,
    @JvmField val translatedText: String?,
    @JvmField val image: ImageInfo?,
    @JvmField val languages: LanguagePair?,
    @JvmField val availableTranslatorLangs: ImmutableList<Any?>?,
    @JvmField val alternative: AlternativeResult?,
    @JvmField val details: DetailsInfo?,
    @JvmField val tabs: ImmutableList<Any?>,
    @JvmField val extra: ExtraSection?,
)

sealed class TranslationUiState
class TranslationUiStateLoading : TranslationUiState()
class TranslationUiStateContent(@JvmField val data: TranslationData) : TranslationUiState()
class TranslationUiStateError(@JvmField val data: TranslationData, @JvmField val error: Throwable) : TranslationUiState()

/** The screen's settings: the context its texts come from and the stored tab choice. */
class TranslationSettings(@JvmField val context: Context) {
    class TabPreferences {
        @JvmField val selectedTab: MutableState<Any?> = mutableStateOf(0)
    }

    @JvmField val tabPreferences = TabPreferences()
}

class TranslationScreenModel(@JvmField val settings: TranslationSettings)

fun toStableList(list: List<*>): ImmutableList<Any?> = list.toImmutableList()

object EmptyStableList {
    @JvmField val EMPTY: ImmutableList<Any?> = persistentListOf()
}

// --- The sign-in library's bouncer actors (SuspendStateMachine.kt's last cases); the bouncer never opens here.

/** What a bouncer state was opened with: the login properties. */
class BouncerStateParameters(@JvmField val loginProperties: Any?)

/** No bouncer state carries parameters here (the sign-in library is not in the tree). */
val com.yandex.passport.internal.ui.bouncer.model.BouncerState.parameters: BouncerStateParameters? get() = null

/** Runs the sign-in library's use case for uid; the library is not here, so it refuses. */
@Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
suspend fun executeUseCase(useCase: Any?, uid: Any?): Any? =
    throw UnsupportedOperationException("the sign-in library is not available")

// --- TranslateSuspendLambda's pieces.

/** A coroutine block as the compiled callers hand it on (withContext, launch, coroutineScope). */
@Suppress("UNCHECKED_CAST")
private fun scopeBlock(block: suspend CoroutineScope.() -> Any?): Function2<CoroutineScope, Continuation<Unit>, Any?> =
    block as Function2<CoroutineScope, Continuation<Unit>, Any?>

/** A collectLatest action as the compiled callers hand it on. */
@Suppress("UNCHECKED_CAST")
private fun valueAction(action: suspend (Any?) -> Unit): Function2<Any?, Continuation<Unit>, Any?> =
    action as Function2<Any?, Continuation<Unit>, Any?>

/** The animation a launched task (kind 1) runs: its controller. */
val LaunchedTask.animation: Any? get() = target

/** The animatable that states 6 and 7 run to 0f (its animateTo is AnimationController.runAnimation). */
typealias ColorResolver2 = AnimationController

/** One HTTP call of client. */
class RequestTask(@JvmField val client: OkHttpClient, @JvmField val request: Request) {
    fun execute(): Response = client.newCall(request).execute()
}

/**
 * The blocks TranslateSuspendLambda runs on the IO dispatcher: kind 9 makes its request call and
 * answers the response; kind 14 (the start-up screen's storage) has no reader that shows its work,
 * so it runs none.
 */
@Suppress("UNUSED_PARAMETER")
fun IoSuspendLambda(kind: Byte, completion: Continuation<*>?, target: Any?): Function2<CoroutineScope, Continuation<Unit>, Any?> =
    scopeBlock {
        if (kind.toInt() == 9) (target as RequestTask).execute() else Unit
    }

/** The dispatcher the uploader's work runs on. */
val ImageUploader.dispatcher: kotlinx.coroutines.CoroutineDispatcher get() = scope

/** The uploader's work on release (kind 23); no reader shows it, so it runs none. */
@Suppress("UNUSED_PARAMETER")
fun DispatchedLambda(kind: Byte, completion: Continuation<*>?, uploader: ImageUploader): Function2<CoroutineScope, Continuation<Unit>, Any?> =
    scopeBlock { Unit }

/** The start-up settings the phrase widget's ids are read from (StartupCoordinator.settings). */
typealias StatsHolder = StartupSettings

/** The read of the placed phrase widgets' ids from the start-up settings, as a block. */
@Suppress("UNUSED_PARAMETER")
fun AppWidgetIdCollector(settings: StartupSettings, completion: Continuation<*>?): suspend () -> Any? = { settings.placedWidgetIds() }

/** A cold flow of the one value its block gives. */
class LambdaFlow(private val block: suspend () -> Any?, private val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(block())
    }
}

/** The first value of a flow, with the continuation passed last. */
object CoroutineScopeOwner2 {
    fun first(flow: Flow<*>, continuation: Continuation<*>): Any? {
        val block: suspend () -> Any? = { flow.first() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/** The flag holder state 22 works in (ComposeLambda4 builds it with one). */
typealias ScopedWork = FlagHolder

/** State 22's scoped work (kind 15); no reader shows it, so it runs none. */
@Suppress("UNUSED_PARAMETER")
fun TaskScopeLambda(kind: Byte, completion: Continuation<*>?, work: FlagHolder): Function2<CoroutineScope, Continuation<Unit>, Any?> =
    scopeBlock { Unit }

// --- DispatchCollector's pieces.

/** The chat capability's provider that mode 1's collector is built with (it does not read it). */
typealias ChatCapabilitySource = Any
typealias FilterCollector = ChatCapabilitySource

/** A capability's state as mode 1 reads it: available with its value, failed, or unavailable. */
sealed class ChatCapabilityState
class CapabilityAvailable(@JvmField val value: Any?) : ChatCapabilityState()
class CapabilityError(@JvmField val error: Any?) : ChatCapabilityState()
object CapabilityUnavailable : ChatCapabilityState()

/** The active chat dialog's context as mode 1 emits it: found with its payload, or missing. */
object DialogContextMissing
class DialogContextFound(@JvmField val payload: DialogContextPayload)

/** A dialog context's payload; the decoded proto form is ProtoDialogContextPayload. */
interface DialogContextPayload
class ProtoDialogContextPayload(@JvmField val context: Any?) : DialogContextPayload

/** The outcome of a decode: the value, or the error. */
sealed class DecodeOutcome
class DecodeSuccess(@JvmField val value: Any?) : DecodeOutcome()
class DecodeFailure(@JvmField val error: Any?) : DecodeOutcome()

class DecodeError(@JvmField val message: String?)
class ContextError(@JvmField val message: String?)

/** Decodes a proto message's bytes with its adapter. */
object ProtoDecoding {
    fun decode(adapter: com.squareup.wire.ProtoAdapter<*>, bytes: ByteArray): DecodeOutcome =
        try {
            DecodeSuccess(adapter.decode(bytes))
        } catch (e: java.io.IOException) {
            DecodeFailure(DecodeError(e.message))
        }
}

/** The stage of the app's launch that mode 22 emits the first time a positive count arrives. */
enum class LaunchStage { START }

/** The offline migration's flag store that mode 27 reads its flag from (MappedFlow builds it with one). */
typealias FeatureFlags = MigrationModule

/** The key of the "offline_migration_completed" flag. */
@Suppress("UNCHECKED_CAST")
val MigrationModule.enabledKey: androidx.datastore.preferences.core.Preferences.Key<Boolean>
    get() = key as androidx.datastore.preferences.core.Preferences.Key<Boolean>

/** A source of updates and what it dispatches them to (mode 2). */
interface UpdateSource

fun interface UpdateDispatcher {
    fun dispatch(source: UpdateSource, event: UpdateEvent)
}

/** A signed-in account leased to a session (mode 3 publishes it before it emits it). */
class Lease(@JvmField val account: com.yandex.passport.common.account.Account2)

/** A flow of one preference by its key (mode 4). */
interface PreferenceFlowSource {
    val key: androidx.datastore.preferences.core.Preferences.Key<Any?>
}

/** Whether a collection's panel is shown; false always hides (mode 6). */
enum class VisibilityMode { HIDE, SHOW }

/** The interactions still in progress (mode 12): added on start, removed on their end. */
class InteractionList {
    @JvmField val items: ArrayList<Any?> = ArrayList()
    val size: Int get() = items.size

    fun add(event: Any?) {
        items.add(event)
    }

    fun remove(event: Any?) {
        items.remove(event)
    }
}

/** The end of a sync (mode 19): completed, or cancelled. */
sealed class SyncOutcome
object SyncCompleted : SyncOutcome()
object SyncCancelled : SyncOutcome()

/** A story's page as mode 23 emits it: none (out of range), or the selected entry and whether it moved forward. */
typealias ReferenceKey = Any
object StoryPageNone
class StoryPageSelected(@JvmField val entry: ReferenceKey, @JvmField val forward: Boolean)

/** An error of the core the test-buckets read reports (mode 24): its code, its parameters and whether it is fatal. */
class CoreError(@JvmField val code: String, @JvmField val params: Map<String, String>, @JvmField val fatal: Boolean)

object CoreErrors {
    @JvmField val testBucketsMissing = CoreError("Core.TestIdsConfigError", emptyMap(), false)
}

/** Sends value to the stream's collectors, waiting while its buffer is full. */
suspend fun kotlinx.coroutines.flow.MutableSharedFlow<Any?>.send(value: Any?) = emit(value)

/** What mode 25 animates: its offset animation. */
interface OffsetAnimationHost {
    val animation: AnimationController
}

/**
 * The animation modes 20 (an AnimationController) and 25 (an OffsetAnimationHost) launch: the offset
 * is animated to the packed target with the default spec.
 */
@Suppress("UNUSED_PARAMETER")
fun OffsetUpdateBlock(kind: Int, packedTarget: Long, completion: Continuation<*>?, store: Any): suspend CoroutineScope.() -> Unit = {
    val animation = if (store is OffsetAnimationHost) store.animation else store as AnimationController
    val target = androidx.compose.ui.geometry.Offset(packedTarget)
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        // Mask 10: the default spec, no listener.
        AnimationController.runAnimation(animation, target, null, null, continuation, 10)
    }
}

// --- State 23 of TranslateSuspendLambda: a text field's cut (the selection goes to the clipboard
// and out of the field).


/** Which selection handle a text field shows. */
enum class SelectionHandle { None, Selection, Cursor }

/** The text of a field's value. */
val TextValue2.annotated: androidx.compose.ui.text.AnnotatedString get() = text

/** A text field's selection manager: its value, whether it is editable, its value callback and clipboard. */
class MapController(
    private val valueState: MutableState<TextValue2>,
    @JvmField val onValueChange: (TextValue2) -> Unit,
    private val editable: Boolean,
    @JvmField val clipboard: androidx.compose.ui.platform.Clipboard?,
) {
    class ToolbarState {
        @JvmField var showToolbar: Boolean = false
    }

    @JvmField val state = ToolbarState()

    var handleState: SelectionHandle = SelectionHandle.None
        private set

    fun value(): TextValue2 = valueState.value

    /** The same value, under the name AppComposeUtils.DrawSurface reads. */
    fun getViewport(): TextValue2 = valueState.value

    /** The text layer whose layout and bounds the handles read; null (no layer) until one is set. */
    @JvmField var layer: unnamed.acu.Layer? = null

    /** Named only by AppComposeUtils.checkTrackReady, which nothing calls: the handle's packed position. */
    fun getCursorPosition(isStartHandle: Boolean): Long =
        throw UnsupportedOperationException("MapController.getCursorPosition (AppComposeUtils.checkTrackReady): no body known")

    fun isEditable(): Boolean = editable

    fun setHandleState(handle: SelectionHandle) {
        handleState = handle
    }

    companion object {
        /** A value of text with the packed selection and no composition. */
        @JvmStatic
        fun createValue(text: androidx.compose.ui.text.AnnotatedString, selection: Long): TextValue2 = TextValue2(text, selection, null)
    }
}

/** Puts entry on the clipboard, with the continuation passed last. */
fun androidx.compose.ui.platform.Clipboard.setClip(entry: androidx.compose.ui.platform.ClipEntry?, continuation: Continuation<*>): Any? {
    val block: suspend () -> Unit = { setClipEntry(entry) }
    @Suppress("UNCHECKED_CAST")
    return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

// --- States 19 and 20 of TranslateSuspendLambda: the phrase lists' loads.

/** A store of phrases whose load takes the continuation last (it answers the items or the suspension marker). */
fun interface PhraseRepository {
    fun load(continuation: Continuation<*>): Any?
}

class PhraseListLoader(@JvmField val repository: PhraseRepository)
class PhraseItemsLoader(@JvmField val repository: PhraseRepository)

/** A phrase group's entry: its title and kind (2 for an idiom, otherwise 1). */
class PhraseEntry(@JvmField val text: Any?, @JvmField val kind: Int)
class PhraseEntries(@JvmField val entries: List<PhraseEntry>)
class PhraseItems(@JvmField val items: List<*>)

/** The size of items when it is a collection, otherwise the default (a list's initial capacity). */
object hb2 {
    @JvmStatic
    fun l0(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

// --- DispatchCollector modes 5, 15 and 18.

/** A query that runs on its own dispatcher (mode 5 runs it with the text and flag of each pair). */
interface QueryRunner {
    val dispatcher: kotlin.coroutines.CoroutineContext

    suspend fun run(input: CharSequence, flag: Boolean): Any?
}

interface OwnerState {
    val queryRunner: QueryRunner
}

/** The query of one pair, as a block run on the runner's dispatcher. */
@Suppress("UNUSED_PARAMETER")
fun QueryBlock(runner: QueryRunner, input: CharSequence, flag: Boolean, completion: Continuation<*>?): suspend CoroutineScope.() -> Any? =
    { runner.run(input, flag) }

/** A native capability of the assistant by its id. */
interface NativeCapability {
    val id: String
}

/** The ids of the native capabilities that are not offered (mode 15 drops and logs them). */
class CapabilityFilter(@JvmField val blockedIds: Set<String>)

/** The event of a native capability being registered (mode 18). */
class CapabilityAdded(@JvmField val capability: NativeCapability)

/** Collects a flow with an action, with the continuation passed last (state 28: the offline migration's flag flow). */
object TpAndroidUtils {
    @Suppress("UNCHECKED_CAST")
    fun collectWith(flow: Flow<*>, action: Any?, continuation: Continuation<*>): Any? {
        val handle = action as suspend (Any?) -> Unit
        val block: suspend () -> Unit = { (flow as Flow<Any?>).collect { handle(it) } }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}


/** A stored record before it is mapped, and the source that maps it (mode 16). */
interface RawRecord

fun interface RecordMapper {
    fun map(record: RawRecord): Any?
}

interface RecordsSource {
    val mapper: RecordMapper
}

// --- TranslateSuspendLambda state 3.

/** The store's refresh with the continuation passed last: Unit, or the suspension marker. */
@Suppress("UNCHECKED_CAST")
fun SettingsStore.refresh(continuation: Continuation<*>): Any? {
    val block: suspend () -> Unit = { refresh() }
    return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

// --- DispatchCollector modes 20 and 25: AnimationController.snapTo(value) is in AnimationRunNames.kt.

// --- TranslateSuspendLambda state 2: the certificate log list's request.

/**
 * A cache-control value from its parts, in the order of CacheControl's fields. Only the request
 * directives apply; a value of -1 leaves its directive out.
 */
@Suppress("UNUSED_PARAMETER")
fun qk1(
    noCache: Boolean, noStore: Boolean, maxAgeSeconds: Int, sMaxAgeSeconds: Int, isPrivate: Boolean,
    isPublic: Boolean, mustRevalidate: Boolean, maxStaleSeconds: Int, minFreshSeconds: Int,
    onlyIfCached: Boolean, noTransform: Boolean, immutable: Boolean, headerValue: String?,
): okhttp3.CacheControl {
    val builder = okhttp3.CacheControl.Builder()
    if (noCache) builder.noCache()
    if (noStore) builder.noStore()
    if (maxAgeSeconds != -1) builder.maxAge(maxAgeSeconds, java.util.concurrent.TimeUnit.SECONDS)
    if (maxStaleSeconds != -1) builder.maxStale(maxStaleSeconds, java.util.concurrent.TimeUnit.SECONDS)
    if (minFreshSeconds != -1) builder.minFresh(minFreshSeconds, java.util.concurrent.TimeUnit.SECONDS)
    if (onlyIfCached) builder.onlyIfCached()
    if (noTransform) builder.noTransform()
    if (immutable) builder.immutable()
    return builder.build()
}

/** The request builder's header calls, as they act on its headers (set, add and remove by name). */
fun okhttp3.Headers.Builder.header(name: String, value: String): okhttp3.Headers.Builder = set(name, value)

fun okhttp3.Headers.Builder.addHeader(name: String, value: String): okhttp3.Headers.Builder = add(name, value)

fun okhttp3.Headers.Builder.removeHeader(name: String): okhttp3.Headers.Builder = removeAll(name)
