/*
 * A red ErrorView that hides itself 3000 ms after each showMessage, with the timer posted to the
 * main looper.
 */
package com.yandex.strannik.internal.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import com.yandex.strannik.R

class TemporaryErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ErrorView(context, attrs, defStyleAttr) {

    private val hideRunnable: Runnable = Runnable { hide() }

    private val handler: Handler = Handler(Looper.getMainLooper())

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.passport_red))
    }

    override fun hide() {
        // Removing the pending timer keeps a manual hide from being followed by a second, delayed
        // one.
        handler.removeCallbacks(hideRunnable)
        super.hide()
    }

    override fun showMessage(message: String) {
        // Removing the old timer before posting restarts the countdown, so each repeated message
        // stays up for the full time.
        handler.removeCallbacks(hideRunnable)
        handler.postDelayed(hideRunnable, 3000)
        super.showMessage(message)
    }

    companion object
}
