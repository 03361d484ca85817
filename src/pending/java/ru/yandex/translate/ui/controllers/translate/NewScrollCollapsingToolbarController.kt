/*
 * Maps the app bar's vertical offset onto three toolbar states and tells registered listeners
 * whenever the state changes. An offset listener is attached in the constructor and removed when
 * the owner's lifecycle is destroyed. It compares the absolute offset with the language bar height
 * and with the measured height of the view from langBarSource. disableScroll and enableScroll
 * change the collapsing toolbar's scroll flags and the app bar's coordinator behavior together,
 * and expand opens the bar again.
 */
package ru.yandex.translate.ui.controllers.translate

import android.content.res.Resources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import observers.ListenerList
import ru.yandex.translate.R
import toolbar.ToolbarController
import toolbar.ToolbarController.State
import views.ToolbarViews
import views.ViewSource

class NewScrollCollapsingToolbarController(
    toolbarViews: ToolbarViews,
    langBarSource: ViewSource,
    resources: Resources,
    owner: LifecycleOwner
) : ToolbarController {
    private val appBarLayout = toolbarViews.appBarLayout()
    private val collapsingToolbar = toolbarViews.collapsingToolbar()

    /**
     * Starts as EXPANDED, which matches an app bar at offset zero, and only OffsetListener changes
     * it afterwards.
     */
    private var state = State.EXPANDED

    private val listeners = ListenerList<ToolbarController.Listener>()

    private val offsetListener = OffsetListener()
    /**
     * The view is resolved on first use, and that happens only once an offset reaches the language
     * bar height, not at construction.
     */
    private val langBarView = lazy(LazyThreadSafetyMode.NONE) { langBarSource.view() }

    private val langBarHeight: Int = resources.getDimensionPixelSize(R.dimen.ytr_langbar_height)

    init {
        appBarLayout.addOnOffsetChangedListener(offsetListener)

        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                appBarLayout.removeOnOffsetChangedListener(offsetListener)
            }
        })
    }

    override fun disableScroll() {
        // Clearing the flags stops the toolbar from scrolling, and removing the behavior stops the
        // coordinator from moving the app bar. The params are assigned back so the view applies
        // the change.
        val params = collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = 0
        collapsingToolbar.layoutParams = params

        val barParams = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        barParams.behavior = null
        appBarLayout.layoutParams = barParams
    }

    override fun enableScroll() {
        val params = collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        // SCROLL with EXIT_UNTIL_COLLAPSED lets the toolbar scroll away down to its collapsed
        // height. A fresh Behavior puts the app bar back under the coordinator's scrolling.
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        collapsingToolbar.layoutParams = params

        val barParams = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        barParams.behavior = AppBarLayout.Behavior()
        appBarLayout.layoutParams = barParams
    }

    override fun addListener(listener: ToolbarController.Listener) {
        listeners.add(listener)
    }

    override fun expand() {
        appBarLayout.setExpanded(true)
    }

    // Expanded while the language bar is still visible, fully collapsed once the header view is scrolled away too.
    inner class OffsetListener : AppBarLayout.OnOffsetChangedListener {
        /**
         * The offset is zero when fully expanded and grows negative as the bar scrolls. With a 48
         * px language bar and a 100 px header, an absolute offset of 30 gives EXPANDED, and 48
         * through 147 give COLLAPSED_HEADER. An offset of 148 or more gives FULLY_COLLAPSED,
         * because that branch is checked before the overlapping middle one.
         */
        override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
            if (Math.abs(offset) >= 0 && Math.abs(offset) < langBarHeight) {
                if (state != State.EXPANDED) {
                    setState(State.EXPANDED)
                }
            } else if (Math.abs(offset) >= langBarHeight + langBarView.value.measuredHeight) {
                if (state != State.FULLY_COLLAPSED) {
                    setState(State.FULLY_COLLAPSED)
                }
            } else if (langBarHeight <= Math.abs(offset) && Math.abs(offset) <= langBarHeight + langBarView.value.measuredHeight) {
                if (state != State.COLLAPSED_HEADER) {
                    setState(State.COLLAPSED_HEADER)
                }
            }
        }

        /**
         * Every caller compares against the current state first, so listeners hear each transition
         * once rather than on every offset tick.
         */
        private fun setState(newState: State) {
            state = newState
            for (listener in listeners) {
                listener.onStateChanged(state)
            }
        }
    }
}
