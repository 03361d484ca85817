package ru.yandex.mt.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import unnamed.MathUtils

class MtUiBottomDialogStickyFooterBehavior(
    context: Context, attrs: AttributeSet?
) : CoordinatorLayout.Behavior<View>() {

    override fun onDependentViewChanged(
        parent: CoordinatorLayout, child: View, dependency: View
    ): Boolean {
        // The clamp gives 0, so y equals dependency.top minus parent.height.
        val y = MathUtils.clamp(0, 0, dependency.height) - (parent.height - dependency.top)
        // Example: parent 1000, top 1100 gives 100; top 600 gives 0.
        child.translationY = (if (y >= 0) y else 0).toFloat()
        return true
    }
}
