/*
 * Shows a compound view with a title over a card list. It forwards card selection and card actions
 * to an optional HistoryCardsListener and reports when a user starts dragging the list.
 * Construction inflates the layout into itself, looks up both children by id, marks the title as
 * an accessibility heading and registers itself as the list's scroll listener. Callers then supply
 * the adapter and listener.
 */
package ru.yandex.mt.ui.history_suggest.history

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import b4.ViewUtils
import bq.Styleable
import hj.BaseCameraManager
import ru.yandex.mt.ui.history_suggest.MtUiCardsListView
import ru.yandex.translate.R
import uq.ScrollListener
import vq.CardsAdapter
import vq.HistoryCardsListener
import vq.HistoryCardsAction
import wq.HistoryCardItem

class MtUiHistoryCardsView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0), HistoryCardsAction, BaseCameraManager, ScrollListener {

    @JvmField
    val cardsListView: MtUiCardsListView

    @JvmField
    val titleView: TextView

    @JvmField
    var listener: HistoryCardsListener? = null

    private val itemCount: Int
        get() = 0

    init {
        View.inflate(context, R.layout.mt_ui_history_cards_view, this)

        cardsListView = findViewById(R.id.historyCardsView)
        titleView = findViewById(R.id.recentTranslates)

        ViewUtils.setAccessibilityHeading(titleView, true)

        val array = context.obtainStyledAttributes(attrs, Styleable.MtUiHistoryCardsView, 0, 0)
        try {
            array.getInteger(
                0,
                context.resources.getInteger(R.integer.mt_ui_history_cards_default_max_item_count)
            )
        } finally {
            array.recycle()
        }

        // Registers this view so that list scroll states arrive in onScrollStateChanged below.
        cardsListView.setScrollListener(this)
    }

    override fun onCardSelected(cardItem: HistoryCardItem) {
        // With no listener set, card events are silently dropped.
        listener?.onCardSelected(cardItem)
    }

    override fun onCardsAction() {
        listener?.onCardsAction()
    }

    override fun onScrollStateChanged(state: Int) {
        // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so only a user drag reports a scroll
        // start, not settling or idle.
        if (state == 1) {
            listener?.onCardsScrollStarted()
        }
    }

    fun setAdapter(adapter: CardsAdapter) {
        cardsListView.adapter = adapter
    }

    fun setListener(historyCardsListener: HistoryCardsListener?) {
        this.listener = historyCardsListener
    }

    fun setTitle(@StringRes resourceId: Int) {
        titleView.setText(resourceId)
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }
}
