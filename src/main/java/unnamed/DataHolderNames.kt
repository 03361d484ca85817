package unnamed

import android.net.Uri
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.Continuation


typealias l73 = ge6

typealias LocalExecutor = NamedRequestExecutor

/**
 * Parses what is read from the uri.
 */
interface ge6 {
    @Throws(IOException::class)
    fun h(uri: Uri, x: InputStream): Any?

    /**
     * DataHolder overrides v (its wrap-content size, r83) from one of its supertypes; which R8
     * interface declares it is not in the tree, so it is declared here (only DataHolder implements ge6).
     */
    fun v(size: hu4): r83
}

/**
 * A stored value: e reads it (null when there is none), f writes it, o tells whether an item is
 * still valid.
 */
interface jva {
    suspend fun e(): Any?

    suspend fun f(logListState: Any?)

    fun o(item: Any?, p: Continuation<Any?>): Any?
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

    /** The list's last element, or null when it is empty (pxe.k calls the result "last"; GUESS: lastOrNull, not firstOrNull). */
    @JvmStatic
    fun D0(items: List<*>): Any? = items.lastOrNull()
}

/**
 * R8's name of the kotlin.text helpers the callers use.
 */
object o32 {
    @JvmStatic
    fun k(text: String): String = text.trim()
}

private fun notInTree(what: String): Nothing = throw UnsupportedOperationException("$what: body not in the tree")

/**
 * An observer DataHolder.attachObserver adds to an ObserverSet and to its stored set, with the
 * callback it is given. What it does with a result is not in the tree.
 */
class ObserverEntry : ResultCallback4 {
    @JvmField
    var callback: ObserverCallback? = null

    override fun handle(result: OperationResult): Unit = notInTree("observer entry")
}

/** The callback DataHolder.attachObserver gives an ObserverEntry (kind 0), for the source, the entry and the holder's set; its arity is not known from the tree. */
class ObserverCallback(private val source: ObserverSet, private val entry: ObserverEntry, private val holder: TypedHolder, private val kind: Byte) : Function<Any?>

/** Creates the named collection (flag as given to createCollection) for the observer, a suspend block (kind 0). */
class CreateCollectionTask(private val observer: CollectionShareObserver, private val name: String, private val flag: Boolean, private val continuation: Any?,
        private val kind: Byte) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        notInTree("collection creation (CreateCollectionTask kind $kind)")
}

/** What DataHolder.v makes of the holder and a wrap-content size. */
class r83(@JvmField val holder: DataHolder, @JvmField val size: hu4)
