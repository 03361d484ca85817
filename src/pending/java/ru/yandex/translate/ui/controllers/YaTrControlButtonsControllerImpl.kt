/*
 * Connects the action buttons of a translation result (favorites, share, fullscreen, speaker) to a
 * Listener and sets their visibility and states. The favorites on, off and idle settings are
 * stored as the favorites control's state, and isFavoritesOn and the accessibility delegate read
 * that state back. A favorites tooltip is built with defaults for any builder dimensions left
 * unset, then shown after layout. destroy dismisses the tooltip and detaches the click listeners.
 * It can be called both when the parent controller notifies its listener and when the lifecycle
 * owner is destroyed.
 */
package ru.yandex.translate.ui.controllers

import android.content.res.Resources
import android.view.Gravity
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.yandex.mt.ui.MtUiControlView
import ru.yandex.translate.R
import ru.yandex.translate.ui.widgets.YaTtsSpeakerView
import tooltip.ArrowDrawable
import tooltip.ShowTooltipTask
import tooltip.TooltipPopup
import ttsmodel.TtsControlState
import ttsmodel.TtsSoundState
import viewutil.ViewUtils

/**
 * The views are looked up from rootView in init; shareButton may be missing and is always used
 * with safe calls.
 */
class YaTrControlButtonsControllerImpl(
    private val rootView: View,
    private val resources: Resources,
    private val parentController: ParentController,
    lifecycleOwner: LifecycleOwner
) : TrControlButtonsController {

    /**
     * Set by setListener. The click lambdas read it at click time, so a listener installed after
     * construction still receives clicks.
     */
    private var listener: TrControlButtonsController.Listener? = null
    private val favoritesButton: MtUiControlView
    private val shareButton: ImageView?
    private val fullscreenButton: MtUiControlView
    private val speakerView: YaTtsSpeakerView
    /**
     * Holds the most recently shown tooltip so that destroy can dismiss it.
     */
    private var tooltip: TooltipPopup? = null

    /**
     * Also passes the flag on to the parent controller. Hidden buttons become GONE rather than
     * INVISIBLE, so they take no space.
     */
    override fun setVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        parentController.setVisible(visible)
        favoritesButton.visibility = visibility
        speakerView.visibility = visibility
        shareButton?.visibility = visibility
        fullscreenButton.visibility = visibility
    }

    override fun setListener(listener: TrControlButtonsController.Listener?) {
        this.listener = listener
    }

    override fun setFavoritesIdle() {
        favoritesButton.setState(3)
    }

    override fun setFavoritesOn() {
        favoritesButton.setState(2)
    }

    override fun setFavoritesOff() {
        favoritesButton.setState(1)
    }

    override fun setSpeakerState(status: TtsControlState) {
        speakerView.setControlState(status)
    }

    override fun setSoundState(state: TtsSoundState) {
        speakerView.setSoundState(state)
    }

    override fun isSpeakerActive(): Boolean {
        return favoritesButton.getState() != 3
    }

    override fun isFavoritesOn(): Boolean {
        return favoritesButton.getState() == 2
    }

    override fun showShare() {
        shareButton?.visibility = View.VISIBLE
    }

    override fun showFavorites() {
        favoritesButton.visibility = View.VISIBLE
    }

    /**
     * Builds a tooltip below the favorites button that hides itself, and whose click hides the
     * fullscreen button. With gravity fixed at BOTTOM, the gravity check always passes. Each
     * dimension still equal to -1 is replaced by its default dimen resource, and a missing arrow
     * drawable is built from the color and gravity.
     */
    override fun showFavoritesTooltip() {
        val builder = TooltipPopup.Builder(favoritesButton)
        builder.text = rootView.context.getString(R.string.mt_fav_train_tooltip)
        builder.gravity = Gravity.BOTTOM
        builder.autoHide = true
        builder.radius = resources.getDimension(R.dimen.default_tooltip_radius)
        builder.color = ContextCompat.getColor(rootView.context, R.color.ytr_tooltip_bg)
        builder.textAppearance = R.style.TooltipTextMain
        builder.actionTextAppearance = R.style.TooltipTextAction
        builder.onClickListener = { hideFullscreen() }
        if (!Gravity.isHorizontal(builder.gravity) && !Gravity.isVertical(builder.gravity)) {
            throw IllegalArgumentException("Gravity must have be START, END, TOP or BOTTOM.")
        }
        // unset dimensions fall back to the default tooltip resources
        if (builder.arrowHeight == -1.0f) {
            builder.arrowHeight = builder.context.resources.getDimension(R.dimen.default_tooltip_arrow_height)
        }
        if (builder.arrowWidth == -1.0f) {
            builder.arrowWidth = builder.context.resources.getDimension(R.dimen.default_tooltip_arrow_width)
        }
        if (builder.arrowDrawable == null) {
            builder.arrowDrawable = ArrowDrawable(builder.color, builder.gravity)
        }
        if (builder.margin == -1.0f) {
            builder.margin = builder.context.resources.getDimension(R.dimen.default_tooltip_margin)
        }
        if (builder.padding == -1.0f) {
            builder.padding = builder.context.resources.getDimension(R.dimen.default_tooltip_padding)
        }
        val popup = TooltipPopup(builder)
        // Listeners are attached and the show task is posted only when the new popup's window is
        // not showing yet; the task runs after the content view's current UI pass. The popup is
        // stored in tooltip in either case.
        if (!popup.popupWindow.isShowing) {
            popup.anchorView.viewTreeObserver.addOnGlobalLayoutListener(popup.layoutListener)
            popup.contentView.addOnAttachStateChangeListener(popup.attachListener)
            popup.contentView.post(ShowTooltipTask(popup))
        }
        tooltip = popup
    }

    /**
     * Sets the button state from collapsed and makes the button visible.
     */
    override fun showFullscreen(collapsed: Boolean) {
        fullscreenButton.setState(if (collapsed) 1 else 3)
        fullscreenButton.visibility = View.VISIBLE
    }

    override fun hideFullscreen() {
        fullscreenButton.visibility = View.GONE
    }

    /**
     * Hides the favorites and share buttons as well as the speaker and fullscreen buttons.
     */
    override fun hideFullscreenAndSpeaker() {
        ViewUtils.hide(speakerView)
        favoritesButton.visibility = View.GONE
        shareButton?.visibility = View.GONE
        hideFullscreen()
    }

    /**
     * Dismisses any tooltip, clears the parent listener and removes every button click listener;
     * with no tooltip, the safe calls skip the dismiss.
     */
    override fun destroy() {
        tooltip?.popupWindow?.dismiss()
        tooltip = null

        parentController.addListener(null)
        favoritesButton.setOnClickListener(null)
        speakerView.setOnClickListener(null)
        shareButton?.setOnClickListener(null)
        fullscreenButton.setOnClickListener(null)
    }

    private inner class OnDestroyObserver : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            destroy()
        }
    }

    /**
     * The parent's callback leads into destroy, so the button listeners are removed whenever the
     * parent calls it, as well as on lifecycle destroy.
     */
    init {
        speakerView = rootView.findViewById(R.id.rl_tr_speaker)
        shareButton = rootView.findViewById(R.id.ib_share_tr)
        fullscreenButton = rootView.findViewById(R.id.ib_fullscreen_tr)
        favoritesButton = rootView.findViewById(R.id.rippleFavorites)
        parentController.addListener { destroy() }

        favoritesButton.setOnClickListener { listener?.onFavoritesClick() }
        speakerView.setOnClickListener { listener?.onSpeakerClick() }
        shareButton?.setOnClickListener { listener?.onShareClick() }
        fullscreenButton.setOnClickListener { listener?.onFullscreenClick() }
        lifecycleOwner.lifecycle.addObserver(OnDestroyObserver())
        // Presents favorites to accessibility services as a checkable control that is checked when
        // its state is 2, the same test isFavoritesOn uses.
        ViewCompat.setAccessibilityDelegate(favoritesButton, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                super.onInitializeAccessibilityEvent(host, event)
                event.isChecked = favoritesButton.getState() == 2
            }

            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.isCheckable = true
                info.isChecked = favoritesButton.getState() == 2
            }
        })
    }
}
