/*
 * Decides when a history cards view may appear under a dictionary header. It turns history entries
 * into card items, hands them to the view's state holder, and checks on-screen geometry before
 * showing anything. The visible flag, set by onShown and onHidden, gates updatePosition, which
 * setCards, onRefresh and the layout retry all call. Callbacks posted to the cards view are
 * removed when the lifecycle owner is destroyed.
 */
package ru.yandex.translate.ui.controllers.history

import android.content.res.Resources
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import fi.HistoryEntry
import hp.ScreenBinding
import h3.ViewFinder
import jp.ViewHost
import ie.HistoryCardMapper
import pl.HistoryCardItem
import ol.HistoryCardsListener
import ol.HistoryCardsAdapter
import ce.CardListBuilder
import vl.ViewUtils
import ru.yandex.mt.ui.history_suggest.history.MtUiHistoryCardsView
import ru.yandex.translate.R

class DictHistoryViewControllerImpl(
    resources: Resources,
    val host: ViewHost<MtUiHistoryCardsView, *>,
    binding: ScreenBinding,
    lifecycleOwner: LifecycleOwner,
    val mapper: HistoryCardMapper
) : HistoryViewController {

    val headerView = ViewFinder.findView<View>(binding.root, R.id.rlHeader)

    val showRunnable = androidx.activity.h_2(9, this)
    val layoutRunnable = Runnable { updatePosition() }

    /**
     * Twice the dictionary input text size plus a fixed margin; for example, a 20px text size and
     * a 40px margin give 80px.
     */
    val minVisibleDistance: Int
    val langBarHeight: Int

    /**
     * While false, updatePosition returns at once, so no show or retry is posted.
     */
    var visible = false

    init {
        val dictInputHeight = resources.getDimensionPixelSize(R.dimen.mt_ui_dict_input_text_size) * 2
        minVisibleDistance = dictInputHeight + resources.getDimensionPixelSize(R.dimen.mt_ui_history_min_visible_distance_to_top)
        langBarHeight = resources.getDimensionPixelSize(R.dimen.ytr_langbar_height)
        lifecycleOwner.lifecycle.addObserver(OnDestroyObserver())
    }

    override fun onShown() {
        visible = true
        updatePosition()
    }

    override fun onHidden() {
        visible = false
        // Hiding takes effect at once, with no geometry check.
        ViewUtils.setShown(cardsView, visible)
    }

    override fun scrollToTop() {
        cardsView.cardsList.scrollToPosition(0)
    }

    override fun setCards(entries: List<HistoryEntry>) {
        val view = cardsView
        val models = entries.map(mapper::map)
        val items = models.map {
            HistoryCardItem(it.id, it.text, it.translation, it.sourceLang, it.targetLang, it.isFavorite, it.timestamp)
        }
        view.stateHolder?.update(0, null, CardListBuilder.build(view.currentState, items))
        // Resets the scroll so the new list starts at its first card.
        cardsView.cardsList.scrollToPosition(0)
        updatePosition()
    }

    override fun initView(listener: HistoryCardsListener) {
        cardsView.setListener(listener)
        cardsView.setAdapter(HistoryCardsAdapter())
        cardsView.setTitle(R.string.mt_history_cards_title)
    }

    // Shows the cards only when there is enough room between the header and the cards view;
    // retries once both views have been laid out.
    fun updatePosition() {
        if (!visible) {
            return
        }
        // Drops any show already pending, so repeated calls do not stack shows.
        cardsView.removeCallbacks(showRunnable)
        // Gap between the two views' screen tops, less the language bar; for example, 600 - 200 -
        // 56 gives 344.
        val dy = (ViewUtils.getTopOnScreen(cardsView) - ViewUtils.getTopOnScreen(headerView)) - langBarHeight
        val scHistoryLaidOut = cardsView.isLaidOut && headerView.isLaidOut
        // If either view is not laid out yet, a retry is posted and the cards count as not shown
        // for now.
        val shouldBeShown = scHistoryLaidOut.takeIf { it }?.run { dy >= minVisibleDistance } ?: run {
            cardsView.post(layoutRunnable)
            false
        }
        if (shouldBeShown) {
            cardsView.post(showRunnable)
        } else {
            ViewUtils.invalidateLayout(cardsView)
        }
    }

    override fun onRefresh() {
        updatePosition()
    }

    override fun setOffset(offset: Float) {
        cardsView.translationY = offset
    }

    /**
     * Read from the host on each access rather than cached.
     */
    val cardsView: MtUiHistoryCardsView
        get() = host.view

    inner class OnDestroyObserver : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {}
        override fun onStart(owner: LifecycleOwner) {}
        override fun onResume(owner: LifecycleOwner) {}
        override fun onPause(owner: LifecycleOwner) {}
        override fun onStop(owner: LifecycleOwner) {}

        /**
         * Removing both runnables stops them from running against the view after the owner is
         * destroyed.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            cardsView.removeCallbacks(showRunnable)
            cardsView.removeCallbacks(layoutRunnable)
        }
    }
}
