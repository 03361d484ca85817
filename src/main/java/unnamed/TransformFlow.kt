/*
 * Wraps another FlowCollector and, for each value it receives, filters it, converts it, or both,
 * before passing the result on. The branch is chosen by the mode byte, which is fixed at
 * construction. Filtering branches drop a value by returning without calling downstream.emit;
 * converting branches forward exactly one derived value. Casts are unchecked, so a value of the
 * wrong type for the mode throws from emit and ends the collection. The only state shared between
 * calls is the two constructor fields.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import unnamed.flowc.AccountInfo
import unnamed.flowc.AccountStatus
import unnamed.flowc.ActionParamsDefaults
import unnamed.flowc.ActiveStatus
import unnamed.flowc.ContentUi
import unnamed.flowc.EmptyState
import unnamed.flowc.EmptyUi
import unnamed.flowc.ItemComparator
import unnamed.flowc.ItemEvent
import unnamed.flowc.LinkRequest
import unnamed.flowc.LinkedAccount
import unnamed.flowc.LoadState
import unnamed.flowc.LoadedState
import unnamed.flowc.LoadingState
import unnamed.flowc.LoadingUi
import unnamed.flowc.OpenLink
import unnamed.flowc.PageModel
import unnamed.flowc.Phrase
import unnamed.flowc.PhraseItem
import unnamed.flowc.PhraseMatch
import unnamed.flowc.PhraseRow
import unnamed.flowc.PhraseSearch
import unnamed.flowc.SignedInAccount
import unnamed.flowc.Status
import unnamed.flowc.TextEntry
import unnamed.flowc.VisibilityState
import unnamed.smallkt.Hashing
import unnamed.smallkt.ValueParser

/**
 * Collector that applies the transformation selected by [mode] to each value
 * before forwarding the result to [downstream].
 */
public class TransformFlow(
    public val downstream: FlowCollector<Any?>,
    public val mode: Byte
) : FlowCollector<Any?> {

    // The middle argument is not used.
    public constructor(downstream: FlowCollector<Any?>, ignored: Any?, mode: Byte) : this(downstream, mode)

    /**
     * Suspends for as long as downstream.emit does, so this collector applies the same
     * backpressure as the one it wraps.
     */
    override suspend fun emit(value: Any?) {
        // A mode that no branch names, including a negative byte, falls through to the else branch
        // at the end.
        when (mode.toInt()) {
            0 -> {
                // This is a type filter; a null value is not a ResultEvent, so it is dropped.
                if (value is ResultEvent) downstream.emit(value)
            }
            1 -> {
                // Only false is forwarded; a null value throws on the cast.
                if (!(value as Boolean)) downstream.emit(value)
            }
            2 -> {
                // isBlank is true for empty and whitespace-only names, so both "" and "  " are
                // dropped.
                if (!(value as SyncRequest).name.isBlank())
                    downstream.emit(value)
            }
            3 -> {
                downstream.emit(
                    (value as ActionParams).first
                )
            }
            4 -> {
                // The entry is rebuilt as a ThemeItem from its key and its resolved text.
                downstream.emit(
                    (value as TextEntry).let { ThemeItem(it.key, it.text()) }
                )
            }
            5 -> {
                downstream.emit(
                    (value as ActionParams).second
                )
            }
            6 -> {
                downstream.emit(
                    (value as TextEntry).let { ThemeItem(it.key, it.text()) }
                )
            }
            8 -> {
                if ((value as Boolean)) downstream.emit(value)
            }
            9 -> {
                downstream.emit(
                    (value as ToggleState).enabled
                )
            }
            10 -> {
                if (value is UiEvent) downstream.emit(value)
            }
            11 -> {
                if (value is ItemEvent) downstream.emit(value)
            }
            12 -> {
                // Appends one placeholder item, built from empty params, an empty list, zeros and
                // false, to the end of a new list; a 2-item input gives 3 items.
                downstream.emit(
                    Phrase(ActionParamsDefaults.EMPTY, emptyList(), 0L, 0L, false)
                        .let { phrase -> (value as List<PhraseItem>) + listOf(PhraseItem(phrase)) }
                )
            }
            13 -> {
                // Wraps each phrase one-to-one, keeping the input order.
                downstream.emit(
                    (value as List<Phrase>).map { phrase -> PhraseItem(phrase) }
                )
            }
            14 -> {
                downstream.emit(
                    (value as List<Phrase>).map { phrase -> PhraseRow(phrase) }
                )
            }
            15 -> {
                downstream.emit(
                    (value as Result<PhraseSearch>).let { result ->
                        val query = result.getOrNull()?.query ?: ""
                        // A failed Result yields the query "" and no items, so an empty list is
                        // emitted.
                        val items = result.getOrNull()?.items ?: emptyList<PhraseItem>()

                        // Only items whose params have the "en" language are kept.
                        items.filter { item -> item.phrase.params.hasLanguage("en") }
                            .map { item ->
                                item.phrase.params.let { params ->
                                    val firstIndex =
                                        params.first.text().indexOf(query, ignoreCase = true)
                                    // indexOf returns -1 when the query is absent and 0 when the
                                    // query is empty; for the query "ab" and the text "Grab" it
                                    // returns 2.
                                    val secondIndex =
                                        params.second.text().indexOf(query, ignoreCase = true)
                                    // The match carries both indexes and the query length, so for
                                    // "ab" in "Grab" the matched span is characters 2 to 3.
                                    PhraseMatch(item.phrase, firstIndex, secondIndex, query.length)
                                }
                            }
                    }
                )
            }
            16 -> {
                // sortedWith returns a new, stable-sorted list, so equal items keep their order.
                downstream.emit(
                    (value as List<Any?>)
                        .sortedWith(ItemComparator(29.toByte()))
                )
            }
            17 -> {
                downstream.emit(
                    (value as Status) == ActiveStatus
                )
            }
            18 -> {
                if (value is LinkRequest) downstream.emit(value)
            }
            19 -> {
                val event = (value as LinkRequest).let { request ->
                    request.uri?.let { uri ->
                        val account = request.account
                        // Signed-in users get a hashed form of their id attached as "uid".
                        val target = if (account is SignedInAccount) {
                            // The account id is turned into UTF-8 bytes and digested, and each
                            // digest byte becomes two lowercase hex digits; the byte 0x0a becomes
                            // "0a".
                            val uid = Hashing.digest.digest(account.id.toByteArray())
                                .joinToString("") { "%02x".format(it) }
                            // Adds "uid" to the URI and keeps any query parameters it already has.
                            uri.buildUpon().appendQueryParameter("uid", uid).build()
                        } else {
                            uri
                        }
                        OpenLink(target)
                    }
                }
                // A request without a URI produces no event and is dropped.
                if (event != null) downstream.emit(event)
            }
            20 -> {
                // Preferences.get returns null when the key is absent, and that null is forwarded.
                downstream.emit(
                    (value as Preferences)
                        .get(stringPreferencesKey("last_promo_show_times"))
                )
            }
            21 -> {
                downstream.emit(
                    ValueParser.parseList(value as String)
                )
            }
            22 -> {
                // The when covers loading, empty and loaded states; only the loaded state carries
                // data into the page model.
                downstream.emit(
                    when (val state = value as LoadState) {
                        LoadingState -> LoadingUi
                        EmptyState -> EmptyUi
                        is LoadedState -> ContentUi(PageModel(state.data))
                    }
                )
            }
            23 -> {
                // Statuses other than LinkedAccount map to null, which is forwarded rather than
                // dropped.
                downstream.emit(
                    (value as AccountStatus).let { status ->
                        when (status) {
                            is LinkedAccount -> AccountInfo(status.label, status.detail)
                            else -> null
                        }
                    }
                )
            }
            24 -> {
                // The LinkedHashSet removes duplicates and keeps first-seen order, so {a=[1,2],
                // b=[2,3]} becomes the set [1, 2, 3].
                downstream.emit(
                    (value as Map<*, Iterable<Any?>>)
                        .flatMapTo(LinkedHashSet<Any?>()) { entry -> entry.value }
                )
            }
            25 -> {
                // Uses the same de-duplication as mode 24 but emits a List instead of a Set.
                downstream.emit(
                    (value as Map<*, List<Any?>>)
                        .values
                        .flatMapTo(LinkedHashSet<Any?>()) { list -> list }
                        .toList()
                )
            }
            26 -> {
                (value as VisibilityState).let { state ->
                    if (state != VisibilityState.HIDDEN && state != VisibilityState.DESTROYED)
                        downstream.emit(value)
                }
            }
            27 -> {
                // requireNotNull throws IllegalArgumentException when the state has no value.
                downstream.emit(
                    requireNotNull((value as VisibilityState).value)
                )
            }
            28 -> {
                if (value as Boolean) downstream.emit(value)
            }
            else -> {
                // Emits whether the status is a LinkedAccount, as true or false.
                downstream.emit(
                    (value as AccountStatus) is LinkedAccount
                )
            }
        }
    }
}
