package unnamed.flowstate

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

// The names FlowStateController.kt's phase machine and report use, which mean other classes there
// than unnamed's classes of the same names (DataProvider, TypedData, FilterSpec, ActionParams,
// ImageData, Analytics, SessionHolder). Worked out from that file alone; GUESS where marked.

/** The session's side of the controller passed in as its third argument (TranslateFragmentFactory: PromoAnalytics). */
typealias EventSource = unnamed.PromoAnalytics

/**
 * The controller's second argument, kept and never read by it. Its one builder
 * (TranslateFragmentFactory) passes the translator's DirectionSelector, a class the tree does not
 * hold yet; until it comes in, the argument is typed loosely.
 */
typealias AccountRepository = Any

/** A phase of the session: the data its report is built from, null for the phases without one. */
interface DataProvider {
    val data: ImageData?
}

/** The phases without data: RESET after reset(), IDLE when nothing runs. */
enum class Phase : DataProvider {
    RESET,
    IDLE;

    override val data: ImageData? get() = null
}

/** A phase waiting for the one that carries next; runPhaseLoop reports only if that one follows. */
class PendingData(override val data: ImageData?, val next: ImageData?) : DataProvider

/** A finished outcome: reported with the outcome's page and params. */
class OutcomeData(override val data: ImageData?, val outcome: Outcome) : DataProvider

/** A filter phase: reported with the page and params the controller's filter state holds. */
class FilterData(override val data: ImageData?) : DataProvider

/** A phase whose report was made (tag 1), so it is not reported again. */
class TypedData(override val data: ImageData?, val tag: Int) : DataProvider

/** An outcome: the page it happened on, the widget's params and the data of its report. */
class Outcome(val pageId: String, val params: ActionParams, val imageData: ImageData)

/** The action a widget runs. */
class Action(val id: String?)

/** A widget's params: its action and its details text. */
class ActionParams(val action: Action, private val detailsText: String?) {
    fun details(): String? = detailsText
}

/** The controller's filter state: the page and widget params of the filter, null until set. */
data class FilterSpec(val pageId: String? = null, val params: ActionParams? = null)

/** A report's data: the event name and its parameters. */
class ImageData(private val name: String, private val values: Map<String, Any?>) {
    fun text(): String = name

    fun params(): Map<String, Any?> = values
}

/** Builds a report's data from another one, with the action id and details added to its parameters. */
class ImageDataBuilder {
    var text: String = ""
    val params = LinkedHashMap<String, Any?>()
    var actionId: String? = null
    var details: String? = null

    fun copyFrom(other: ImageData) {
        text = other.text()
        params.clear()
        params.putAll(other.params())
    }

    fun build(): ImageData {
        val values = LinkedHashMap(params)
        // GUESS: the parameter names of the action id and details.
        actionId?.let { values["action_id"] = it }
        details?.let { values["details"] = it }
        return ImageData(text, values)
    }
}

/** The event name as it is reported. GUESS: trimmed and lower-cased. */
object OpenlabConfig {
    fun normalized(name: String): CharSequence = name.trim().lowercase()
}

/** Where the controller's reports go: event name, parameters, page and value. */
interface Analytics {
    fun report(event: String, params: Map<String, Any?>, page: String, value: Double)
}

/** A handle the session holds on something running; reset() releases it. */
fun interface ActiveHandle {
    fun release()
}

/** The session the controller works for: its running handle (null when none) and its open entries. */
class SessionHolder {
    var activeHandle: ActiveHandle? = null
    val controller: MutableList<Any?> = ArrayList()
}

/**
 * Waits until the phase satisfies the predicate (runPhaseLoop: the first phase after the pending
 * one) and returns it.
 */
suspend fun StateFlow<DataProvider>.LayoutStrategy(predicate: suspend (DataProvider) -> Boolean): DataProvider =
    first { predicate(it) }

/**
 * The predicate runPhaseLoop waits with (arity and continuation as the callers pass them): a phase
 * other than the pending one. GUESS: any change of phase ends the wait.
 */
@Suppress("UNUSED_PARAMETER")
fun PhaseLambda(arity: Int, continuation: Any?, pending: PendingData): suspend (DataProvider) -> Boolean =
    { it !== pending }
