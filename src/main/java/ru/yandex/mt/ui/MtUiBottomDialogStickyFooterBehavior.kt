package ru.yandex.mt.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import unnamed.MathUtils

class MtUiBottomDialogStickyFooterBehavior(
    context: Context, attrs: AttributeSet?
) : CoordinatorLayout.Behavior<View>() {

    // The footer follows the bottom sheet beside it in the coordinator layout.
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean =
        (dependency.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior is BottomSheetBehavior<*>

    override fun onDependentViewChanged(
        parent: CoordinatorLayout, child: View, dependency: View
    ): Boolean {
        // The footer height, at most the sheet's, minus how much of the sheet shows.
        val y = MathUtils.clamp(child.height, 0, dependency.height) - (parent.height - dependency.top)
        // Example: parent 1000, footer 100, top 950 gives 50; top 600 gives 0.
        child.translationY = (if (y >= 0) y else 0).toFloat()
        return true
    }
}
