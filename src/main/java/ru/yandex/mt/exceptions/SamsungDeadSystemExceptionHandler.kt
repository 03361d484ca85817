/*
 * Halts the process with exit status 0 for an uncaught RuntimeException on the main thread that is
 * directly caused by DeadSystemException, only on API 29 and only when the manufacturer string
 * matches. Every other case returns false and the exception passes on.
 */
package ru.yandex.mt.exceptions

import android.os.Build
import android.os.DeadSystemException
import android.os.Looper
import ru.yandex.mt.core.CoreUtils

class SamsungDeadSystemExceptionHandler : CustomExceptionHandler {
    override fun handle(t: Thread, e: Throwable): Boolean {
        if (isSamsungDeadSystem(t, e)) {
            CoreUtils.haltVm()
        }
        return false
    }

    private companion object {
        // Samsung on Android 10 (API 29): main-thread RuntimeException caused by DeadSystemException.
        fun isSamsungDeadSystem(thread: Thread, exception: Throwable): Boolean {
            // Only the direct cause is checked, and SDK_INT must equal Q exactly, so API 28 or 30
            // does not match.
            return Build.MANUFACTURER.contains("samsung", ignoreCase = true) &&
                    thread == Looper.getMainLooper().thread &&
                    Build.VERSION.SDK_INT == Build.VERSION_CODES.Q &&
                    exception is RuntimeException && exception.cause is DeadSystemException
        }
    }
}
