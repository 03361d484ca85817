/*
 * Wires a bottom sheet's seven tab buttons to navigation and keeps their selected look in step
 * with routing and voice input. Construction selects the router's current tab and subscribes to
 * voice start/stop. `setupSheet` must then be called to round the sheet, add the sheet callback,
 * pad the content holder and attach click handlers. Sheet state changes and slide offsets are
 * forwarded to `tabNavigator` and to `sheetState` listeners. A lifecycle observer removes the
 * sheet callback and voice listener on destroy.
 */
package ru.yandex.translate.ui.controllers

import analytics.AnalyticsTracker
import android.content.res.Resources
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.app.ActivityCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.yandex.mt.ui.MtUiControlView
import ru.yandex.translate.R
import ru.yandex.translate.ui.activities.MainActivity
import ru.yandex.translate.ui.controllers.BottomNavigationController.Tab
import ru.yandex.translate.ui.controllers.navigation.BottomSheetVoiceAnimationOffsetController
import ru.yandex.translate.ui.controllers.navigation.NavigationRouter
import ru.yandex.translate.ui.controllers.navigation.NavigationState
import ru.yandex.translate.ui.controllers.navigation.TabNavigator
import ru.yandex.translate.ui.controllers.voice.VoiceInputController
import ru.yandex.translate.ui.controllers.voice.VoiceState
import sheet.BottomSheetHost

/**
 * The fragment's view must already exist when this is constructed, because `init` calls
 * `selectTab`, which reads the lazy `tabButtons` and force-unwraps `fragment.view`.
 */
class BottomNavigationViewControllerImpl(
    private val activity: MainActivity,
    resources: Resources,
    private val fragment: BottomSheetHost,
    private val sheetState: BottomSheetState,
    private val navigationState: NavigationState,
    private val navigationRouter: NavigationRouter,
    private val offsetController: mb.a_2<BottomSheetVoiceAnimationOffsetController>,
    private val voiceController: VoiceInputController,
    private val tabNavigator: TabNavigator,
    private val analytics: AnalyticsTracker,
    lifecycleOwner: LifecycleOwner
) : BottomNavigationController {

    /**
     * Used both as the bottom padding of the content holder and to scale slide offsets into pixels
     * in `SheetCallback.onSlide`.
     */
    private val peekHeight = resources.getDimensionPixelSize(R.dimen.mt_ui_dict_bottom_sheet_peek_height)
    private val cornerRadius = resources.getDimension(R.dimen.mt_ui_dict_bottom_sheet_radius)
    /**
     * Looks up the same view id as the `Tab.CAMERA` entry of `tabButtons`, but in a separate lazy,
     * so the view is found twice.
     */
    private val cameraButton by lazy(LazyThreadSafetyMode.NONE) { fragment.view!!.findViewById<MtUiControlView>(R.id.bottomSheetCameraButton) }
    private val rootView by lazy(LazyThreadSafetyMode.NONE) { fragment.view!! }
    /**
     * Holds one button per tab for all seven tabs. This is why the `?.` lookups elsewhere find a
     * button for every `Tab` listed here.
     */
    private val tabButtons: Map<Tab, MtUiControlView> by lazy(LazyThreadSafetyMode.NONE) {
        mapOf(
            Tab.CAMERA to fragment.view!!.findViewById<MtUiControlView>(R.id.bottomSheetCameraButton),
            Tab.COLLECTIONS to fragment.view!!.findViewById<MtUiControlView>(R.id.bottomSheetCollectionButton),
            Tab.TEXT to fragment.view!!.findViewById<MtUiControlView>(R.id.bottomSheetTextButton),
            Tab.VOICE to fragment.view!!.findViewById<MtUiControlView>(R.id.bottomSheetVoiceButton),
            Tab.DIALOG to fragment.view!!.findViewById<MtUiControlView>(R.id.bottomSheetDialogButton),
            Tab.SITES to fragment.view!!.findViewById<MtUiControlView>(R.id.bottomSheetSiteButton),
            Tab.HISTORY to fragment.view!!.findViewById<MtUiControlView>(R.id.bottomSheetHistoryButton)
        )
    }
    private val sheetCallback = SheetCallback()
    private val voiceListener = VoiceStateListener()

    /**
     * Registering the destroy observer first ensures the voice listener added below is always
     * paired with a removal. The initial `selectTab` routes to whatever tab the router already
     * reports as current.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(OnDestroyObserver())
        selectTab(navigationRouter.currentTab())
        voiceController.addListener(voiceListener)
    }

    /**
     * The router is told first, and then the button states are refreshed. Calling this with the
     * current tab still re-routes and resets every button.
     */
    override fun selectTab(tab: Tab) {
        navigationRouter.route(tab)

        // State 2 marks the selected tab, state 1 the others
        tabButtons.forEach {
            val state = when (it.key) {
                tab -> 2
                else -> 1
            }
            it.value.setState(state)
        }
    }

    /**
     * Expected once, after the view exists; a second call would add `sheetCallback` to the sheet
     * again.
     */
    override fun setupSheet() {
        // The returned value is discarded. The call is made only for what obtaining the offset
        // controller triggers, such as the listener registration in that controller's init block.
        offsetController.get()

        with(rootView) {
            // Without clipping, the outline from `RoundOutlineProvider` would only affect shadows,
            // not the drawn content.
            clipToOutline = true
            outlineProvider = RoundOutlineProvider()
        }

        fragment.getBottomSheet().addBottomSheetCallback(sheetCallback)

        // Padding the holder by the peek height keeps its bottom content above the part of the
        // sheet that stays visible when collapsed.
        ActivityCompat.requireViewById<View>(activity, R.id.fragmentsHolderView).updatePadding(bottom = peekHeight)

        // Each tab gets a click listener that first notifies `tabNavigator` and then runs the
        // matching `MainActivity` callback.
        Tab.values().forEach {
            when (it) {
                Tab.CAMERA -> setTabClickAction(it) { activity.onCameraNavClicked() }
                Tab.COLLECTIONS -> setTabClickAction(it) { activity.onCollectionsNavClicked() }
                Tab.TEXT -> setTabClickAction(it) { activity.onTextNavClicked() }
                Tab.VOICE -> setTabClickAction(it) { activity.onVoiceNavClicked() }
                Tab.DIALOG -> setTabClickAction(it) { activity.onDialogNavClicked() }
                Tab.SITES -> setTabClickAction(it) { activity.onSitesNavClicked() }
                Tab.HISTORY -> setTabClickAction(it) { activity.onHistoryNavClicked() }
            }
        }
    }

    override fun collapseSheet() {
        fragment.getBottomSheet().state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun enableTab(tab: Tab) {
        tabButtons[tab]?.isEnabled = true
    }

    override fun disableTab(tab: Tab) {
        tabButtons[tab]?.isEnabled = false
    }

    override fun getCameraButton() = cameraButton

    private fun setTabClickAction(tab: Tab, ifErrorAction: () -> Unit) {
        tabButtons[tab]?.setOnClickListener(TabClickListener(tab, ifErrorAction))
    }

    /**
     * Voice start selects the VOICE tab whatever the `VoiceState`, and voice stop always falls
     * back to TEXT, not to the tab that was selected before.
     */
    private inner class VoiceStateListener : VoiceInputController.VoiceInputListener {
        override fun onVoiceStarted(state: VoiceState) {
            selectTab(Tab.VOICE)
        }

        override fun onVoiceStopped() {
            selectTab(Tab.TEXT)
        }
    }

    private inner class RoundOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The rectangle extends `cornerRadius` past the bottom edge, so only the top corners
            // look rounded. For example, a view 1000 px tall with a 16 px radius gets a 1016 px
            // rect, and its lower corners fall outside the clip.
            outline.setRoundRect(0, 0, view.width, view.height + cornerRadius.toInt(), cornerRadius)
        }
    }

    private inner class OnDestroyObserver : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // The sheet is reached through the fragment's view, so callback removal is skipped
            // when the view is already gone. The voice listener is removed in either case.
            if (fragment.view != null) {
                fragment.getBottomSheet().removeBottomSheetCallback(sheetCallback)
            }
            voiceController.removeListener(voiceListener)
        }
    }

    private inner class SheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Only expanded and collapsed states are handled; dragging, settling and hidden states
            // are ignored.
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> tabNavigator.onExpanded()
                BottomSheetBehavior.STATE_COLLAPSED -> sheetState.listeners.forEach { it.onSheetHidden() }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // `slideOffset` is 0 at collapsed and 1 at expanded. For example, with a 1200 px
            // sheet, a 200 px peek and an offset of 0.5, listeners receive 500. Below collapsed,
            // the offset and the value become negative.
            val hiddenSheetHeight = (bottomSheet.measuredHeight - peekHeight) * slideOffset
            sheetState.listeners.forEach { it.onSlideOffset(hiddenSheetHeight) }
        }
    }

    private inner class TabClickListener(private val tab: Tab, private val ifErrorAction: () -> Unit) : View.OnClickListener {
        override fun onClick(v: View) {
            tabNavigator.onTabClick(tab, navigationRouter.currentTab())
            // Runs on every click after `onTabClick`, not only when that call fails.
            ifErrorAction.invoke()
        }
    }
}
