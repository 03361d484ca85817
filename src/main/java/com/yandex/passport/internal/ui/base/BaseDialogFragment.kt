/*
 * Base for bottom-sheet dialogs that clears the sheet container's background and, in landscape,
 * opens the sheet fully expanded. onViewCreated schedules the expand, and onActivityCreated, which
 * subclasses cannot override, paints the parent transparent.
 */
package com.yandex.passport.internal.ui.base

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseDialogFragment : BottomSheetDialogFragment() {

    /**
     * Makes the container behind the layout transparent.
     */
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view!!.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val orientation = view.resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The work is deferred with post because the sheet's parent and its CoordinatorLayout
            // behavior exist only after the dialog has installed the view, so reading them at once
            // could fail.
            view.post {
                val layoutParams = (requireView().parent as View).layoutParams as CoordinatorLayout.LayoutParams
                val bottomSheetBehavior = layoutParams.behavior as BottomSheetBehavior<*>
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
