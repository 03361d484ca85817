package unnamed.acomp

import android.content.Context
import android.os.Handler
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.AdComponent
import unnamed.LangTextPair

/*
 * Parts of unnamed.AdComponent (an R8-merged holder whose kind picks the role) that the tree holds
 * under no name, or under names that mean other classes in package unnamed; AdComponent.kt imports
 * each.
 */

/** The suspension marker under the name AdComponent.checkBlocked's hand state machine reads it by. */
object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** A failed step's outcome as the state machine stores it. */
class StepFailure(@JvmField val error: Throwable)

object m89 {
    /** Rethrows a failed step's outcome (the stdlib's throwOnFailure, under its R8 name). */
    @JvmStatic
    fun z(result: Any?) {
        if (result is StepFailure) throw result.error
    }
}

/**
 * checkBlocked's continuation: label, result and the saved component and request. A resume stores the
 * outcome and re-enters checkBlocked with the sign bit of label set, as the compiled state machine
 * expects; its final answer goes to the caller's continuation.
 */
class CheckBlockedContinuation(@JvmField val owner: AdComponent, @JvmField val completion: Continuation<Any?>) : Continuation<Any?> {
    @JvmField var label = 0
    @JvmField var result: Any? = null
    @JvmField var component: Any? = null
    @JvmField var request: Any? = null

    override val context: CoroutineContext get() = completion.context

    override fun resumeWith(result: Result<Any?>) {
        this.result = result.exceptionOrNull()?.let { StepFailure(it) } ?: result.getOrNull()
        label = label or Int.MIN_VALUE
        val answer = try {
            (component as AdComponent? ?: owner).checkBlocked(request as LangTextPair, this)
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
            return
        }
        if (answer !== CoroutineSingletons.COROUTINE_SUSPENDED) {
            completion.resumeWith(Result.success(answer))
        }
    }
}

/** Loads a language resource by its text id; the stand-in SDK downloads nothing (no outside host). */
class ResourceLoader(@JvmField val context: Context, @JvmField val kind: Int) {
    @Suppress("UNUSED_PARAMETER")
    fun load(text: String, continuation: Continuation<Any?>): Any? =
        throw java.io.IOException("no resource downloads")
}

/** The cache of loaded language resources (in memory). */
class ResourceCache(@JvmField val context: Context) {
    private val entries = HashMap<Any?, ByteArray>()

    @Synchronized
    fun get(key: Any?): ByteArray? = entries[key]

    @Synchronized
    fun put(key: Any?, bytes: ByteArray) {
        entries[key] = bytes
    }
}

/** Stores a loaded resource in the owner's cache. */
class StoreResourceBlock(
    @JvmField val bytes: ByteArray,
    @JvmField val owner: AdComponent,
    @JvmField val key: Any?,
    @JvmField val completion: Any?
) {
    fun run() = (owner.second as ResourceCache).put(key, bytes)
}

object pv8 {
    /** Runs the store block (in place: the in-memory store does not suspend). */
    @Suppress("UNUSED_PARAMETER")
    fun c0(dispatcher: CoroutineDispatcher, block: StoreResourceBlock, continuation: Continuation<Any?>): Any? {
        block.run()
        return Unit
    }
}

/** Runs work on a handler's thread (kind 3: the main thread). */
class MainThreadExecutor(private val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}

/** The pending listeners of a task (kind 9). */
class ListenerRegistry {
    @JvmField
    val listeners: MutableList<Any?> = java.util.Collections.synchronizedList(ArrayList())
}

/** The SDK error reporter of an environment. */
interface ErrorReporter {
    fun reportError(message: String, error: Throwable)
}

// ---- Ad controller assembly (create) ----

class Option(@JvmField val kind: Int)

class ProcessorChain(@JvmField val processors: List<Any?>)

class RequestScope(@JvmField val configuration: Any?, @JvmField val environment: Any?, @JvmField val info: Any?)

class ProcessorPipeline(@JvmField val processors: List<Any?>, @JvmField val option: Option, @JvmField val scope: RequestScope)

/** A controller composed of its parts (the pipeline's; the load controller with its viewability tracker). */
class CompositeController(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) {
    constructor(first: Any?, kind: Int) : this(first, null, kind)
}

class ResponseHandler(@JvmField val params: Any?, @JvmField val chain: ProcessorChain)

class LoadController(
    @JvmField val configuration: Any?,
    @JvmField val settings: Any?,
    @JvmField val toggle: Any?,
    @JvmField val scope: RequestScope,
    @JvmField val pipeline: CompositeController,
    @JvmField val handler: ResponseHandler
)

/** The screen size the SDK reports (updated from a context). */
class ScreenInfo {
    @JvmField var widthPixels = 0
    @JvmField var heightPixels = 0

    fun update(context: Context) {
        val metrics = context.resources.displayMetrics
        widthPixels = metrics.widthPixels
        heightPixels = metrics.heightPixels
    }

    companion object {
        @JvmField
        val instance = ScreenInfo()
    }
}

// ---- Browser and request parameters ----

interface LinkHandler

/** An ad request's configuration: its extras and the screen orientation. */
class AdConfiguration(@JvmField val extras: Any?, @JvmField val orientation: Int)

object SessionStore {
    @JvmField
    val LOCK = Any()
}

/** Builds the advertising-id parameters of a request (kind); the stand-in SDK sends no advertising ids. */
class AdIdParamsBuilder(@JvmField val kind: Int) {
    @Suppress("UNUSED_PARAMETER")
    fun buildAdIdParams(configuration: AdConfiguration, info: Any?): Map<String, Any?> = emptyMap()
}

class RequestHeaders(@JvmField val headers: Map<String, String>)

/** A merge result: the parameters (a) and the response headers (b). */
class Merged(@JvmField val a: Map<String, Any?>, @JvmField val b: RequestHeaders?)

object RequestMerging {
    /** The advertising-id params and the config params in one map (config params win on a shared key). */
    fun mergeResponseHeaders(adIdParams: Map<String, Any?>, configParams: Any?): Merged {
        val all = LinkedHashMap(adIdParams)
        (configParams as? Map<*, *>)?.forEach { (k, v) -> all[k.toString()] = v }
        return Merged(all, null)
    }
}

object MapMerging {
    fun merge(first: Map<*, *>, second: Map<*, *>): Map<Any?, Any?> = LinkedHashMap<Any?, Any?>(first).apply { putAll(second) }
}

/** A request's parameters and headers. */
class jqb(@JvmField val params: Map<Any?, Any?>, @JvmField val headers: RequestHeaders?)
