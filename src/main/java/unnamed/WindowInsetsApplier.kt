/*
 * Applies window insets to a view in one of two ways, chosen by kind. Kind 0 pads the view itself;
 * any other kind changes ConstraintLayout margins on child views looked up by id. Both paths
 * return the insets unchanged, so nothing is consumed here.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class WindowInsetsApplier(
    val kind: Byte
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind.toInt()) {
        0 -> {
        // The padding overwrites all four sides with the insets of type mask 647, discarding any
        // padding set in layout.
        val systemInsets = insets.getInsets(647)
        view.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom)
        return insets
            }
        else -> {
        val systemInsets = insets

        // Because visibility is ignored, these margins track the type-2 insets even while those
        // insets are hidden; the top margin is left as it was.
        val s = systemInsets.getInsetsIgnoringVisibility(2)
        // requireViewById throws if no such child exists, and the cast needs ConstraintLayout
        // params.
        val macroView = ViewCompat.requireViewById<View>(view, 2131363150)
        val macroPanel = macroView.layoutParams as ConstraintLayout.LayoutParams
        macroPanel.setMargins(s.left, macroPanel.topMargin, s.right, s.bottom)
        macroView.layoutParams = macroPanel

        val v = systemInsets.getInsetsIgnoringVisibility(1)
        val abbreviationView = ViewCompat.requireViewById<View>(view, 2131363150)
        val abbreviationPanel = abbreviationView.layoutParams as ConstraintLayout.LayoutParams
        abbreviationPanel.setMargins(abbreviationPanel.leftMargin, v.top, abbreviationPanel.rightMargin, abbreviationPanel.bottomMargin)
        abbreviationView.layoutParams = abbreviationPanel

        val navigationInsets = systemInsets.getInsetsIgnoringVisibility(2)
        val inputView = ViewCompat.requireViewById<View>(view, 2131363142)
        val inputRegion = inputView.layoutParams as ConstraintLayout.LayoutParams
        inputRegion.setMargins(inputRegion.leftMargin, inputRegion.topMargin, inputRegion.rightMargin, navigationInsets.bottom)
        inputView.layoutParams = inputRegion

        return insets
            }
        }
    }
}
