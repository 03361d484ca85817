package unnamed.tsl

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.ui.platform.ClipEntry
import unnamed.QuickTranslatePresenter
import unnamed.TranslateChain
import unnamed.TranslateController
import unnamed.TranslationView
import unnamed.VisibilityState

/*
 * Names TranslateSuspendLambda.kt reads under R8 names that mean other classes in package unnamed
 * (crd there is TranslationFragment's helper bag); the file imports these one by one.
 */

/** The suspend animation helpers of the animation-core R8 bag, in their defaults form. */
object crd {
    /**
     * animate(initialValue, targetValue, initialVelocity = 0f, animationSpec = spring(), block):
     * bit 3 of defaults leaves the spec at spring(). block receives (value, velocity) on each frame.
     */
    @JvmStatic
    fun n(
        initialValue: Float,
        targetValue: Float,
        animationSpec: AnimationSpec<Float>?,
        block: Function2<*, *, *>,
        completion: Continuation<*>,
        defaults: Int
    ): Any? {
        @Suppress("UNCHECKED_CAST")
        val onFrame = block as Function2<Any?, Any?, Any?>
        val spec = if (defaults and 8 != 0 || animationSpec == null) spring<Float>() else animationSpec
        val run: suspend () -> Unit = {
            animate(initialValue, targetValue, 0.0f, spec) { value, velocity -> onFrame.invoke(value, velocity) }
        }
        @Suppress("UNCHECKED_CAST")
        return run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    /**
     * AnimationState.animateTo(targetValue, animationSpec, sequentialAnimation, block = {}):
     * bit 3 of defaults leaves the frame block empty.
     */
    @JvmStatic
    fun q(
        state: AnimationState<Float, AnimationVector1D>,
        targetValue: Float,
        animationSpec: AnimationSpec<Float>,
        sequentialAnimation: Boolean,
        block: Function1<*, *>?,
        completion: Continuation<*>,
        defaults: Int
    ): Any? {
        @Suppress("UNCHECKED_CAST")
        val onFrame = if (defaults and 8 != 0 || block == null) null else block as Function1<Any?, Any?>
        val run: suspend () -> Unit = {
            state.animateTo(targetValue, animationSpec, sequentialAnimation) { onFrame?.invoke(this) }
        }
        @Suppress("UNCHECKED_CAST")
        return run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}

/** The Java facade name of UiHelpersKt.kt (JvmName UiHelpersKt), which Kotlin cannot name. */
object UiHelpersKt {
    @JvmStatic
    fun toClipEntry(styledText: AnnotatedString?): ClipEntry? = unnamed.toClipEntry(styledText)
}

// VisibilityState as state 9 reads it: the animated offset is offsetX (SwitchLambda kind 5 writes
// the frames into it), and the reset after the animation is SuspendActionLambda kind 1's reset
// (visible true, both offsets 0).
val VisibilityState.offset: MutableFloatState get() = offsetX
val VisibilityState.secondaryOffset: MutableFloatState get() = offsetY
@Suppress("UNCHECKED_CAST")
val VisibilityState.completed: MutableState<Boolean> get() = visible as MutableState<Boolean>

/** MutableState's Java setter, as the state machine calls it. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** MutableFloatState's value by its R8 names: g reads it, i writes it. */
fun MutableFloatState.g(): Float = floatValue
fun MutableFloatState.i(value: Float) {
    floatValue = value
}

// TranslateChain in its presenter role as state 15 reads it (the body RetranslateOnConnect runs for
// the same chain): the presenter is the delegate (QuickTranslatePresenter casts chain.delegate the
// same way), the source view is the chain's view, whose text QuickTranslatePresenter reads as a
// TranslationView, and the presenter's "view is busy" is its controller's pending request (the
// check swapLanguages and RetranslateOnConnect make).
val TranslateChain.presenter: Any? get() = delegate
val TranslateChain.sourceView: Any? get() = view
typealias SourceTextProvider = TranslationView
val QuickTranslatePresenter.view: TranslateController get() = settingsStore
fun TranslateController.isBusy(): Boolean = hasPendingRequest()

// ---- Types named only by TranslateSuspendLambda states that nothing builds (8, 10, 14, 17, 18, 19,
// 21, 24, 27): the members those states use, no body known. Where a state casts its input to a name
// that means another class in package unnamed, that meaning lives here and the state's file imports it.

/** Named only by TranslateSuspendLambda state 8, which nothing builds: the member it reads, no body known. */
interface TranslateChainHolder {
    val source: Any?
}

/** Named only by TranslateSuspendLambda state 8 (kind 3), which nothing builds: no body known. */
class ChannelScopeLambda(
    @JvmField val kind: Byte,
    completion: Continuation<Any?>?,
    @JvmField val source: Any?
) : Function2<kotlinx.coroutines.CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: Continuation<Any?>): Any? =
        throw UnsupportedOperationException("ChannelScopeLambda kind $kind (TranslateSuspendLambda state 8): no body known")
}

/** Named only by TranslateSuspendLambda state 10, which nothing builds: the members it reads, no body known. */
interface SearchViewModel3 {
    val messages: kotlinx.coroutines.flow.FlowCollector<Any?>
    val context: android.content.Context
}

/** Named only by TranslateSuspendLambda state 10, which nothing builds: the message it emits. */
class ItemDetails2(@JvmField val a: Any?, @JvmField val text: String?, @JvmField val c: Any?)

/** Named only by TranslateSuspendLambda state 14, which nothing builds: the members it reads, no body known. */
interface FlowWatcher {
    val source: WatchedSource
}

/** The source TranslateSuspendLambda state 14 turns into a flow; no body known. */
interface WatchedSource {
    fun asFlow(): kotlinx.coroutines.flow.Flow<Any?>
}

/** Named only by TranslateSuspendLambda state 17, which nothing builds: the members it uses, no body known. */
interface StartupTimer2 {
    val clock: StartupClock
    val storage: StartupStorage
    val loader: StartupLoader
    fun handleResult(decision: ScreenDecision, options: EmptyOptions, callback: StartupCallback)
}

/** StartupTimer2's clock as state 17 writes it. */
interface StartupClock {
    var startTime: Long
}

/** StartupTimer2's storage as state 17 reads it. */
interface StartupStorage {
    val settings: PreferencesHolder
    val scope: kotlinx.coroutines.CoroutineScope
}

/** StartupTimer2's loader as state 17 reads it. */
interface StartupLoader {
    val settings: PreferencesHolder
    val dispatcher: kotlin.coroutines.CoroutineContext
}

/** The preferences state 17 reads and writes through StartupStorage and StartupLoader. */
interface PreferencesHolder {
    val preferences: android.content.SharedPreferences
}

/** Named only by TranslateSuspendLambda state 17, which nothing builds: a loader and its mode (1 or 2). */
class ResponseLoader(@JvmField val loader: StartupLoader, @JvmField val mode: Byte)

/** Named only by TranslateSuspendLambda state 17 (kind 3), which nothing builds: no body known. */
class LoaderLambda(
    @JvmField val loader: ResponseLoader,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte
) : Function2<kotlinx.coroutines.CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: Continuation<Any?>): Any? =
        throw UnsupportedOperationException("LoaderLambda kind $kind (TranslateSuspendLambda state 17): no body known")
}

/** Named only by TranslateSuspendLambda state 17, which nothing builds: the loaded value it casts to. */
interface ScreenDecision

/** Named only by TranslateSuspendLambda state 17, which nothing builds: the callback it hands on. */
class StartupCallback(@JvmField val timer: StartupTimer2)

/** Named only by TranslateSuspendLambda state 17, which nothing builds: the options it passes. */
enum class EmptyOptions { DEFAULT }

/** Named only by TranslateSuspendLambda state 18, which nothing builds: the members it uses, no body known. */
interface StoryItemsBuilder {
    fun currentSelection(): TextSelection?
    val handler: Any?
}

/** The selection state 18 reads: the selected text (a) and its range (b). */
interface TextSelection {
    val a: Any?
    val b: Any?
}

/**
 * What states 19 and 20 return: their mapped items as a boxed Kotlin result (MultiSourceLambda kind 15
 * boxes its result the same way), not unnamed.ResultValue, the static reader of such results.
 */
typealias ResultValue = unnamed.ResultBox

/** Named only by TranslateSuspendLambda state 18, which nothing builds: the member it calls, no body known. */
interface ResultBox2 {
    fun share(text: AnnotatedString, range: Long, completion: Continuation<*>): Any?
}

/** Named only by TranslateSuspendLambda state 19, which nothing builds: the members it calls, no body known. */
interface StoryGroup {
    fun title(): Any?
    fun tags(): List<*>
}

/** Named only by TranslateSuspendLambda state 19, which nothing builds: the member it calls, no body known. */
interface ConfigMessage {
    fun category(): MessageCategory?
}

/** The category state 19 reads from a ConfigMessage. */
interface MessageCategory {
    fun code(): String?
}

/** Named only by TranslateSuspendLambda state 21, which nothing builds: its input, no member read. */
interface PollingSource

/** Named only by TranslateSuspendLambda state 21, which nothing builds: the attempt counter it shares. */
class d0c {
    @JvmField
    var a: Int = 0
}

/** Named only by TranslateSuspendLambda state 21, which nothing builds: no body known. */
object FlowBuilders {
    @JvmStatic
    fun fromBlock(block: FlowPair): kotlinx.coroutines.flow.Flow<Any?> =
        throw UnsupportedOperationException("FlowBuilders.fromBlock (TranslateSuspendLambda state 21): no body known")
}

/** Named only by TranslateSuspendLambda state 21 (kind 18), which nothing builds: the block's inputs. */
class FlowPair(@JvmField val source: PollingSource, @JvmField val attempts: d0c, @JvmField val kind: Byte)

/** Named only by TranslateSuspendLambda state 21, which nothing builds: no body known. */
class CollectLambda(
    @JvmField val source: PollingSource,
    completion: Continuation<Any?>?
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(value: Any?, completion: Continuation<Unit>): Any? =
        throw UnsupportedOperationException("CollectLambda (TranslateSuspendLambda state 21): no body known")
}

/** Named only by TranslateSuspendLambda state 24, which nothing builds: constructed with no members read. */
class CollectorState

/** Named only by TranslateSuspendLambda state 24, which nothing builds: the members it reads, no body known. */
interface ChannelHolder {
    val source: FlowSourceHolder
}

/** The source state 24 collects. */
interface FlowSourceHolder {
    val flow: kotlinx.coroutines.flow.Flow<Any?>
}

/**
 * Named only by kinds nothing builds: TranslateSuspendLambda state 24 (kind 12, over a CollectorState
 * and a ChannelHolder) and OcrTaskCoroutine kind 7 (kind 21, over an EventHandler and a
 * HandlerContext). No body known.
 */
class ForwardingCollector private constructor(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    constructor(state: CollectorState, holder: ChannelHolder, kind: Byte) : this(state, holder, kind.toInt())
    constructor(handler: unnamed.EventHandler, context: HandlerContext, kind: Int) : this(handler as Any?, context as Any?, kind)

    override suspend fun emit(value: Any?) {
        throw UnsupportedOperationException("ForwardingCollector kind $kind: no body known")
    }
}

/** Named only by TranslateSuspendLambda state 27, which nothing builds: the members it reads, no body known. */
interface CleanupTask {
    val cleaner: Cleaner
}

/** The cleaner state 27 reads. */
interface Cleaner {
    val storage: ClearableStorage
}

/** The storage state 27 clears, with the continuation passed last. */
interface ClearableStorage {
    fun clear(completion: Continuation<*>): Any?
}

// ---- TranslateSuspendLambda state 4, which nothing builds (its input is built by
// CacheIndexStore.launchPeriodicTask as kind 4, which has no caller): which of CacheIndexStore's
// key/db/updater hold the three sources, and whether sgf.s debounces or samples, is not in the tree.

/** The clipboard source state 4 reads from its CacheIndexStore; which field holds it is not known. */
val unnamed.CacheIndexStore.clipboard: Any?
    get() = throw UnsupportedOperationException("TranslateSuspendLambda state 4: CacheIndexStore's clipboard source is not known")

/** The state source state 4 reads from its CacheIndexStore; which field holds it is not known. */
val unnamed.CacheIndexStore.stateProvider: Any?
    get() = throw UnsupportedOperationException("TranslateSuspendLambda state 4: CacheIndexStore's state provider is not known")

/** The layout source state 4 reads from its CacheIndexStore; which field holds it is not known. */
val unnamed.CacheIndexStore.layoutManager: Any?
    get() = throw UnsupportedOperationException("TranslateSuspendLambda state 4: CacheIndexStore's layout manager is not known")

/** Named only by TranslateSuspendLambda state 4, which nothing builds: the member it calls, no body known. */
interface ClipboardAccess {
    fun observe(): kotlinx.coroutines.flow.Flow<Any?>
}

/** Named only by TranslateSuspendLambda state 4, which nothing builds: the member it reads, no body known. */
interface StateProvider {
    val state: Any?
}

/** Named only by TranslateSuspendLambda state 4, which nothing builds: the member it reads, no body known. */
interface FlexLayoutManager {
    val state: Any?
}

/** Named only by TranslateSuspendLambda state 4, which nothing builds: the transform of its three sources, no body known. */
object FlowCombiners {
    @JvmField
    val combine3: Function4<Any?, Any?, Any?, Any?, Any?> = { _, _, _, _ ->
        throw UnsupportedOperationException("FlowCombiners.combine3 (TranslateSuspendLambda state 4): no body known")
    }
}

/**
 * The flow operator state 4 applies with 500L to its merged sources (main's sgf does not hold it);
 * whether it debounces or samples is not in the tree.
 */
object sgf {
    @JvmStatic
    fun s(flow: kotlinx.coroutines.flow.Flow<*>, timeoutMillis: Long): kotlinx.coroutines.flow.Flow<Any?> =
        throw UnsupportedOperationException("sgf.s (TranslateSuspendLambda state 4): debounce or sample is not known")
}

/** The animation state TranslateSuspendLambda state 1 (which nothing builds) reads from its Token; no Token kind holds it. */
val unnamed.Token.animatable: Any?
    get() = throw UnsupportedOperationException("TranslateSuspendLambda state 1: Token's animatable is not known")

// ---- Types named only by OcrTaskCoroutine kinds 4, 5 and 7, which nothing builds: the members those
// kinds use, no body known. TranslationItem and RecordItem mean other classes in package unnamed.

/** Named only by OcrTaskCoroutine kind 4, which nothing builds: the members it reads, no body known. */
interface TranslationRepository {
    val history: Any?
    val translator: RepositoryTranslator
}

/** The translator OcrTaskCoroutine kind 4 runs on its dispatcher. */
interface RepositoryTranslator {
    val dispatcher: kotlin.coroutines.CoroutineContext
}

/** Named only by OcrTaskCoroutine kind 4, which nothing builds: the members it reads, no body known. */
interface TranslationItem {
    val key: Any?
    val weight: Any?
}

/** Named only by OcrTaskCoroutine kind 4, which nothing builds: no body known. */
object BackgroundTasks {
    @JvmStatic
    fun submit(task: HistoryUpdateTask): java.util.concurrent.Future<*> =
        throw UnsupportedOperationException("BackgroundTasks.submit (OcrTaskCoroutine kind 4): no body known")
}

/** Named only by OcrTaskCoroutine kind 4, which nothing builds: the history update it submits. */
class HistoryUpdateTask(@JvmField val history: Any?, @JvmField val key: Any?, @JvmField val weight: Any?)

/** Named only by OcrTaskCoroutine kind 4, which nothing builds: no body known. */
class TranslateBlock(
    @JvmField val translator: RepositoryTranslator,
    @JvmField val text: CharSequence,
    @JvmField val flag: Boolean,
    completion: Continuation<Any?>?
) : Function2<kotlinx.coroutines.CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: Continuation<Any?>): Any? =
        throw UnsupportedOperationException("TranslateBlock (OcrTaskCoroutine kind 4): no body known")
}

/** Named only by OcrTaskCoroutine kind 5, which nothing builds: the members it reads, no body known. */
interface RecordsRestorer {
    val collection: Any?
    val analytics: RestoreAnalytics
    val dao: RecordsDao
}

/** The analytics OcrTaskCoroutine kind 5 reports through. */
interface RestoreAnalytics {
    val reporter: IdentityReporter
}

/** The reporter OcrTaskCoroutine kind 5 reads the ucid from. */
interface IdentityReporter {
    val identity: ReporterIdentity
}

/** The identity OcrTaskCoroutine kind 5 reads. */
interface ReporterIdentity {
    fun ucid(): String?
}

/** The records store OcrTaskCoroutine kind 5 inserts into, with the continuation passed last. */
interface RecordsDao {
    fun insertAll(records: List<*>, completion: Continuation<*>): Any?
}

/** Named only by OcrTaskCoroutine kind 5, which nothing builds: the member it reads, no body known. */
interface RecordItem {
    val record: Any?
}

/** Named only by OcrTaskCoroutine kind 5, which nothing builds: the record it reports. */
interface CollectionRecord

/** Named only by OcrTaskCoroutine kind 7, which nothing builds: passed on, no member read. */
interface HandlerContext

/**
 * Named only by OcrTaskCoroutine kind 5, which nothing builds (unnamed.EventReporter is the ads SDK's
 * reporter): the collection and record parameters it adds to a restore event, no body known.
 */
object EventReporter {
    @JvmStatic
    fun putCollectionParams(params: Any?, collection: Any?): Unit =
        throw UnsupportedOperationException("EventReporter.putCollectionParams (OcrTaskCoroutine kind 5): no body known")

    @JvmStatic
    fun putRecordParams(params: Any?, record: CollectionRecord): Unit =
        throw UnsupportedOperationException("EventReporter.putRecordParams (OcrTaskCoroutine kind 5): no body known")
}
