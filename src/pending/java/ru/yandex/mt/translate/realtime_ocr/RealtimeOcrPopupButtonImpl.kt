/*
 * A download control that shows one of three layouts: a retry label, a title with a formatted
 * size, or a progress bar with a hint. Each show method makes the control itself visible at once
 * and hides the child views the other layouts use. Because of this, callers can switch between the
 * layouts in any order.
 */
package ru.yandex.mt.translate.realtime_ocr

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import views.ViewVisibilityUtils
import realtimeocr.ProgressBarInitializer
import realtimeocr.ProgressDownloadSizeInitializer
import realtimeocr.ProgressLabelInitializer
import ru.yandex.translate.R

class RealtimeOcrPopupButtonImpl : ConstraintLayout {

    private val progressBar = lazy(ProgressBarInitializer(this))
    private val progressLabel = lazy(ProgressLabelInitializer(this))
    private val progressDownloadSize = lazy(ProgressDownloadSizeInitializer(this))

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs, 0) {
        View.inflate(context, R.layout.mt_realtime_ocr_popup_button, this)
    }

    fun showRetry() {
        ViewVisibilityUtils.goneInstantly(progressBar.value)
        ViewVisibilityUtils.goneInstantly(progressDownloadSize.value)
        ViewVisibilityUtils.visibleInstantly(this)
        progressLabel.value.setText(R.string.mt_common_action_retry)
    }

    fun showDownloading(title: String, sizeInMegabytes: Int) {
        ViewVisibilityUtils.goneInstantly(progressBar.value)
        ViewVisibilityUtils.visibleInstantly(this)
        ViewVisibilityUtils.visibleInstantly(progressDownloadSize.value)
        progressLabel.value.text = title
        // The size is passed as text, so 45 fills the format argument as "45".
        progressDownloadSize.value.text =
            resources.getString(R.string.mt_realtime_ocr_popup_download_size, sizeInMegabytes.toString())
    }

    fun setTextColor(@ColorInt color: Int) {
        progressLabel.value.setTextColor(color)
        progressDownloadSize.value.setTextColor(color)
        // The bar gets the same colour as a tint list, so all three children share one colour.
        progressBar.value.progressTintList = ColorStateList.valueOf(color)
    }

    fun showProgress(percent: Int) {
        ViewVisibilityUtils.goneInstantly(progressDownloadSize.value)
        ViewVisibilityUtils.visibleInstantly(this)
        ViewVisibilityUtils.visibleInstantly(progressBar.value)
        // The percent is passed unchanged and is read against the bar's own maximum.
        progressBar.value.progress = percent
        progressLabel.value.setText(R.string.mt_realtime_ocr_popup_download_hint)
    }
}
