@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed.flowc

import android.content.Context
import android.os.Bundle
import com.yandex.quark.utils.Disposable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.ActionParams
import unnamed.ItemKey

// Types that unnamed.SwitchingCollector casts its fields and values to, kind by kind. Several
// readable names here mean other classes in package unnamed, so they live in this sub-package.

// kind 0: a host that waits for its launch state
interface LaunchState
object LaunchPending : LaunchState
object LaunchCancelled : LaunchState
class LaunchReady(@JvmField val handled: Boolean) : LaunchState

interface LaunchEvent
object ShownEvent : LaunchEvent
class CancelledEvent(@JvmField val fragmentId: Long) : LaunchEvent

interface LaunchTracker {
    fun report(fragmentId: Long, event: LaunchEvent)
}

interface LaunchHost {
    var awaitingLaunch: Boolean
    val launchArgs: Bundle?
    val launchTracker: LaunchTracker
    fun schedule(task: Runnable)
}

/** A task the host runs for it; the tree holds no body for any kind of it. */
class HostTask(@JvmField val host: LaunchHost, @JvmField val kind: Int) : Runnable {
    override fun run() {
        throw UnsupportedOperationException("HostTask kind $kind")
    }
}

// kind 1: a toggle set from a matcher over the selection
interface ToggleState {
    fun setValue(value: Boolean)
}

interface ValueCell {
    fun getValue(): Any?
}

interface SelectionState {
    val anchor: ValueCell
    fun current(): Any?
}

interface MatcherState {
    val value: Any?
}

// kinds 2 and 4: combines an upstream value with the held one
interface SuspendCombiner {
    suspend fun combine(value: Any?, other: Any?): Any?
}

// kind 4 (FlowOperator kind 1 passes a ValueRef seeded with its operand)
typealias ValueHolder = unnamed.ValueRef

// kind 3
class IntCounter(@JvmField var count: Int = 0)

object FlowLimits {
    /** Emits the value, then stops the collection that owner started. */
    suspend fun emitThenStop(collector: FlowCollector<Any?>, value: Any?, owner: Any?) {
        collector.emit(value)
        throw kotlinx.coroutines.flow.internal.AbortFlowException(owner as Any)
    }
}

// kind 5
interface StateSource {
    val item: Any?
}

interface StateConfig {
    val disabled: Boolean
}

class ActiveState(@JvmField val item: Any?)

object InactiveState

// kind 6
interface ItemGrouper {
    fun group(items: List<Any?>, reversed: Boolean): Any?
}

class ListSettings(@JvmField val ascending: Boolean)

interface ListSettingsStore {
    val state: StateFlow<Any?>
}

interface ListViewModel {
    val settingsStore: ListSettingsStore
}

object ListHelpers {
    fun copyToList(items: Iterable<*>): List<Any?> = items.toList()
}

// kind 7
interface LoadResult<out T>

interface LoadRequest

interface LoadController {
    fun release(request: LoadRequest)
}

// kind 8
object SetOps {
    /** The elements of first that second lacks, in first's order. */
    fun difference(first: Iterable<*>, second: Iterable<*>): Set<Any?> {
        val other = HashSet<Any?>()
        second.forEach { other.add(it) }
        val result = LinkedHashSet<Any?>()
        first.forEach { if (it !in other) result.add(it) }
        return result
    }
}

interface LoadContext

interface ItemLoader {
    fun load(context: LoadContext, key: ItemKey): Any?
}

interface ItemBinder {
    val loader: ItemLoader
}

class LoadSuccess(@JvmField val value: Any?)

class LoadFailure(@JvmField val error: Throwable?)

object NoOpDisposable : Disposable {
    override fun dispose() {
    }
}

// kind 9: press events and the indicator they show or hide
interface PressEvent
class PressStarted : PressEvent
class PressMoved : PressEvent
class PressHeld : PressEvent
class PressReleased : PressEvent
class PressCancelled : PressEvent
class PressInterrupted : PressEvent

interface ActiveFlag {
    var active: Boolean
}

interface IndicatorState
class IndicatorShown : IndicatorState
object IndicatorHidden : IndicatorState

// kind 10: the translator screen model and its events
interface TranslatorEvent
object TranslatorClosed : TranslatorEvent
object SourceRestored : TranslatorEvent
class LanguageChanged(@JvmField val language: ActionParams) : TranslatorEvent
class TranslationFinished(@JvmField val result: TranslationOutcome?) : TranslatorEvent
class HintReceived(@JvmField val hint: Any?) : TranslatorEvent
class NoticeReceived(@JvmField val notice: Any?) : TranslatorEvent

/** The text being translated: its words, language pair, whether the user typed it and where it came from. */
class SourceText(
    private val words: String,
    private val pair: ActionParams,
    @JvmField val userEntered: Boolean,
    @JvmField val origin: String?,
) {
    fun text(): String = words
    fun language(): ActionParams = pair
}

class TranslationOutcome(
    @JvmField val source: SourceText,
    @JvmField val language: ActionParams,
    @JvmField val translation: String?,
    @JvmField val hintText: String,
    @JvmField val durationMs: Long,
    @JvmField val requestId: String?,
    @JvmField val resultId: String?,
)

/** A request number and the flags it was stamped with. */
class Stamp(@JvmField val number: Long, @JvmField val flags: Int) {
    companion object {
        /** The next stamp after stamp (the first one when there is none). */
        @JvmStatic
        fun advance(stamp: Stamp?, flags: Int): Stamp = Stamp((stamp?.number ?: 0L) + 1L, flags)
    }
}

data class TranslatorUiState(
    val language: ActionParams? = null,
    val translation: String? = null,
    val hintText: String? = null,
    val loading: Boolean = false,
    val userEntered: Boolean = false,
    val status: Int = 0,
    val hint: Any? = null,
    val notice: Any? = null,
    val stamp: Stamp? = null,
)

/** What the screen shows for one source text. */
abstract class ScreenState(data: SourceText) {
    private val source: SourceText = data
    fun getData(): SourceText = source
}

class Detecting(@JvmField val text: SourceText) : ScreenState(text)
class Translating(@JvmField val text: SourceText) : ScreenState(text)
class Translated(@JvmField val text: SourceText, @JvmField val result: TranslationOutcome) : ScreenState(text)
class NoResult(@JvmField val text: SourceText, @JvmField val reason: Int) : ScreenState(text)

class HistoryEntry(@JvmField val language: ActionParams, @JvmField val text: String, @JvmField val translation: String?)

class TranslatorSettings(
    @JvmField var lastTranslation: String?,
    @JvmField var lastUserEntered: Boolean,
)

interface TranslatorSettingsStore {
    val settings: TranslatorSettings
    fun save(settings: TranslatorSettings)
}

interface TranslationReporter {
    fun reportTranslation(
        hint: String?,
        language: String,
        text: String?,
        length: Int,
        words: Int,
        seconds: Float,
        userEntered: Boolean,
        orientation: String,
        origin: String?,
        requestId: String?,
    )
}

class TranslationAnalytics(@JvmField val context: Context, @JvmField val reporter: TranslationReporter)

class TranslatorModel(
    @JvmField val settingsStore: TranslatorSettingsStore,
    @JvmField val analytics: TranslationAnalytics,
) {
    @JvmField val screenState = MutableStateFlow<Any?>(null)
    @JvmField val uiState = MutableStateFlow<Any?>(TranslatorUiState())
    @JvmField val closeEvents = MutableSharedFlow<Unit>()
    @JvmField val historyEvents = MutableSharedFlow<HistoryEntry>()
    @JvmField var requestCounter: Long = 0L
    @JvmField var lastResultId: String? = null
}

/** unnamed.LastTranslation under the member names kind 10 uses: language is its languagePair. */
object LastTranslation {
    var text: String?
        get() = unnamed.LastTranslation.text
        set(value) {
            unnamed.LastTranslation.text = value
        }

    var language: ActionParams?
        get() = unnamed.LastTranslation.languagePair
        set(value) {
            unnamed.LastTranslation.languagePair = value
        }
}

// Types that unnamed.TransformFlow casts values to, mode by mode.

/** A text under a key (a language code for phrase texts). */
class TextEntry(@JvmField val key: String, private val body: String) {
    fun text(): String = body
}

interface ItemEvent

/** A phrase's source and target texts. */
class PhraseParams(@JvmField val first: TextEntry, @JvmField val second: TextEntry) {
    /** True when either text is in the language with that code. */
    fun hasLanguage(code: String): Boolean = first.key == code || second.key == code
}

object ActionParamsDefaults {
    @JvmField
    val EMPTY = PhraseParams(TextEntry("", ""), TextEntry("", ""))
}

class Phrase(
    @JvmField val params: PhraseParams,
    @JvmField val items: List<Any?>,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val favorite: Boolean,
)

class PhraseItem(@JvmField val phrase: Phrase)

class PhraseRow(@JvmField val phrase: Phrase)

class PhraseSearch(@JvmField val query: String, @JvmField val items: List<PhraseItem>)

class PhraseMatch(
    @JvmField val phrase: Phrase,
    @JvmField val firstIndex: Int,
    @JvmField val secondIndex: Int,
    @JvmField val length: Int,
)

/** A comparator picked by kind; the tree holds no body for any kind of it. */
class ItemComparator(@JvmField val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        throw UnsupportedOperationException("ItemComparator kind $kind")
    }
}

interface Status
object ActiveStatus : Status

class SignedInAccount(@JvmField val id: String)

class LinkRequest(@JvmField val uri: android.net.Uri?, @JvmField val account: Any?)

class OpenLink(@JvmField val uri: android.net.Uri)

sealed interface LoadState
object LoadingState : LoadState
object EmptyState : LoadState
class LoadedState(@JvmField val data: Any?) : LoadState

object LoadingUi
object EmptyUi
class PageModel(@JvmField val data: Any?)
class ContentUi(@JvmField val model: PageModel)

interface AccountStatus
class LinkedAccount(@JvmField val label: String?, @JvmField val detail: String?) : AccountStatus
class AccountInfo(@JvmField val label: String?, @JvmField val detail: String?)

/** A visibility with the value it carries; HIDDEN and DESTROYED carry none. */
class VisibilityState(@JvmField val value: Any?) {
    companion object {
        @JvmField
        val HIDDEN = VisibilityState(null)

        @JvmField
        val DESTROYED = VisibilityState(null)
    }
}


