@file:JvmName("HelpersKt")

package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Sets the given margins of the view and keeps the others; a null margin is left as it is.
 * Reassigning layoutParams applies the edit.
 */
fun View.setMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.marginStart = start ?: params.marginStart
    params.topMargin = top ?: params.topMargin
    params.marginEnd = end ?: params.marginEnd
    params.bottomMargin = bottom ?: params.bottomMargin
    layoutParams = params
}
