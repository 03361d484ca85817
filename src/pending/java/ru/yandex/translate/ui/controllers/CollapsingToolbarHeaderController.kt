/*
 * Coordinates the collapsing header of the translation screen. It adds the input and
 * language-switcher views to the content container and shows exactly one of header, input or
 * switcher for each tabs-presenter mode. When the header state is shown, tabs expand and the app
 * bar collapses on a posted call; when hidden, tabs collapse; any text change expands the tabs. A
 * touch listener on the input view snaps the app bar open and then animates it closed during
 * qualifying drags on the input screen. The header-state and text-store listeners are removed when
 * the lifecycle owner is destroyed.
 */
package ru.yandex.translate.ui.controllers

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import navigation.ScreenNavigator
import ru.yandex.translate.R
import screenviews.ContentViews
import screenviews.HeaderViews
import state.HeaderState
import state.InputTextStore
import tabs.TabsPresenter
import viewvisibility.ViewVisibility

class CollapsingToolbarHeaderController(
    viewRefs: HeaderViews,
    viewBinder: ContentViews,
    private val tabsPresenter: TabsPresenter,
    private val resultsController: LanguageSwitcherViewController,
    private val inputController: InputViewController,
    private val headerState: HeaderState,
    private val languageState: InputTextStore,
    private val navigator: ScreenNavigator,
    lifecycleOwner: LifecycleOwner
) {

    private val collapsingToolbar: CollapsingToolbarLayout = viewRefs.collapsingToolbar()

    private val headerView = viewRefs.headerView()

    /**
     * Both listener fields must stay above init, which registers them, because initializers run in
     * textual order.
     */
    private val inputTextListener = InputChangeListener()

    private val stateListener = ToolbarStateListener()

    /**
     * The content list is one of the areas checked by isInsideStatusBar.
     */
    private val contentList: RecyclerView = viewBinder.findView(R.id.mt_ui_dict_content_list) as RecyclerView

    private inner class ToolbarStateListener : HeaderState.Listener {

        override fun onShown() {
            tabsPresenter.expand()
            // Posted to the view's queue so it runs after the current work. The safe cast makes it
            // a no-op when the toolbar's parent is not an AppBarLayout.
            collapsingToolbar.post { (collapsingToolbar.parent as? AppBarLayout)?.setExpanded(false) }
        }

        override fun onHidden() {
            tabsPresenter.collapse()
        }
    }

    private inner class LifecycleObserver : DefaultLifecycleObserver {

        override fun onDestroy(owner: LifecycleOwner) {
            headerState.removeListener(stateListener)
            languageState.removeListener(inputTextListener)
        }

        override fun onCreate(owner: LifecycleOwner) {}

        override fun onStart(owner: LifecycleOwner) {}

        override fun onResume(owner: LifecycleOwner) {}

        override fun onPause(owner: LifecycleOwner) {}

        override fun onStop(owner: LifecycleOwner) {}
    }

    private inner class ModeChangeListener : TabsPresenter.ModeListener {
        override fun onModeChanged(mode: TabsPresenter.Mode) {
            // Only the view that matches the mode stays visible
            when (mode.ordinal) {
                // Modes are matched by ordinal, so reordering the Mode enum changes which view
                // each mode shows.
                0 -> {
                    ViewVisibility.show(headerView)
                    ViewVisibility.hide(inputController.view)
                    ViewVisibility.hide(resultsController.view)
                }

                // Ordinal 2 shows the input view; every other ordinal except 0, including 1, shows
                // the language switcher.
                2 -> {
                    ViewVisibility.hide(headerView)
                    ViewVisibility.show(inputController.view)
                    ViewVisibility.hide(resultsController.view)
                }

                else -> {
                    ViewVisibility.hide(headerView)
                    ViewVisibility.hide(inputController.view)
                    ViewVisibility.show(resultsController.view)
                }
            }
        }
    }

    init {
        val contentView = viewRefs.contentContainer()
        viewRefs.pinnedTabsHolder()?.setCollapsingToolbarLayout(collapsingToolbar)
        headerState.addListener(stateListener)
        languageState.addListener(inputTextListener)
        lifecycleOwner.lifecycle.addObserver(LifecycleObserver())
        tabsPresenter.addModeListener(ModeChangeListener())

        // Both views start hidden and are added once; from then on only the mode listener changes
        // their visibility.
        ViewVisibility.hide(inputController.view)
        contentView.addView(inputController.view)

        ViewVisibility.hide(resultsController.view)
        resultsController.view.background = null
        contentView.addView(resultsController.view)

        // Acts only on MOVE events on the input screen that are not a fresh long press and are not
        // over the content list or the header controls.
        inputController.view.setOnTouchListener { _, event ->
            if ((event.action == MotionEvent.ACTION_MOVE) &&
                (navigator.currentScreen() == ScreenNavigator.Screen.INPUT_TEXT) &&
                !isNewLongTapGesture(event) &&
                !isInsideStatusBar(event)
            ) {
                (collapsingToolbar.parent as? AppBarLayout)?.setExpanded(true, false)
                // The bar is first expanded without animation, and then a posted call collapses it
                // with animation.
                collapsingToolbar.post { (collapsingToolbar.parent as? AppBarLayout)?.setExpanded(false, true) }
            }

            // Returning false leaves the event unconsumed, so the input view still gets its normal
            // touch handling.
            false
        }
    }

    /**
     * True only when the time since the down event lies strictly between one and two long-press
     * timeouts. With a 500 ms timeout, a move at 700 ms counts, but moves at 400 ms or 1100 ms do
     * not.
     */
    private fun isNewLongTapGesture(event: MotionEvent): Boolean {
        return (event.eventTime - event.downTime).let {
            (it > ViewConfiguration.getLongPressTimeout()) && (it < ViewConfiguration.getLongPressTimeout() * 2)
        }
    }

    /**
     * Tests whether the raw screen point falls inside the visible area of the content list, the
     * language switcher or the modes holder; any of the two header views not found is skipped.
     */
    private fun isInsideStatusBar(event: MotionEvent): Boolean {
        val parts = mutableListOf<View>(contentList).apply {
            collapsingToolbar.findViewById<View?>(R.id.language_switcher)?.also { add(it) }
            collapsingToolbar.findViewById<View?>(R.id.mt_ui_modes_holder)?.also { add(it) }
        }

        val hitRect = Rect()
        // getGlobalVisibleRect returns false for a view with nothing visible, so such a view never
        // matches.
        return parts.any {
            it.getGlobalVisibleRect(hitRect) && hitRect.contains(event.rawX.toInt(), event.rawY.toInt())
        }
    }

    private inner class InputChangeListener : InputTextStore.Listener {

        override fun onTextChanged(text: String?) {
            tabsPresenter.expand()
        }
    }
}
