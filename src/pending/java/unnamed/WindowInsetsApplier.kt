package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class WindowInsetsApplier(
    val kind: Byte
) : InsetsListener {

    override fun onApplyInsets(view: View, insets: WindowInsetsSnapshot): WindowInsetsSnapshot {
        when (kind.toInt()) {
        0 -> {
        // The whole inset area becomes the view's padding. The same insets are returned, so
        // children still receive them.
        val systemInsets = insets.mImpl.getInsetsForType(647)
        view.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom)
        return insets
            }
        else -> {
        val systemInsets = insets.mImpl

        // Left, right and bottom margins follow the type-2 max insets, and the top margin is kept.
        val s = systemInsets.getMaxInsets(2)
        val macroView = ViewCompatStore.requireViewById(view, 2131363150)
        val macroPanel = macroView.layoutParams as ConstraintLayout.LayoutParams
        macroPanel.setMargins(s.left, macroPanel.topMargin, s.right, s.bottom)
        macroView.layoutParams = macroPanel

        // Only the top margin follows the type-1 max insets.
        val v = systemInsets.getMaxInsets(1)
        val abbreviationView = ViewCompatStore.requireViewById(view, 2131363150)
        val abbreviationPanel = abbreviationView.layoutParams as ConstraintLayout.LayoutParams
        abbreviationPanel.setMargins(abbreviationPanel.leftMargin, v.top, abbreviationPanel.rightMargin, abbreviationPanel.bottomMargin)
        abbreviationView.layoutParams = abbreviationPanel

        // Only the input view's bottom margin follows the type-2 max insets. Reassigning
        // layoutParams applies the new margins.
        val navigationInsets = systemInsets.getMaxInsets(2)
        val inputView = ViewCompatStore.requireViewById(view, 2131363142)
        val inputRegion = inputView.layoutParams as ConstraintLayout.LayoutParams
        inputRegion.setMargins(inputRegion.leftMargin, inputRegion.topMargin, inputRegion.rightMargin, navigationInsets.bottom)
        inputView.layoutParams = inputRegion

        return insets
            }
        }
    }
}
