/*
 * Makes a horizontal card strip that sets itself up fully in its constructor. It reads three pixel
 * spacings from styled attributes and passes them to a spacing decoration. It uses a non-reversed
 * horizontal LinearLayoutManager, turns off overscroll and item animations, and adds a scroll
 * listener built around itself. Each touch-down asks the parent not to intercept, so horizontal
 * drags stay with the list.
 */
package ru.yandex.mt.ui.history_suggest

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import androidx.recyclerview.widget.y_2
import bq.Styleable
import hj.BaseCameraManager
import uq.ScrollListener
import uq.SpacingItemDecoration

open class MtUiCardsListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), BaseCameraManager {

    @JvmField
    var scrollListener: ScrollListener? = null

    init {
        val parentTouchListener = y_2(this)
        val array = context.obtainStyledAttributes(attrs, Styleable.MtUiCardsListView)
        // Indices 1, 3 and 0 give horizontal, vertical and carousel spacing, and missing
        // attributes give 0 px. The finally block recycles the array even if reading throws.
        val (horizontalSpacing, verticalSpacing, carouselCardsSpacing) = try {
            Triple(
                array.getDimensionPixelSize(1, 0),
                array.getDimensionPixelSize(3, 0),
                array.getDimensionPixelSize(0, 0)
            )
        } finally {
            array.recycle()
        }

        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        overScrollMode = OVER_SCROLL_NEVER
        // The decoration takes vertical spacing first and horizontal second, which is the reverse
        // of the read order above.
        addItemDecoration(
            SpacingItemDecoration(
                verticalSpacing,
                horizontalSpacing,
                carouselCardsSpacing
            )
        )
        addOnScrollListener(parentTouchListener)
        // A null item animator makes adapter updates apply at once, with no change or move
        // animations.
        itemAnimator = null
    }

    final override fun addItemDecoration(decor: ItemDecoration) {
        super.addItemDecoration(decor)
    }

    final override fun addOnScrollListener(listener: OnScrollListener) {
        super.addOnScrollListener(listener)
    }

    final override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Without this, a scrolling parent could take over a horizontal drag that began on a
            // card.
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return super.onInterceptTouchEvent(event)
    }

    /**
     * Only stores the reference; nothing in this class calls it.
     */
    fun setScrollListener(scrollListener: ScrollListener?) {
        this.scrollListener = scrollListener
    }
}
