/*
 * A callback that pushes a toolbar down by as far as the lowest error bar reaches past an anchor's
 * on-screen top, and moves it back to 0 when there is no overlap.
 */
package com.yandex.strannik.internal.widget

import android.support.v7.widget.Toolbar
import android.view.View

class ErrorViewGroupAlignment(
    private val group: ErrorViewGroup,
    private val toolbar: Toolbar,
    private val anchorView: View
) : () -> Unit {

    override fun invoke() {
        // Each bar's bottom edge is its height plus translationY, and maxOrNull()!! throws on an
        // empty group. For example, 48 + (-20) = 28 px, so an anchor at screen y 10 moves the
        // toolbar down by 18.
        val targetY = group.errorViews.map {
            it.measuredHeight + it.translationY
        }.maxOrNull()!!
        val anchorPosition = IntArray(2)
        anchorView.getLocationOnScreen(anchorPosition)
        if (anchorPosition[1].toFloat() <= targetY) {
            toolbar.translationY = targetY - anchorPosition[1].toFloat()
        } else {
            toolbar.translationY = 0F
        }
    }
}
