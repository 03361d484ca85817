package com.yandex.pulse.utils

/**
 * The "scheduled" flag keeps at most one message pending. The runnable runs whenever a message
 * arrives, even after the scheduler is disabled.
 */
open class RunnableScheduler(
    val runnable: Runnable,
) {
    // Clears the pending flag of an enabled scheduler and runs the task
    private val handlerCallback: WeakHandler.Callback =
        WeakHandler.Callback {
            if (enabled) {
                scheduled = false
            }
            runnable.run()
        }

    val handler: WeakHandler = WeakHandler(handlerCallback)

    var scheduled = false

    var enabled = false

    var reschedulePending = false

    /**
     * Does nothing unless enabled. While a message is pending, further calls neither post another
     * one nor change its delay.
     */
    fun scheduleDelayed(delayMillis: Long) {
        reschedulePending = false
        if (enabled && !scheduled) {
            scheduled = true
            handler.sendEmptyMessageDelayed(MESSAGE, delayMillis)
        }
    }

    /** The same as scheduleDelayed (BackoffRunnableScheduler's retries call it by this name). */
    fun b(delayMillis: Long) {
        scheduleDelayed(delayMillis)
    }

    /**
     * Disables the scheduler and drops any pending message, so a later scheduleDelayed posts
     * nothing until re-enabled.
     */
    fun cancel() {
        enabled = false

        if (scheduled) {
            scheduled = false
            handler.removeMessages(MESSAGE)
        }
    }

    companion object {
        private const val MESSAGE = 0
    }
}
