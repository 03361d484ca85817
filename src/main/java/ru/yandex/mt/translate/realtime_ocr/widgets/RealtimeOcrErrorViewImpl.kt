/*
 * Shows an error panel for realtime OCR: a summary text and an action button inflated from one
 * layout, plus an optional overlay view that is shown and hidden together with the panel. Callers
 * set the overlay and summary, toggle visibility with setVisibleState, and call destroy when done.
 * isVisible reports the last requested state rather than the view's actual visibility.
 */
package ru.yandex.mt.translate.realtime_ocr.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.yandex.passport.internal.ui.domik.captcha.ActionClickListener
import viewutils.ViewVisibilityUtils
import ocr.ActionButtonInitializer
import ocr.RealtimeOcrErrorView
import ocr.SummaryViewInitializer
import ru.yandex.translate.R

class RealtimeOcrErrorViewImpl(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0), RealtimeOcrErrorView {

    /**
     * Both child views are resolved lazily on first getter access, which can only happen after
     * init has inflated the layout.
     */
    private val actionButtonLazy = lazy(ActionButtonInitializer(this))
    private val summaryViewLazy = lazy(SummaryViewInitializer(this))

    private var overlayView: View? = null
    /**
     * Holds the last value passed to setVisibleState; isVisible returns this flag, not the View's
     * visibility.
     */
    private var visible = false

    private val actionButton: Button
        get() = actionButtonLazy.value as Button

    private val summaryView: TextView
        get() = summaryViewLazy.value as TextView

    init {
        View.inflate(context, R.layout.mt_realtime_ocr_error_view, this)
    }

    override fun setAction(titleResId: Int, action: Runnable) {
        actionButton.setText(titleResId)
        actionButton.setOnClickListener(ActionClickListener(action, 11))

        ViewVisibilityUtils.fadeIn(actionButton)
    }

    override fun setVisibleState(visible: Boolean) {
        if (visible) {
            this.visible = true

            ViewVisibilityUtils.show(this)
            ViewVisibilityUtils.show(overlayView)
        } else {
            this.visible = false

            ViewVisibilityUtils.hide(this)
            ViewVisibilityUtils.hide(overlayView)
        }
    }

    /**
     * Touching actionButton here forces the lazy lookup if it never ran before.
     */
    override fun destroy() {
        overlayView = null
        actionButton.setOnClickListener(null)
    }

    override fun isVisible(): Boolean {
        return visible
    }

    override fun hideAction() {
        ViewVisibilityUtils.fadeOut(actionButton)
    }

    override fun setOverlayView(view: View?) {
        overlayView = view
    }

    override fun setSummary(summaryResId: Int) {
        summaryView.setText(summaryResId)
    }
}
