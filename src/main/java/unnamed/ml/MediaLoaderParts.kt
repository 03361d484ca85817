package unnamed.ml

import android.content.Context
import android.net.Uri
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Parcel
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/*
 * Parts of unnamed.MediaLoader (an R8-merged holder whose kind picks the role) that the tree holds
 * under no name, or under names that mean other classes in package unnamed; MediaLoader.kt imports
 * each. The ads SDK's internals are stand-ins: no downloads, no messaging, no mediation adapters.
 */

/** A remote call on a connected service client with its pending result (kind 14). */
interface ServiceCall {
    fun accept(o: Any?, o2: Any?)
}

/** A task buffer of the given size (kind 3). */
class TaskBuffer(@JvmField val size: Int)

interface CodecConfig

interface OmxWrapper

interface CodecCallback

/** The codec assistant of a context, config and OMX wrapper (kind 0). */
class CodecAssistant(@JvmField val context: Context, @JvmField val config: CodecConfig, @JvmField val omxWrapper: OmxWrapper)

/** A stream buffer (kind 1). */
class StreamBuffer(@JvmField val kind: Int)

/** Runs work on a handler's thread (kind 7: the main thread). */
class HandlerExecutor(private val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}

// ---- The ad video download queue (kind 10). The stand-in SDK downloads nothing: there is no queue. ----

/** A download callback: told when downloads are unavailable. */
interface DownloadCallback {
    fun onUnavailable()
}

class CallbackListener(@JvmField val id: String, @JvmField val callback: DownloadCallback)

/** A download queue: its handler, listeners, outstanding message count and paused flag. */
class DownloadQueue(@JvmField val handler: Handler) {
    @JvmField val listeners = CopyOnWriteArraySet<CallbackListener>()
    @JvmField var pendingMessages = 0
    @JvmField var paused = false

    /** Whether the waiting-for-requirements state changed (never, in the stand-in). */
    fun updateWaitingForRequirements(): Boolean = false
}

object DownloadQueueHolder {
    @JvmField val lock = Any()
    @JvmField var instance: DownloadQueue? = null

    /** The stand-in SDK has no download service: creating the queue fails, so callers are told downloads are unavailable. */
    @Suppress("UNUSED_PARAMETER")
    fun create(context: Context): DownloadQueue? = throw UnsupportedOperationException("no ad video downloads")
}

object StreamKeyList {
    @JvmField val EMPTY: List<Any?> = emptyList()
}

/** One download: id, uri, mime type, stream keys, key set id, cache key and data. */
class DownloadSpec(
    @JvmField val id: String,
    @JvmField val uri: Uri,
    @JvmField val mimeType: String?,
    @JvmField val streamKeys: List<Any?>,
    @JvmField val keySetId: ByteArray?,
    @JvmField val customCacheKey: String?,
    @JvmField val data: ByteArray?
)

// ---- Components and bindings (kinds 9 and 13) ----

interface ComponentOwner

interface ServiceHost

class ApiTask

class OwnerBinding(@JvmField val owner: ComponentOwner, @JvmField val kind: Int)

object ExecutorPool {
    private val pool = Pool()

    fun shared(): Pool = pool

    class Pool {
        private val executor: Executor by lazy { Executors.newCachedThreadPool() }

        fun executor(): Executor = executor
    }
}

/** An extractor an extension provides (kind 8). */
interface StreamExtractor

object Failures {
    fun logError(message: String, error: Throwable) {
        android.util.Log.e("MediaLoader", message, error)
    }
}

/** Big-endian int of data at a position (the program-stream scan's start codes). */
object ByteReader {
    fun readIntAt(position: Int, data: ByteArray): Int = unnamed.ExtractorState.readInt(position, data)
}

object EmptyArrays {
    @JvmField val bytes = ByteArray(0)
}

// ---- Cloud messaging call (kind 14): the stand-in has no messaging service ----

class MessagingClient(@JvmField val context: Context)

class PendingResult

open class BaseServiceClient {
    open fun getService(): Any? = null
}

class ServiceClientImpl : BaseServiceClient()

/** The binder the service answers through (the stand-in receives nothing). */
class ResultBinder(@JvmField val client: MessagingClient, @JvmField val pending: PendingResult) : Binder()

class PackageInfoSource(@JvmField val context: Context)

object PackageInfoSources {
    fun get(context: Context): PackageInfoSource = PackageInfoSource(context)
}

/** A messaging request: the caller's version code and its parcel form. */
class MessagingRequest {
    @JvmField var versionCode = 0

    fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(versionCode)
    }
}

class MessagingServiceProxy(@JvmField val remote: IBinder)

class ServiceConfig(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Boolean)

class MessagingOptions(@JvmField val config: ServiceConfig, @JvmField var persistent: Boolean) {
    fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (persistent) 1 else 0)
    }
}

class PendingTracker {
    @JvmField val lock = Any()
    @JvmField val pending = ArrayList<PendingResult>()
}

// ---- Mediation data (companion loadMediationData). The stand-in SDK has no mediation adapters. ----

class BiddingRequest

class BiddingSettings

interface AsyncCallback : kotlin.coroutines.Continuation<Any?>

/**
 * The continuation of loadMediationData: label and result. The stand-in's steps never suspend (see
 * Coroutines), so it is never resumed.
 */
class MediationContinuation(@JvmField val loader: unnamed.MediaLoader, @JvmField val completion: AsyncCallback) :
    kotlin.coroutines.Continuation<Any?> {
    @JvmField var label = 0
    @JvmField var result: Any? = null

    override val context: kotlin.coroutines.CoroutineContext get() = completion.context

    override fun resumeWith(result: Result<Any?>) = completion.resumeWith(result)
}

object SuspendMarker {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object Outcomes {
    /** A failed step's outcome is rethrown; the stand-in's steps hand plain values. */
    fun rethrowFailure(result: Any?) {
        if (result is Throwable) throw result
    }
}

class MediationError(@JvmField val message: String, @JvmField val code: Int)

class MediationResult(@JvmField val network: String, @JvmField val error: MediationError?)

class MediationResponse(@JvmField val results: List<*>)

/** Collects the mediation adapters' data; there are none in the stand-in SDK. */
@Suppress("UNUSED_PARAMETER")
class MediationCollectTask(
    timeMs: Long, context: Context, request: BiddingRequest, slotConfig: BiddingSettings, loader: unnamed.MediaLoader,
    provider: List<*>, completion: Any?
)

object Coroutines {
    /** Runs the collection step; the stand-in collects no adapter data and answers at once. */
    @Suppress("UNUSED_PARAMETER")
    fun runScoped(task: MediationCollectTask, continuation: MediationContinuation): Any? = emptyList<Any?>()

    /** Runs a block on the dispatcher; the stand-in runs it in place. */
    @Suppress("UNUSED_PARAMETER")
    fun runOn(dispatcher: Any?, block: com.yandex.passport.sloth.a1, continuation: MediationContinuation): Any? = block.run()
}

object IoDispatcher {
    @JvmField val INSTANCE: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}

/** An adapter's configuration: its network and parameters. */
class AdapterConfig(@JvmField val network: String?, @JvmField val params: Map<String, Any?>)

object TextUtil {
    fun matches(a: String?, b: String?, ignoreCase: Boolean): Boolean = a != null && a.equals(b, ignoreCase)
}

/** The tree's ParsableByteArray copy reset to read all of data (MediaLoader's release). */
fun unnamed.CssStream.reset(data: ByteArray) = reset(data.size, data)
