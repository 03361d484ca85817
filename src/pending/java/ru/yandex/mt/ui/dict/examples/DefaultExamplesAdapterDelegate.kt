/*
 * Builds an examples section grouped by source: each group gets a title row (view type 11), its
 * example rows (2) and, when it has more than two examples, a toggler row (3). setData flattens
 * the groups into items, with the first two examples of each group visible and the rest hidden
 * under the group's index. toggleExpanded flips those hidden rows together with their toggler and
 * reports the change through the adapter and the listener. append renders bracketed parts of
 * example text in bold. On destroy the lifecycle observer drops both the adapter and the listener.
 */
package ru.yandex.mt.ui.dict.examples

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import dictionary.ExamplesData
import locale.LocaleSpans
import model.ExampleItem
import model.TitledItem
import ru.yandex.mt.ui.dict.DictAdapter
import ru.yandex.mt.ui.dict.DictAdapterDelegate
import ru.yandex.mt.ui.dict.DictListItem
import ru.yandex.mt.ui.dict.DictViewHolder
import ru.yandex.mt.ui.dict.ExampleViewHolder
import ru.yandex.mt.ui.dict.TitleViewHolder
import ru.yandex.mt.ui.dict.TogglerViewHolder
import ru.yandex.translate.R
import screen.LifecycleHolder
import style.StyleSpans
import text.SpanUtils
import util.CollectionUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

class DefaultExamplesAdapterDelegate(
    val context: Context,
    examplesListener: ExamplesListener,
    mediaIconParam: DefaultMediaDescriptionProvider,
    lifecycleOwner: LifecycleHolder
) : DictAdapterDelegate, TogglerViewHolder.Listener {

    var adapter: DictAdapter? = null

    /**
     * Nulled on destroy, and toggleExpanded reads it with a safe call.
     */
    var examplesListener: ExamplesListener? = examplesListener
    val mediaIconProvider: MediaDescriptionProvider = mediaIconParam

    private val items = ArrayList<ExampleItem>()
    /**
     * Same list object as items, not a copy.
     */
    private val visibleItems: MutableList<ExampleItem> = items

    /**
     * Works from a toggler row: start is the group index setData gave the toggler and its hidden
     * rows, count is their number, and expand is the opposite of the toggler's current visibility.
     */
    override fun toggleExpanded(position: Int) {
        val listAdapter = adapter ?: return
        val index = position
        val groupItem = listAdapter.getItem(index)
        if (groupItem !is ExampleItem) return

        val start = groupItem.group
        val count = groupItem.hiddenCount
        val expand = !groupItem.visible

        val eItr: MutableIterator<ExampleItem> = items.iterator()
        while (eItr.hasNext()) {
            val exampleItem = eItr.next()
            val b = exampleItem.group
            // The toggler shares the group of its hidden rows, so its own flag flips too and the
            // next call reverses direction.
            if (b == start) {
                exampleItem.visible = expand
            }
            // Hidden rows and togglers carry ascending group indices, while always-visible rows
            // carry -1, so the first index above start ends the scan.
            if (b > start) break
        }
        listAdapter.r(index)
        // Example: a group of 5 examples has hiddenCount 3. From toggler position p, expanding
        // passes (p, 3) and collapsing passes (p - 3, 3), because the hidden rows sit before the
        // toggler in items.
        if (expand) {
            listAdapter.a?.e(index, count)
        } else {
            listAdapter.a?.f(index - count, count)
        }
        examplesListener?.onExpandStateChanged(expand)
    }

    override fun bindViewHolder(item: DictListItem, holder: RecyclerView.ViewHolder) {
        val viewType = holder.f
        when (viewType) {
            11 -> (holder as TitleViewHolder).titleView.setText((item as TitledItem).title, TextView.BufferType.SPANNABLE)
            3 -> (holder as TogglerViewHolder).bind(item as ExampleItem)
            2 ->  (holder as ExampleViewHolder).bind(item as ExampleItem)
        }
    }

    override fun supportsViewType(viewType: Int): Boolean {
        return when (viewType) {
            2, 3, 11 -> true
            else -> false
        }
    }

    override fun createViewHolder(viewType: Int, parent: RecyclerView): DictViewHolder<*> {
        return when (viewType) {
            11 -> TitleViewHolder(DictViewHolder.inflate(R.layout.mt_ui_dict_title, parent))
            3 -> TogglerViewHolder(DictViewHolder.inflate(R.layout.mt_ui_dict_toggler, parent), this)
            // Each example holder receives the listener value current at creation, which is null
            // after destroy.
            2 -> ExampleViewHolder(DictViewHolder.inflate(R.layout.mt_ui_dict_example, parent), examplesListener)
            else -> throw IllegalStateException()
        }
    }

    override fun getItems(): List<ExampleItem> {
        return visibleItems
    }

    override fun attachAdapter(adapter: DictAdapter) {
        this.adapter = adapter
    }

    /**
     * Rebuilds items. Null data or a null or empty group list returns false, and null group
     * entries are skipped.
     */
    override fun setData(o: Any?): Boolean {
        val source = o as ExamplesData?
        items.clear()

        if (source == null) return false
        val examples = source.groups
        if (CollectionUtils.isNullOrEmpty(examples)) return false
        for (i in examples.indices) {
            val example = examples[i] ?: continue
            val title = SpannableStringBuilder()
            val author = example.header
            // The title stays empty when the header is missing or the author name is null or
            // blank, but the title row is still added.
            if (author != null) {
                if (author.isOther) {
                    title.append(context.getString(R.string.mt_dictionary_examples_other))
                } else {
                    val authorName = author.author
                    val authorTitle = authorName.name
                    if (authorTitle != null && !SpanUtils.isBlank(authorTitle)) {
                        SpanUtils.appendSpanned(
                            title, authorTitle,
                            StyleSpans.sizeSpan(context, R.dimen.mt_ui_dict_title_text_size),
                            StyleSpans.colorSpan(context, R.attr.mt_ui_text_primary)
                        )
                        // The mark is appended after a space, in the ghost colour, only when it
                        // has text.
                        authorName.mark?.text?.takeIf { it.length != 0 }?.let {
                            title.append(" ")
                            SpanUtils.appendSpanned(
                                title,
                                it,
                                StyleSpans.sizeSpan(context, R.dimen.mt_ui_dict_mark_text_size),
                                StyleSpans.colorSpan(context, R.attr.mt_ui_text_ghost)
                            )
                        }
                    }
                }
            }
            val titleItem = ExampleItem(
                viewType = 11,
                title = SpannableString.valueOf(title)
            ).apply {
                visible = true
            }
            items.add(titleItem)

            // A null or empty example list leaves the group with its title row alone.
            example.examples?.takeIf { it.isNotEmpty() }?.apply {
                val groupSize = size
                for (j in 0 until groupSize) {
                    val translation = this[j]
                    val visible = j < 2
                    // The first two examples stay visible with group -1, so toggleExpanded never
                    // touches them; later ones are hidden under index i. Example: 5 examples give
                    // two visible rows and three hidden rows with group i.
                    val group = if (visible) -1 else i
                    val translationSpannable = SpannableStringBuilder()
                    append(translationSpannable, translation.text)

                    // The source-language span is applied only when both the language and its span
                    // are present.
                    source.sourceLang?.let { lang ->
                        LocaleSpans.create(lang)?.let { span -> SpanUtils.applySpan(translationSpannable, span) }
                    }
                    translationSpannable.append("\n")
                    SpanUtils.applySpan(translationSpannable, StyleSpans.sizeSpan(context, R.dimen.mt_ui_dict_tr_ex_text_size))
                    SpanUtils.applySpan(translationSpannable, StyleSpans.colorSpan(context, R.attr.mt_ui_text_primary))
                    // A second newline with its own size span separates the source text from the
                    // translation.
                    SpanUtils.appendSpanned(translationSpannable, "\n", StyleSpans.sizeSpan(context, R.dimen.mt_ui_dict_tr_ex_gap_size))
                    // Marks where the translation begins, so its size and target-language spans
                    // cover only the translation.
                    val descriptionStart: Int = translationSpannable.length
                    append(translationSpannable, translation.translation)
                    translationSpannable.setSpan(StyleSpans.sizeSpan(context, R.dimen.mt_ui_dict_tr_ex_text_size), descriptionStart, translationSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    source.targetLang?.let { lang ->
                        LocaleSpans.create(lang)?.let { span -> translationSpannable.setSpan(span, descriptionStart, translationSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                    }
                    val exampleItem = ExampleItem(
                        viewType = 2,
                        title = SpannableString.valueOf(translationSpannable),
                        trackingParams = translation.text,
                        trackingShowItemUrls = translation.translation,
                        mediaInfo = translation.mediaInfo
                    ).apply {
                        this.group = group
                        this.visible = visible
                    }

                    val ms = translation.source
                    // A missing source or type becomes "none", which matches no branch, so no icon
                    // or description is set; any other unknown type is treated the same.
                    val type = ms?.type ?: "none"
                    when (type) {
                        "movie" -> {
                            exampleItem.iconRes = R.drawable.mt_ui_svg_ic_movie
                            exampleItem.description = mediaIconProvider.movieDescription(ms)
                        }
                        "series" -> {
                            exampleItem.iconRes = R.drawable.mt_ui_svg_ic_tv
                            exampleItem.description = mediaIconProvider.seriesDescription(ms)
                        }
                        "book" -> {
                            exampleItem.iconRes = R.drawable.mt_ui_svg_ic_book
                            exampleItem.description = mediaIconProvider.bookDescription(ms)
                        }
                    }
                    items.add(exampleItem)
                }
                // Example: 5 examples give hiddenCount 3, and "3" is the argument of the expand
                // string; the collapse text goes into hideTitle.
                if (groupSize > 2) {
                    val hiddenCount = groupSize - 2
                    val expand = SpannableStringBuilder()
                    expand.append(
                        context.getString(
                            R.string.mt_dictionary_examples_more,
                            hiddenCount.toString()
                        )
                    )
                    val collapse = SpannableStringBuilder()
                    collapse.append(context.getString(R.string.mt_dictionary_examples_hide))

                    val togglerItem = ExampleItem(
                        viewType = 3,
                        title = SpannableString.valueOf(expand),
                        hideTitle = SpannableString.valueOf(collapse),
                        hiddenCount = hiddenCount
                    ).apply {
                        // Uses the same group index as the hidden rows, which toggleExpanded
                        // relies on.
                        group = i
                    }
                    items.add(togglerItem)
                }
            }
        }
        return !items.isEmpty()
    }

    // Appends the text with every <tag> part rendered in bold; text without tags is appended as is.
    fun append(builder: SpannableStringBuilder, spanned: String?) {
        // Null text appends nothing.
        spanned ?: return
        val matcher: Matcher = TAG_PATTERN.matcher(spanned)
        var currentIndex = 0
        var i = 0
        while (matcher.find()) {
            i = matcher.start()
            // group(1) is the text inside the brackets, so the brackets are dropped: "go <home>
            // now" becomes "go ", a bold "home" and " now".
            val tag = matcher.group(1)
            // Text between the previous match and this one is appended without styling.
            builder.append(spanned.substring(currentIndex, i))
            SpanUtils.appendSpanned(
                builder, tag, StyleSpan(Typeface.BOLD),
                StyleSpans.colorSpan(context, R.attr.mt_ui_text_primary)
            )
            currentIndex = matcher.end()
        }

        // Text after the last tag, or the whole text when no tag matched.
        if (currentIndex < spanned.length) {
            builder.append(spanned.substring(currentIndex))
        }
    }

    inner class OnDestroyObserver : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
        }

        override fun onStart(owner: LifecycleOwner) {
        }

        override fun onResume(owner: LifecycleOwner) {
        }

        override fun onPause(owner: LifecycleOwner) {
        }

        override fun onStop(owner: LifecycleOwner) {
        }

        override fun onDestroy(owner: LifecycleOwner) {
            adapter = null
            examplesListener = null
        }
    }

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this runs after every
     * property above is set.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(OnDestroyObserver())
    }

    companion object {
        /**
         * The reluctant quantifier makes each bracket pair match separately, so "<a> and <b>"
         * gives two tags rather than one; empty brackets "<>" do not match.
         */
        val TAG_PATTERN: Pattern = Pattern.compile("<(.+?)>")
    }
}
