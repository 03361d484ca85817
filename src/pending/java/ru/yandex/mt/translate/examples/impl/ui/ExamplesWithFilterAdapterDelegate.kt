/*
 * Builds an examples section from one filter-tabs row (view type 12), example rows (13) and an
 * optional trailing show-more row (14). setData builds the flat items list with only the first 10
 * examples visible. toggleGroup reveals hidden examples in batches of up to 12, and updateItems
 * re-filters them by a tab column. Each step changes visible flags in items, which getItems hands
 * out directly, then passes row positions and counts to calls on the attached adapter. The
 * lifecycle observer drops the adapter on destroy, after which those calls are skipped.
 */
package ru.yandex.mt.translate.examples.impl.ui

import android.content.Context
import android.text.SpannableString
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import dictionary.ExamplesData
import filter.FilterExampleViewHolder
import filter.FilterTabsViewHolder
import filter.ShowMoreViewHolder
import mapping.ExampleMetaMapper
import model.ExampleItem
import ru.yandex.mt.ui.dict.DictAdapter
import ru.yandex.mt.ui.dict.DictAdapterDelegate
import ru.yandex.mt.ui.dict.DictListItem
import ru.yandex.mt.ui.dict.DictViewHolder
import ru.yandex.mt.ui.dict.NonInterceptedTouchRecyclerView
import ru.yandex.mt.ui.dict.examples.ExamplesFilterListener
import ru.yandex.mt.ui.dict.examples.ExamplesListener
import ru.yandex.translate.R
import spans.ExampleSpanFactory

class ExamplesWithFilterAdapterDelegate(
    val context: Context,
    val touchEvents: NonInterceptedTouchRecyclerView.TouchEvents,
    val spanFactory: ExampleSpanFactory,
    val examplesActions: ExamplesListener,
    val itemMapper: ExampleMetaMapper,
    val filterListener: ExamplesFilterListener,
    lifecycleOwner: LifecycleOwner
) : DictAdapterDelegate, ShowMoreViewHolder.Listener, FilterTabsViewHolder.Listener, FilterExampleViewHolder.Listener {

    /**
     * Set by attachAdapter and cleared on destroy. Every use is a safe call, so with no adapter
     * the list is still changed but nothing is passed on.
     */
    var adapter: DictAdapter? = null

    private val items = ArrayList<ExampleItem>()
    /**
     * Same list object as items, not a copy, so getItems always reflects later changes.
     */
    private val visibleItems: List<ExampleItem> = items

    init {
        lifecycleOwner.lifecycle.addObserver(OnDestroyObserver())
    }

    /**
     * Ends the call when there is no adapter or the item at that position is not an ExampleItem.
     */
    override fun toggleGroup(position: Int) {
        val index = position
        val item = adapter?.getItem(index)
        if (item !is ExampleItem) return

        // For the show-more row, group is an index into items, not a tab group. With 15 examples,
        // items are the filter row at 0, examples at 1..15 and show-more at 16, and the show-more
        // group is 11, the first hidden example.
        val start = item.group
        var count = 0
        for (i in start until items.size) {
            val nextItem = items[i]
            // Counts only hidden example rows, and the scan stops after 12 reveals.
            if (nextItem.visible || nextItem.viewType != 13) continue
            count++
            nextItem.visible = true
            if (count == 12) break
        }
        var containsShowMoreItem = false
        if (items.isNotEmpty()) {
            val lastItem = items.last()
            if (lastItem.viewType == 14) {
                containsShowMoreItem = true
            }
        }
        // A single revealed row with a show-more row present drops the show-more row and returns
        // without notifying examplesActions.
        if (count == 1 && containsShowMoreItem) {
            adapter?.r(index)
            items.removeAt(items.size - 1)
            return
        } else {
            adapter?.a?.e(index, count)
            val otherItemsCount = items.size - start - count
            // True when only the show-more row follows the revealed rows. With 15 examples, 17 -
            // 11 - 5 - 1 = 0 and the row is removed; with 30 examples, count is 12, 32 - 11 - 12 -
            // 1 = 8, and the row stays.
            val lastGroup = otherItemsCount - (if (containsShowMoreItem) 1 else 0) == 0
            if (lastGroup) {
                items.removeAt(items.size - 1)
                adapter?.a?.f(index + count, 1)
            } else {
                // Moves the start past the revealed batch, from 11 to 23 in the 30-example case,
                // so the next call continues from there.
                item.group += count
            }
        }
        examplesActions.onExpandStateChanged(true)
    }

    /**
     * Rebuilds items from scratch, and a non-null argument of another type fails the cast. Null
     * data or no examples leaves items empty and returns false.
     */
    override fun setData(o: Any?): Boolean {
        val data = o as ExamplesData?
        items.clear()
        var containsMore = false

        if (data != null && data.examples.isNotEmpty()) {
            val allTranslations = data.examples
            var count = 0
            val filterTabTitle = SpannableString.valueOf(spanFactory.createHeader(context.getString(R.string.mt_dictionary_examples_redisign_title)))
            val tabs = spanFactory.createTabs(data)
            // The filter row is always first, at index 0, and always visible.
            val filterViewItem = ExampleItem(
                viewType = 12,
                title = filterTabTitle,
                tabs = tabs).apply {
                visible = true
            }
            items.add(filterViewItem)

            allTranslations.forEach { item ->
                val exampleItem = itemMapper.map(item)
                val title = SpannableString.valueOf(spanFactory.createExampleTitle(item))

                val link = exampleItem.link
                val copyData = exampleItem.copyData

                val mainItem = ExampleItem(
                    viewType = 13,
                    title = title,
                    trackingParams = item.text,
                    trackingShowItemUrls = item.translation,
                    mediaInfo = item.mediaInfo,
                    translation = SpannableString.valueOf(spanFactory.createTranslation(item, data.sourceLang)),
                    sourceText = SpannableString.valueOf(spanFactory.createSourceText(item, data.targetLang)),
                    link = link,
                    copyData = copyData,
                    originalData = item,
                ).apply {
                    // updateItems compares this group with the selected column.
                    group = item.groupIndex
                    description = exampleItem.description
                    // Only the first 10 examples start visible, and any further one means a
                    // show-more row is needed.
                    if (count < 10) {
                        visible = true
                        count++
                    } else {
                        containsMore = true
                    }
                }

                items.add(mainItem)
            }
            // count is 10 whenever containsMore is set, so the show-more row starts at index 11:
            // one past the filter row and the 10 visible examples.
            if (containsMore) items.add(createShowMoreItem(count + 1))
        }
        return items.isNotEmpty()
    }

    override fun bindViewHolder(item: DictListItem, holder: RecyclerView.ViewHolder) {
        val example = item as ExampleItem
        when (holder.f) {
            12 -> (holder as FilterTabsViewHolder).bind(example)
            13 -> (holder as FilterExampleViewHolder).bind(example)
            14 -> (holder as ShowMoreViewHolder).textView.text = example.title
        }
    }

    /**
     * toColumn 0 gives column -1, which shows all examples under the first-10 limit. toColumn 3
     * shows only examples whose group is 2. Positions passed on begin at startPos + 1.
     */
    override fun updateItems(startPos: Int, toColumn: Int) {
        var startPos = startPos
        val column = toColumn - 1
        startPos++

        var nonVisibleItemCount = 0
        // Counts example and show-more rows visible before the change, for comparison with the new
        // count below.
        items.forEach {
            if ((it.viewType == 13 || it.viewType == 14) && it.visible) nonVisibleItemCount++
        }

        var newVisibleCount = 0

        // Restores the initial state: the first 10 examples are visible and the show-more row is
        // reused with its start reset, or appended if missing. With 15 examples the new count is
        // 10 plus 1 for the show-more row.
        if (column < 0) {
            var containsShowMore = false
            var isShowMoreItemsButtonVisible = false
            items.forEach {
                if (it.viewType == 13) {
                    if (newVisibleCount < 10) {
                        it.visible = true
                        newVisibleCount++
                    } else {
                        it.visible = false
                        containsShowMore = true
                    }
                }
            }
            val showMoreVisibleItemStart = newVisibleCount + 1
            if (containsShowMore) {
                if (items.isNotEmpty() && items.last().viewType == 14) {
                    val showMoreItem = items.last()
                    showMoreItem.group = showMoreVisibleItemStart
                    showMoreItem.visible = true
                } else {
                    items.add(createShowMoreItem(showMoreVisibleItemStart))
                }
                isShowMoreItemsButtonVisible = true
            }
            newVisibleCount += if(isShowMoreItemsButtonVisible) 1 else 0
        } else {
            // Examples show only when their group equals column; the show-more row is hidden but
            // kept in items.
            items.forEach {
                if (it.viewType == 13) {
                    val cond = it.group == column
                    if (cond) newVisibleCount++
                    it.visible = cond
                } else if (it.viewType == 14) {
                    it.visible = false
                }
            }
        }

        // Example: going from 11 rows to 3, the first call covers 3 rows from startPos and the
        // second covers 8 rows from startPos + 3. Going from 3 to 11 also covers 3 rows, then 8
        // from startPos + 3.
        if (nonVisibleItemCount > newVisibleCount) {
            adapter?.a?.d(startPos, newVisibleCount, null)
            adapter?.a?.f(startPos + newVisibleCount, nonVisibleItemCount - newVisibleCount)
        } else if (nonVisibleItemCount < newVisibleCount) {
            adapter?.a?.d(startPos, nonVisibleItemCount, null)
            adapter?.a?.e(startPos + nonVisibleItemCount, (newVisibleCount - nonVisibleItemCount))
        } else {
           adapter?.a?.d(startPos, newVisibleCount, null)
        }
        // Reports expanded even when the filter reduced the rows.
        examplesActions.onExpandStateChanged(true)
    }

    override fun onItemClicked(position: Int) {
        // Only ExampleItem rows reach examplesActions; with no adapter or item nothing happens.
        val item = adapter?.getItem(position) ?: return
        if (item is ExampleItem) {
            examplesActions.onExampleClicked(item)
        }
    }

    override fun supportsViewType(viewType: Int): Boolean {
        return when (viewType) {
            12, 13, 14 -> true
            else -> false
        }
    }

    override fun createViewHolder(viewType: Int, parent: RecyclerView): DictViewHolder<*> {
        return when (viewType) {
            // Only the tabs row receives touchEvents and filterListener; all three holders get
            // this delegate as their listener.
            12 -> FilterTabsViewHolder(
                DictViewHolder.inflate(
                    R.layout.mt_ui_dict_examples_tabs_filter,
                    parent
                ), this, touchEvents, filterListener
            )
            13 -> FilterExampleViewHolder(DictViewHolder.inflate(R.layout.mt_ui_dict_example_item, parent), this)
            14 -> ShowMoreViewHolder(DictViewHolder.inflate(R.layout.mt_ui_dict_show_more_button, parent), this)
            else -> throw IllegalStateException("Unknown itemViewType $viewType")
        }
    }

    override fun getItems(): List<ExampleItem> {
        return visibleItems
    }

    override fun attachAdapter(adapter: DictAdapter) {
        this.adapter = adapter
    }

    /**
     * groupStart is stored in group, and toggleGroup reads it back as the index in items where
     * revealing starts.
     */
    fun createShowMoreItem(groupStart: Int): ExampleItem {
        return ExampleItem(
            viewType = 14,
            title = SpannableString.valueOf(context.getString(R.string.mt_dictionary_examples_more_without_items_count)),
        ).apply {
            visible = true
            group = groupStart
        }
    }

    /**
     * Only onDestroy acts: it releases the adapter reference, and the other callbacks do nothing.
     */
    inner class OnDestroyObserver : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            adapter = null
        }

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
    }
}
