/*
 * Wraps a native library load as a Callable so it can run on an executor, yielding null once
 * loading finishes.
 */
package ru.yandex.translate.core.offline

import android.content.Context
import ru.yandex.mt.core.LibraryLoader
import java.util.concurrent.Callable

class OfflineLibLoadTask(private val context: Context, private val version: String) : Callable<Any?> {

    override fun call(): Any? {
        LibraryLoader.load(context, "mobile-android", version)
        return null
    }
}
