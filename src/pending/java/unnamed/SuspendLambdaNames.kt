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
import kotlinx.coroutines.flow.flow
import ru.yandex.screen.translate.MediaProjectionForegroundService
import java.io.File

// The names the merged suspend lambdas and state machines (SuspendStateMachine.kt,
// TranslateSuspendLambda, DispatchCollector) give their pieces.

// --- SuspendStateMachine.kt case 0: a handler bound to its owner and scope, then invoked.

typealias HandlerScope = CoroutineScope
typealias HandlerOwner = Any

/** The owner and scope a handler runs with (kind 3 is the only binding made). */
class BoundHandler(@JvmField val owner: HandlerOwner, @JvmField val scope: HandlerScope, @JvmField val kind: Int)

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

// --- Load states (cases 5 and 6: idle, pending and ready are at rest; active and failed are not).

sealed interface LoadState
object IdleLoadState : LoadState
object PendingLoadState : LoadState
object ReadyLoadState : LoadState
object ActiveLoadState : LoadState
class FailedLoadState(@JvmField val error: Throwable?) : LoadState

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
