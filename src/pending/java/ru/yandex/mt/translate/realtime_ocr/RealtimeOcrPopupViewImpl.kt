/*
 * A popup for a download, driven by an integer state: 3 means hidden, and 1, 2 and 4 mark the
 * error, downloading and progress screens. Each show method first moves the state, then fills the
 * action button and the title and summary texts. setState animates the view in or out and tells
 * the listener when the popup leaves the hidden state. Click handlers and the theme are applied
 * while the view is in a window, and a theme set while detached waits for the next attach.
 */
package ru.yandex.mt.translate.realtime_ocr

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.yandex.passport.internal.ui.acceptdialog.a_2
import com.yandex.passport.internal.ui.acceptdialog.b_2
import views.ViewVisibilityUtils
import realtimeocr.ActionButtonInitializer
import realtimeocr.ArrowBottomInitializer
import realtimeocr.ArrowTopInitializer
import realtimeocr.CloseButtonInitializer
import realtimeocr.IconViewInitializer
import realtimeocr.PopupTheme
import realtimeocr.RealtimeOcrPopupListener
import realtimeocr.RealtimeOcrPopupView
import realtimeocr.SummaryTextViewInitializer
import realtimeocr.TitleTextViewInitializer
import ru.yandex.translate.R

class RealtimeOcrPopupViewImpl : FrameLayout, RealtimeOcrPopupView {

    private val iconView = lazy(IconViewInitializer(this))
    private val arrowTop = lazy(ArrowTopInitializer(this))
    private val arrowBottom = lazy(ArrowBottomInitializer(this))
    private val closeButton = lazy(CloseButtonInitializer(this))
    private val actionButton = lazy(ActionButtonInitializer(this))
    private val titleTextView = lazy(TitleTextViewInitializer(this))
    private val summaryTextView = lazy(SummaryTextViewInitializer(this))

    // State 3 means the popup is hidden.
    private var state = 3

    private var listener: RealtimeOcrPopupListener? = null

    private var popupTheme: PopupTheme? = null

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs, 0) {
        View.inflate(context, R.layout.mt_realtime_ocr_popup, this)

        // Starts gone, in step with the initial state 3.
        ViewVisibilityUtils.goneInstantly(this)

        // Enables the CHANGING transition so that bounds changes inside the popup are animated
        // when a new screen changes its content.
        layoutTransition = LayoutTransition().apply {
            enableTransitionType(LayoutTransition.CHANGING)
        }
    }

    override fun getState(): Int {
        return state
    }

    private fun setState(state: Int) {
        // A call with the current state returns before any callback or animation, so refilling a
        // screen never replays the appear animation.
        if (this.state == state) return

        // The listener is told only on a move out of 3, and before the state field changes, so
        // getState there still returns 3. A move from 2 to 4 fires nothing.
        if (this.state == 3) {
            listener?.onPopupShown()
        }

        if (state != 3) {
            ViewVisibilityUtils.appear(this)
        } else {
            // Returning to 3 makes the view disappear without any listener call.
            ViewVisibilityUtils.disappear(this)
        }

        this.state = state
    }

    override fun hide() {
        setState(3)
    }

    override fun setAppearance(appearance: Int) {
        // Code 3 shows the bottom arrow, 2 the top one and 1 neither. Any other code leaves both
        // arrows as they were.
        when (appearance) {
            3 -> {
                ViewVisibilityUtils.goneInstantly(arrowTop.value)
                ViewVisibilityUtils.visibleInstantly(arrowBottom.value)
            }
            2 -> {
                ViewVisibilityUtils.goneInstantly(arrowBottom.value)
                ViewVisibilityUtils.visibleInstantly(arrowTop.value)
            }
            1 -> {
                ViewVisibilityUtils.goneAllInstantly(arrowTop.value, arrowBottom.value)
            }
        }
    }

    override fun setListener(listener: RealtimeOcrPopupListener?) {
        this.listener = listener
    }

    override fun showDownloadError() {
        setState(1)
        actionButton.value.showRetry()
        titleTextView.value.setText(R.string.mt_realtime_ocr_live_translation)
        summaryTextView.value.setText(R.string.mt_error_offline_download_error)
    }

    override fun showDownloading(
        title: String,
        sizeInMegabytes: Int,
        @StringRes summaryResId: Int
    ) {
        setState(2)
        actionButton.value.showDownloading(title, sizeInMegabytes)
        titleTextView.value.setText(R.string.mt_realtime_ocr_live_translation)
        summaryTextView.value.setText(summaryResId)
    }

    override fun showDownloadProgress(percent: Int, @StringRes summaryResId: Int) {
        setState(4)
        actionButton.value.showProgress(percent)
        titleTextView.value.setText(R.string.mt_realtime_ocr_live_translation)
        summaryTextView.value.setText(summaryResId)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        closeButton.value.setOnClickListener(b_2(this, 9))
        // Listeners are set on attach and cleared on detach.
        actionButton.value.setOnClickListener(a_2(this, 14))

        // The theme is applied on every attach, which also covers a theme set while detached.
        applyPopupTheme()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        closeButton.value.setOnClickListener(null)
        actionButton.value.setOnClickListener(null)
    }

    fun applyPopupTheme() {
        // A null theme changes nothing, so the last applied background and text colour remain.
        popupTheme?.let {
            actionButton.value.background = it.background()
            actionButton.value.setTextColor(it.textColor())

            // An icon id of 0 keeps the current icon, such as one given by setIcon. A nonzero id
            // replaces that icon on every attach.
            if (it.iconResId() != 0) iconView.value.setImageResource(it.iconResId())
        }
    }

    fun setIcon(@DrawableRes resId: Int) {
        iconView.value.setImageResource(resId)
    }

    fun setIcon(drawable: Drawable) {
        iconView.value.setImageDrawable(drawable)
    }

    fun setPopupTheme(theme: PopupTheme?) {
        this.popupTheme = theme

        // While detached only the field is stored, and onAttachedToWindow applies it later.
        if (isAttachedToWindow) {
            applyPopupTheme()
        }
    }
}
