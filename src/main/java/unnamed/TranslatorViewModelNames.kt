package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

// Names TranslatorViewModel reads on its flows, its notices and its host. Where the view model
// shows only a call and the tree holds no body for it, the piece throws, naming its kind; the
// view model is built by no reached code.

// The screen's offline state: HostInfo has one implementation.
typealias HostInfoImpl = OfflineStateController

/** The host state the view model follows (its collector kind 2). Not in the tree. */
val OfflineStateController.state: Flow<Any?>
    get() = throw IllegalStateException("HostInfoImpl.state is not in the tree")

/** The pair holder's options the view model follows (ViewModelTask kind 0). Not in the tree. */
val ModelHolder3.options: Flow<Any?>
    get() = throw IllegalStateException("ModelHolder3.options is not in the tree")

/** A flow operator the view model puts first on its host state and status (kind 3). Not in the tree. */
@Suppress("UNUSED_PARAMETER")
fun SourceFlow(upstream: Flow<Any?>, kind: Int): Flow<Any?> =
    throw IllegalStateException("SourceFlow kind $kind is not in the tree")

/** A flow operator bound to the view model (kinds 0 and 1). Not in the tree. */
@Suppress("UNUSED_PARAMETER")
fun BoundFlow(upstream: Flow<Any?>, viewModel: TranslatorViewModel, kind: Int): Flow<Any?> =
    throw IllegalStateException("BoundFlow kind $kind is not in the tree")

/** The translation flow mapped before it is made distinct (kind 2). Not in the tree. */
@Suppress("UNUSED_PARAMETER")
fun ResultFlow(upstream: Flow<Any?>, kind: Int): Flow<Any?> =
    throw IllegalStateException("ResultFlow kind $kind is not in the tree")

/** The key by which equal translator statuses are collapsed. Not in the tree. */
@Suppress("UNUSED_PARAMETER")
fun StatusKey(viewModel: TranslatorViewModel): (Any?) -> Any? =
    throw IllegalStateException("StatusKey is not in the tree")

/**
 * The view model's flow collectors, by kind. 4: the input, the translation and the language pair
 * (InputTransform) changed, so the buttons are computed again (updateButtonState reads exactly
 * these three). The other kinds (0: the distinct translation, 1: the session's errors, 2: the host
 * state, 3: the translator status, 5: the language pair) are not in the tree.
 */
@Suppress("UNUSED_PARAMETER")
fun ViewModelCollector(viewModel: TranslatorViewModel, continuation: Any?, kind: Int): suspend (Any?) -> Unit = {
    when (kind) {
        4 -> viewModel.updateButtonState()
        else -> throw IllegalStateException("ViewModelCollector kind $kind is not in the tree")
    }
}

/** The collector of the pair holder's change events (kind 20). Not in the tree. */
@Suppress("UNUSED_PARAMETER")
fun PairEventCollector(kind: Int, continuation: Any?, viewModel: TranslatorViewModel): suspend (Any?) -> Unit = {
    throw IllegalStateException("PairEventCollector kind $kind is not in the tree")
}

/**
 * The view model's tasks, by kind: 0 collects the pair holder's options, 1 is the speech job
 * restartTranslation launches. Neither body is in the tree.
 */
@Suppress("UNUSED_PARAMETER")
fun ViewModelTask(viewModel: TranslatorViewModel, continuation: Any?, kind: Int): suspend (Any?) -> Unit = {
    throw IllegalStateException("ViewModelTask kind $kind is not in the tree")
}

/** The translation job requestTranslation launches for the text and pair. Not in the tree. */
@Suppress("UNUSED_PARAMETER")
fun TranslateJob(
    viewModel: TranslatorViewModel,
    text: String,
    pair: LanguagePair,
    source: Int,
    continuation: Any?
): suspend CoroutineScope.() -> Unit = {
    throw IllegalStateException("TranslateJob is not in the tree")
}

/** A notice the translator screen shows (TranslationNoticeClicked builds Notice(1, 0, 0)). */
data class Notice(val kind: Int, val first: Int, val second: Int)

/** A notice with the text it is about. */
data class NoticeWithText(val notice: Notice, val text: String)

/**
 * The view model's notifier: notices are told through notices and read through noticeFlow
 * (the view model's favoriteEvents); events is where shown notices and favorite changes go.
 */
class FavoriteNotifier(val events: Any?) {
    val notices = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
    val noticeFlow: SharedFlow<Any?> = notices.asSharedFlow()
}

/** Where the notifier's notices and favorite changes are told. Neither body is in the tree. */
class FavoriteEventsImpl {
    @Suppress("UNUSED_PARAMETER")
    fun show(notice: Notice): Unit = throw IllegalStateException("FavoriteEventsImpl.show is not in the tree")

    @Suppress("UNUSED_PARAMETER")
    fun onFavoriteChanged(kind: Int, record: Any?, entry: EventInfo, first: Int, second: Int, third: Int): Unit =
        throw IllegalStateException("FavoriteEventsImpl.onFavoriteChanged is not in the tree")
}

// The translator's suggestion taps, by kind. GUESS: the older input presenter reports a tapped
// "suggest" item as suggest_click and a "predict" item as predictor_click (ucid and sid only);
// a suggestion and a completion are taken to be those two. A correction's event is not in the tree.
@Suppress("UNUSED_PARAMETER")
fun TranslateAnalytics.reportSuggestion(text: String, suggestion: String) = reportInputClick("suggest_click")

@Suppress("UNUSED_PARAMETER")
fun TranslateAnalytics.reportCompletion(text: String, suggestion: String) = reportInputClick("predictor_click")

@Suppress("UNUSED_PARAMETER")
fun TranslateAnalytics.reportCorrection(text: String, suggestion: String): Unit =
    throw IllegalStateException("TranslateAnalytics.reportCorrection is not in the tree")

private fun TranslateAnalytics.reportInputClick(event: String) {
    val params = Analytics.newParams(this, 0)
    params.put("ucid", ucidProvider.getUcid())
    Analytics.putAndReport(params, "sid", ru.yandex.translate.core.TranslateApp.sessionId, event, params)
}

/** The input reached its length limit (the length, the pair code and the location). Not in the tree. */
@Suppress("UNUSED_PARAMETER")
fun TranslateAnalytics.reportLimitReached(length: Int, pairCode: String, location: String): Unit =
    throw IllegalStateException("TranslateAnalytics.reportLimitReached is not in the tree")

/** The translation result was scrolled. Not in the tree. */
fun TranslateAnalytics.reportResultScroll(): Unit =
    throw IllegalStateException("TranslateAnalytics.reportResultScroll is not in the tree")

/** A text added to the history from the translator (trimmed text, pair, translation, score). Not in the tree. */
@Suppress("UNUSED_PARAMETER")
fun FlowStateController.addEntry(text: String, pair: LanguagePair, translation: String, score: Double): Unit =
    throw IllegalStateException("FlowStateController.addEntry is not in the tree")

/**
 * The translator's local favorites (FavoritesHelper.store): the order a new favorite takes, and
 * adding one. Neither body is in the tree.
 */
class LocalFavoritesStore {
    fun nextOrder(): Long = throw IllegalStateException("LocalFavoritesStore.nextOrder is not in the tree")

    @Suppress("UNUSED_PARAMETER")
    fun add(item: EventInfo): Unit = throw IllegalStateException("LocalFavoritesStore.add is not in the tree")
}

// A record as the translator's favorites read it. GUESS: the id is the record's first field (the
// view model builds new, not yet stored records with 0 there). Whether a record is already a
// favorite is not in the tree.
val EventInfo.id: Long
    get() = timestamp

fun EventInfo.isFavorite(): Boolean = throw IllegalStateException("EventInfo.isFavorite is not in the tree")
