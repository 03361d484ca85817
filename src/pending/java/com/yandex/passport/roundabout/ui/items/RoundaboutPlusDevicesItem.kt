/*
 * Shows a plus-devices entry as a roundabout list item. getView hands out the PlusDevicesState
 * view, and getItemLayoutParams gives it 24dp start, end and top margins. process then fills that
 * view's text, click action and accessibility description from a RoundaboutItemState, and sets its
 * bottom margin by compactness. process needs RoundaboutResources to be initialized first,
 * otherwise its checks throw IllegalStateException.
 */
package com.yandex.passport.roundabout.ui.items

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.yandex.passport.internal.ui.bouncer.BouncerViewModel
import com.yandex.passport.internal.ui.bouncer.RoundaboutStringIds
import com.yandex.passport.internal.ui.sloth.plusdevices.PlusDevicesState
import com.yandex.passport.internal.utils.RoundaboutResources
import unnamed.ScreenMetrics
import unnamed.StartupBlock
import unnamed.SuspendingValueHolder
import unnamed.ViewHost
import unnamed.setClickAction

class RoundaboutPlusDevicesItem(activity: Activity, val bouncerViewModel: BouncerViewModel) :
    SuspendingValueHolder() {

    val plusDevicesView = PlusDevicesState(activity)

    override fun getView(): ViewHost = plusDevicesView

    /**
     * Reuses the view's own params when they are already MarginLayoutParams and changes them in
     * place, otherwise builds MATCH_PARENT by WRAP_CONTENT ones; each margin is density times 24,
     * truncated, so density 2.75 gives 66px.
     */
    override fun getItemLayoutParams(view: View): ViewGroup.LayoutParams {
        val layoutParams = (view as FrameLayout).layoutParams

        return (layoutParams as? ViewGroup.MarginLayoutParams ?: ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
            marginStart = (ScreenMetrics.displayMetrics.density * 24f).toInt()
            marginEnd = (ScreenMetrics.displayMetrics.density * 24f).toInt()
            topMargin = (24f * ScreenMetrics.displayMetrics.density).toInt()
        }
    }

    override fun process(value: Any?, unreachableState: StartupBlock) {
        // Any other value type fails here with ClassCastException before the view is touched.
        value as RoundaboutItemState

        (plusDevicesView.textView as TextView).apply {
            // Compact items get the shorter string; both branches need
            // RoundaboutResources.instance to be non-null.
            val textRes = if (value.isCompact) {
                check(RoundaboutResources.instance != null) { "RoundaboutResources.initialize() must be called first" }
                RoundaboutStringIds.compactPlusDevicesText
            } else {
                check(RoundaboutResources.instance != null) { "RoundaboutResources.initialize() must be called first" }
                RoundaboutStringIds.plusDevicesText
            }
            text = plusDevicesView.context.resources.getString(textRes)

            setClickAction { bouncerViewModel.onPlusDevicesClicked() }

            check(RoundaboutResources.instance != null) { "RoundaboutResources.initialize() must be called first" }
            // Joins the shown text and the description string, each followed by a period, for
            // example "A. B.".
            contentDescription = "${text}. ${plusDevicesView.context.resources.getString(RoundaboutStringIds.plusDevicesDescription)}."
        }

        // Needs root's layoutParams to already be MarginLayoutParams; reassigning the property
        // makes Android apply the new margin.
        plusDevicesView.root.layoutParams = (plusDevicesView.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Compact gives 8dp and the regular layout 24dp; at density 3 that is 24px or 72px.
            bottomMargin = ((if (value.isCompact) 8f else 24f) * ScreenMetrics.displayMetrics.density).toInt()
        }
    }
}
