package unnamed

import android.net.Uri
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.Continuation

typealias avb = TypedHolder

typealias x83 = InputStream

typealias p83 = Continuation<Any?>

typealias l73 = ge6

typealias LocalExecutor = NamedRequestExecutor

/**
 * Parses what is read from the uri.
 */
interface ge6 {
    @Throws(IOException::class)
    fun h(uri: Uri, x: x83): Any?
}

/**
 * A stored value: e reads it (null when there is none), f writes it, o tells whether an item is
 * still valid.
 */
interface jva {
    suspend fun e(): Any?

    suspend fun f(logListState: Any?)

    fun o(item: Any?, p: p83): Any?
}

/**
 * R8's name of the kotlin.collections helpers the callers use.
 */
object gb2 {
    @JvmStatic
    fun a1(items: Iterable<*>): List<Any?> = items.toList()

    @JvmStatic
    fun d1(items: Iterable<*>): MutableSet<Any?> = items.toMutableSet()

    @JvmStatic
    fun v0(items: Iterable<*>, element: Any?): Boolean = items.contains(element)
}

/**
 * R8's name of the kotlin.text helpers the callers use.
 */
object o32 {
    @JvmStatic
    fun k(text: String): String = text.trim()
}
