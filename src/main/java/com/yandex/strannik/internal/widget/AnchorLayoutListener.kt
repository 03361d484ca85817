package com.yandex.strannik.internal.widget

import android.view.ViewGroup
import android.view.ViewTreeObserver

/**
 * ErrorView's layout listener: on each layout, keeps the view's top edge offsetPx below the bottom
 * edge of its anchor (passport_anchor), so the message slides out from under the anchor. A view
 * without an anchor, or not yet attached, stays where its layout put it. GUESS: the tree shows
 * only that the view keeps an anchor and a 4 dp offset and registers this listener.
 */
internal class AnchorLayoutListener(private val view: ErrorView) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val anchor = view.anchorView ?: return
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val parent = view.parent as? ViewGroup ?: return
        val anchorLocation = IntArray(2)
        val parentLocation = IntArray(2)
        anchor.getLocationInWindow(anchorLocation)
        parent.getLocationInWindow(parentLocation)
        val top = anchorLocation[1] + anchor.height - parentLocation[1] + view.anchorOffsetPx
        // Only a changed margin asks for a new layout, so the listener does not loop.
        if (params.topMargin != top) {
            params.topMargin = top
            view.layoutParams = params
        }
    }
}
