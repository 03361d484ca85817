/*
 * Halts the process with exit status 0 for an uncaught main-thread RuntimeException on API 24 or
 * later that is directly caused by DeadSystemException and whose printed stack trace contains the
 * package string checked below. Every other case returns false, so the delegate goes on to its
 * next handler.
 */
package ru.yandex.mt.exceptions

import android.os.Build
import android.os.DeadSystemException
import android.os.Looper
import ru.yandex.mt.core.CoreUtils

class YandexPulseDeadSystemExceptionHandler : CustomExceptionHandler {
    override fun handle(t: Thread, e: Throwable): Boolean {
        if (isYandexPulseDeadSystem(t, e)) {
            CoreUtils.haltVm()
        }
        return false
    }

    private companion object {
        /**
         * Android 7.0 Nougat (API 24) and later:
         * main-thread RuntimeException caused by DeadSystemException whose stack trace
         * mentions com.yandex.pulse.
         */
        fun isYandexPulseDeadSystem(thread: Thread, exception: Throwable): Boolean {
            // && evaluates the conditions left to right, so the stack trace is turned into text
            // only after the cheaper checks pass. The printed trace includes the "Caused by"
            // sections, and the match is a case-insensitive substring.
            return thread == Looper.getMainLooper().thread &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                    exception is RuntimeException && exception.cause is DeadSystemException &&
                    CoreUtils.stackTraceToString(exception).contains("com.yandex.pulse", ignoreCase = true)
        }
    }
}
