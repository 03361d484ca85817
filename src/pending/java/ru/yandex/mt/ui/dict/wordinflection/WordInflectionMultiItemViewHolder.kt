/*
 * Hosts a horizontal, snapping carousel of word-inflection cards inside a dictionary list row. The
 * constructor sets up the list's layout manager, adapter, touch-interception listener, snap helper
 * and card spacing once. bind then only hands the row's item to the adapter and calls its q. Each
 * snap to a new card passes the position to the list's w2 and reports a swipe to analytics.
 */
package ru.yandex.mt.ui.dict.wordinflection

import android.view.View
import androidx.compose.ui.platform.x_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import carousel.CarouselItemDecoration
import carousel.CarouselSnapHelper
import dictlist.DictAnalytics
import dictlist.DictItemViewHolder
import dictlist.WordInflectionCardsAdapter
import dictmodel.DictItem
import ru.yandex.mt.ui.dict.DictStories
import ru.yandex.mt.ui.dict.NonInterceptedTouchRecyclerView
import ru.yandex.translate.R
import viewlookup.ViewLookup

class WordInflectionMultiItemViewHolder(
    view: View,
    disableInterceptTouchListener: NonInterceptedTouchRecyclerView.BlockListener,
    analytics: DictAnalytics,
    storyMetricProvider: DictStories.MetricProvider
) : DictItemViewHolder(view) {
    /**
     * The row layout must contain this id, and the view there must be a
     * NonInterceptedTouchRecyclerView, or construction throws.
     */
    val cardList: NonInterceptedTouchRecyclerView =
        ViewLookup.requireViewById(view, R.id.word_inflection_host) as NonInterceptedTouchRecyclerView
    val adapter: WordInflectionCardsAdapter =
        WordInflectionCardsAdapter(analytics, storyMetricProvider)


    init {
        cardList.context
        cardList.setLayoutManager(object : LinearLayoutManager(RecyclerView.HORIZONTAL) {
            override fun D0(state: RecyclerView.y_2?, out: IntArray) {
                // Extra layout space before and after: twice the parent's height
                with(cardList.parent as View) {
                    // A parent measured at 300 px gives 600 px to both slots; before the parent is
                    // measured, measuredHeight is 0 and so are both values.
                    val cardHeight = measuredHeight * 2
                    out[0] = cardHeight
                    out[1] = cardHeight
                }
            }
        })
        cardList.setAdapter(adapter)
        cardList.setDisableInterceptTouchListener(disableInterceptTouchListener)
        // Declares that adapter content changes do not alter the list's own size.
        cardList.setHasFixedSize(true)
        CarouselSnapHelper().apply {
            attachToRecyclerView(cardList)
            onSnapPositionChanged = {
                cardList.w2(it)
                analytics.reportCardSwiped()
            }
        }

        // The trailing space uses one of two dimensions depending on x_2.A for this context, while
        // the gap between cards uses the inflection spacing in both cases.
        val spaceBetweenCards =
            if (x_2.A(cardList.context)) {
                cardList.context.resources
                    .getDimensionPixelSize(R.dimen.mt_ui_abbr_carousel_item_margin_end)
            } else {
                cardList.context.resources
                    .getDimensionPixelSize(R.dimen.mt_ui_dict_word_inflection_space_between_cards)
            }
        cardList.r(
            CarouselItemDecoration(
                space = cardList.context.resources
                    .getDimensionPixelSize(R.dimen.mt_ui_dict_word_inflection_space_between_cards),
                spaceStart = cardList.context.resources
                    .getDimensionPixelSize(R.dimen.mt_ui_main_content_horizontal_margin),
                spaceEnd = spaceBetweenCards
            )
        )
    }

    override fun bind(item: DictItem) {
        // The item is assigned before q is called, so the adapter already holds the new item when
        // q runs.
        adapter.item = item
        adapter.q()
    }
}
