/*
 * Stateless helpers: a random UUID string without hyphens, a throwable's printed stack trace as
 * text, and a process halt that the crash handlers call.
 */
package ru.yandex.mt.core

import java.io.PrintWriter
import java.io.StringWriter
import java.util.UUID

object CoreUtils {
    @JvmStatic
    fun randomUuidString(): String {
        val uuid = UUID.randomUUID().toString()
        // The standard 36-character form has four hyphens, so the result is 32 hex characters.
        return uuid.replace("-", "")
    }

    fun stackTraceToString(exception: Throwable): String {
        val stringWriter = StringWriter()
        exception.printStackTrace(PrintWriter(stringWriter))
        return stringWriter.toString()
    }

    @JvmStatic
    fun haltVm(): Nothing {
        System.runFinalization()
        System.exit(0)
        // Reached only if exit returns; the throw keeps the Nothing return type valid.
        throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
    }
}
