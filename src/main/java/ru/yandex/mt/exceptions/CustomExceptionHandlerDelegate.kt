/*
 * Becomes the process default uncaught-exception handler and offers each exception to the
 * registered handlers in the order they were added. The first handler that returns true ends
 * handling; otherwise the exception goes to the previous default.
 */
package ru.yandex.mt.exceptions

class CustomExceptionHandlerDelegate : Thread.UncaughtExceptionHandler {
    /**
     * Captured at construction, before install replaces it.
     */
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
    private val handlers: MutableList<CustomExceptionHandler> = mutableListOf()

    fun addHandler(handler: CustomExceptionHandler): CustomExceptionHandlerDelegate {
        handlers.add(handler)
        return this
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        for (handler in handlers) {
            if (handler.handle(t, e)) {
                return
            }
        }
        // Null when there was no earlier default, and the exception then goes no further.
        defaultHandler?.uncaughtException(t, e)
    }

    fun install(): CustomExceptionHandlerDelegate {
        Thread.setDefaultUncaughtExceptionHandler(this)
        return this
    }
}
