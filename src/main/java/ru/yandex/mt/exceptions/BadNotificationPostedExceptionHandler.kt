/*
 * Halts the process with exit status 0 when an uncaught exception on the main thread, on API 24 or
 * later, has a message containing the notification text checked below. Any other exception returns
 * false, so the delegate passes it to the next handler.
 */
package ru.yandex.mt.exceptions

import android.os.Build
import android.os.Looper
import ru.yandex.mt.core.CoreUtils

class BadNotificationPostedExceptionHandler : CustomExceptionHandler {
    override fun handle(t: Thread, e: Throwable): Boolean {
        if (isBadNotificationPosted(t, e)) {
            CoreUtils.haltVm()
        }
        return false
    }

    private companion object {
        fun isBadNotificationPosted(thread: Thread, exception: Throwable): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                    thread == Looper.getMainLooper().thread &&
                    exception.message?.contains("Bad notification posted from package", ignoreCase = true) == true
        }
    }
}
