/*
 * Stops a RecyclerView drag that begins mostly across the layout's only scroll axis. As a touch
 * listener it records the tracked pointer's down point and its movement until dragging starts. As
 * a scroll listener it checks that movement on the change from idle to dragging. It must be
 * registered in both roles on the same RecyclerView, and it never consumes touches.
 */
package com.yandex.suggest.richview.view

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

class SingleScrollDirectionEnforcer : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {

    /**
     * This is the last state reported to onScrollStateChanged; onInterceptTouchEvent reads it to
     * freeze the deltas.
     */
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE

    /**
     * The value is -1 until the first down event, so findPointerIndex fails and moves are ignored.
     */
    private var pointerId = -1
    private var downX = 0
    private var downY = 0
    /**
     * The deltas are updated only while not dragging, so the check sees the movement that started
     * the drag.
     */
    private var deltaX = 0
    private var deltaY = 0

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
        val oldState = scrollState
        scrollState = state
        // Only a drag that starts from idle is checked; a drag that begins while settling passes
        // through.
        if (oldState == RecyclerView.SCROLL_STATE_IDLE) {
            if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                val layout = recyclerView.layoutManager
                if (layout != null) {
                    val canScrollHorizontally = layout.canScrollHorizontally()
                    val canScrollVertically = layout.canScrollVertically()
                    // This applies only when exactly one axis can scroll, and ties never stop the
                    // scroll. For example, a horizontal list with deltaX 5 and deltaY 20 gives 20
                    // > 5, so the scroll stops.
                    val shouldStopScroll =
                        (canScrollHorizontally != canScrollVertically) && (canScrollHorizontally && abs(
                            deltaY
                        ) > abs(deltaX) ||
                                canScrollVertically && abs(deltaX) > abs(
                            deltaY
                        ))
                    if (shouldStopScroll) {
                        recyclerView.stopScroll()
                    }
                }
            }
        }
    }


    override fun onTouchEvent(recyclerView: RecyclerView, e: MotionEvent) {
    }

    override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pointerId = event.getPointerId(0)
                // Adding 0.5 before truncating rounds non-negative coordinates to the nearest
                // pixel.
                downX = (event.x + 0.5f).toInt()
                downY = (event.y + 0.5f).toInt()
            }
            // A newly pressed pointer becomes the tracked one, and measurement restarts from its
            // position.
            MotionEvent.ACTION_POINTER_DOWN -> {
                val index = event.actionIndex
                pointerId = event.getPointerId(index)
                downX = (event.getX(index) + 0.5f).toInt()
                downY = (event.getY(index) + 0.5f).toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                // findPointerIndex returns -1 once the tracked pointer is gone, and that move is
                // skipped.
                val index = event.findPointerIndex(pointerId)
                if (index >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    val x = (event.getX(index) + 0.5f).toInt()
                    val y = (event.getY(index) + 0.5f).toInt()

                    deltaX = x - downX
                    deltaY = y - downY
                }
            }
        }
        // Returning false leaves every event to the RecyclerView's own handling.
        return false
    }
}
