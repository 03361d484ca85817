/*
 * Holds two untyped slots and a kind byte, all fixed by the constructor used. Each method casts
 * the slots to the types it needs, so it works only on instances built with those types. Kind 10
 * shares one lazily created DownloadQueue and a map of callbacks by id, which addListener fills
 * and release drains. Kind 8 pairs an ExtensionLoader with a flag that stops createExtractor from
 * retrying a missing class. Kind 11 pairs a ClockAdjuster with a ByteCursor that seekToTimestamp
 * fills with a window of input and scans for pack headers. The companion builds a mediation
 * response as a two-step suspend state machine.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaCodec
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import java.lang.reflect.Constructor
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import unnamed.ml.ServiceCall
import unnamed.ml.TaskBuffer
import unnamed.ml.CodecConfig
import unnamed.ml.OmxWrapper
import unnamed.ml.CodecCallback
import unnamed.ml.CodecAssistant
import unnamed.ml.StreamBuffer
import unnamed.ml.HandlerExecutor
import unnamed.ml.DownloadCallback
import unnamed.ml.CallbackListener
import unnamed.ml.DownloadQueue
import unnamed.ml.DownloadQueueHolder
import unnamed.ml.StreamKeyList
import unnamed.ml.DownloadSpec
import unnamed.ml.ComponentOwner
import unnamed.ml.ServiceHost
import unnamed.ml.ApiTask
import unnamed.ml.OwnerBinding
import unnamed.ml.ExecutorPool
import unnamed.ml.StreamExtractor
import unnamed.ml.Failures
import unnamed.ml.ByteReader
import unnamed.ml.EmptyArrays
import unnamed.ml.MessagingClient
import unnamed.ml.PendingResult
import unnamed.ml.BaseServiceClient
import unnamed.ml.ServiceClientImpl
import unnamed.ml.ResultBinder
import unnamed.ml.PackageInfoSource
import unnamed.ml.PackageInfoSources
import unnamed.ml.MessagingRequest
import unnamed.ml.MessagingServiceProxy
import unnamed.ml.ServiceConfig
import unnamed.ml.MessagingOptions
import unnamed.ml.PendingTracker
import unnamed.ml.BiddingRequest
import unnamed.ml.BiddingSettings
import unnamed.ml.AsyncCallback
import unnamed.ml.MediationContinuation
import unnamed.ml.SuspendMarker
import unnamed.ml.Outcomes
import unnamed.ml.MediationError
import unnamed.ml.MediationResult
import unnamed.ml.MediationResponse
import unnamed.ml.MediationCollectTask
import unnamed.ml.Coroutines
import unnamed.ml.IoDispatcher
import unnamed.ml.AdapterConfig
import unnamed.ml.TextUtil
import unnamed.ml.reset

/**
 * Multi-purpose holder; [kind] selects which role the instance plays and
 * how [primary] and [secondary] are interpreted.
 */
class MediaLoader: ServiceCall, TimestampSearch, TaskCompleteListener {
    /**
     * release handles 10 on its own and treats every other value as an instance whose secondary is
     * a ByteCursor; no other method reads this field.
     */
    @JvmField
    val kind: Byte

    /**
     * For kind 10 this is null when the shared DownloadQueue could not be created, and both
     * addListener and release check for that.
     */
    @JvmField
    var primary: Any?

    @JvmField
    var secondary: Any?

    constructor(first: Any?, second: Any?, kind: Byte) {
        // Stores both slots as given. No other constructor can place the MessagingClient and
        // MessagingRequest that accept casts to, or the PendingTracker and PendingResult that
        // onComplete casts to.
        this.kind = kind
        this.primary = first
        this.secondary = second
    }

    /** NativeAdHolder's holder of a metrics client (kind 12; what this role does is not in the tree). */
    constructor(client: MetricaClient) : this(client, null, 12.toByte())

    constructor(kind: Byte, detectMultipleAds: Boolean) {
        this.kind = kind
        this.primary = null
        this.secondary = null
    }

    /**
     * Kind 3 gets a TaskBuffer(3) and a pool of two threads; any other kind passed here gets an
     * empty HashMap and an empty ArrayList.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind) {
            3.toByte() -> {
                this.primary = TaskBuffer(3)
                this.secondary = Executors.newFixedThreadPool(2)
            }
            else -> {
                this.primary = HashMap<Any, Any>()
                this.secondary = ArrayList<Any>()
            }
        }
    }

    /**
     * Kind 0 keeps the callback in primary and, in secondary, a CodecAssistant built from the
     * context, config and wrapper.
     */
    constructor(context: Context, config: CodecConfig, omxWrapper: OmxWrapper, callback: CodecCallback) {
        this.kind = 0
        val codecAssistant: CodecAssistant = CodecAssistant(context, config, omxWrapper)
        this.primary = callback
        this.secondary = codecAssistant
    }

    constructor(source: StreamSource) {
        this.kind = 1
        // Kind 1 keeps the source with a StreamBuffer(1) beside it.
        val buffer: StreamBuffer = StreamBuffer(1)
        this.primary = source
        this.secondary = buffer
    }

    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        this.kind = 4
        this.primary = cryptoInfo
        // Kind 4 keeps the CryptoInfo together with a Pattern(0, 0), that is, zero encrypted and
        // zero skipped blocks.
        this.secondary = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    constructor(target: ObservedTarget) {
        this.kind = 7
        // The Handler is bound to the main looper, so the HandlerExecutor built on it is tied to
        // the main thread.
        val handler: Handler = Handler(Looper.getMainLooper())
        val behaviorObserver: HandlerExecutor = HandlerExecutor(handler)
        this.primary = target
        this.secondary = behaviorObserver
    }

    constructor(loader: ExtensionLoader) {
        this.kind = 8
        this.primary = loader
        // Starts false; createExtractor sets it after a ClassNotFoundException and from then on
        // returns null without looking up again.
        this.secondary = AtomicBoolean(false)
    }

    constructor(context: Context) {
        this.kind = 10
        var nativeFirebase: DownloadQueue? = null
        // The shared queue is created from the application context rather than the caller's, since
        // it is kept in DownloadQueueHolder.instance beyond this instance.
        val applicationContext: Context = context.applicationContext
        // Double-checked creation: the unlocked read avoids the lock once the queue exists, and
        // the second read under DownloadQueueHolder.lock keeps two threads from both creating it.
        if (DownloadQueueHolder.instance == null) {
            synchronized(DownloadQueueHolder.lock) {
                nativeFirebase = DownloadQueueHolder.instance
                if (nativeFirebase == null) {
                    // Any Throwable from create leaves primary null and the holder unset, so a
                    // later kind-10 construction tries again.
                    try {
                        nativeFirebase = DownloadQueueHolder.create(applicationContext)
                        DownloadQueueHolder.instance = nativeFirebase
                    } catch (unused2: Throwable) {
                        val throwable = unused2.toString()
                        nativeFirebase = null
                    }
                }
            }
        } else {
            nativeFirebase = DownloadQueueHolder.instance
        }
        this.primary = nativeFirebase
        // Maps download id to its callback; in this class only addListener adds entries and only
        // release clears them.
        this.secondary = ConcurrentHashMap<Any, Any>()
    }

    constructor(adjuster: ClockAdjuster) {
        this.kind = 11
        // The 8-byte size is only a start, because seekToTimestamp calls reset with its window
        // size before every scan.
        val cursor: ByteCursor = ByteCursor(8)
        this.primary = adjuster
        this.secondary = cursor
    }

    constructor(owner: ComponentOwner, host: ServiceHost) {
        this.kind = 9
        val taskApiCall: ApiTask = ApiTask()
        // Kinds 9 and 13 both bind the owner with OwnerBinding(owner, 14) and differ only in
        // primary: the host here, the shared executor there.
        val binding: OwnerBinding = OwnerBinding(owner, 14)
        this.primary = host
        this.secondary = binding
    }

    constructor(owner: ComponentOwner) {
        this.kind = 13
        val dataSourceExecutor: Executor = ExecutorPool.shared().executor()
        val binding: OwnerBinding = OwnerBinding(owner, 14)
        this.primary = dataSourceExecutor
        this.secondary = binding
    }

    /**
     * Kind 10 only. Queues a request for the URI under id and records the callback, or, when the
     * shared queue is null, calls callback.onUnavailable and release. pendingMessages is raised by
     * one before every message sent through the queue's handler, including the extra message sent
     * when the queue was paused.
     */
    fun addListener(str: String, callback: DownloadCallback, id: String) {
        val event: DownloadQueue? = primary as DownloadQueue?
        if (event != null) {
            val mEventHandler: Handler = event.handler
            val mListeners: CopyOnWriteArraySet<CallbackListener> = event.listeners
            val parse: Uri = Uri.parse(str)
            val streamKeys = StreamKeyList.EMPTY

            // The spec carries the id and the parsed URI, the empty stream-key list and nulls
            // elsewhere; it travels as the payload of message 6.
            val format: DownloadSpec = DownloadSpec(id, parse, null, streamKeys, null, null, null)

            (secondary as ConcurrentHashMap<String, DownloadCallback>)[id] = callback
            // A second call with the same id replaces the mapped callback, so release later sends
            // one message 7 per distinct id.
            mListeners.add(CallbackListener(id, callback))
            event.pendingMessages++
            mEventHandler.obtainMessage(6, 0, 0, format).sendToTarget()

            // A paused queue is unpaused here. The flag is cleared first, then message 1 is sent
            // and updateWaitingForRequirements runs.
            if (event.paused) {
                event.paused = false
                event.pendingMessages++
                mEventHandler.obtainMessage(1, 0, 0).sendToTarget()

                val doesSecondaryTrackAffectVisibility: Boolean = event.updateWaitingForRequirements()
                for (copyOnWriteArraySet in mListeners) {
                    copyOnWriteArraySet.javaClass
                }
                if (doesSecondaryTrackAffectVisibility) {
                    for (copyOnWriteArraySet2 in mListeners) {
                        copyOnWriteArraySet2.javaClass
                    }
                }
            }
        } else {
            // With no queue the callback is never mapped. release then finds no queue, so it only
            // clears callbacks mapped earlier.
            callback.onUnavailable()
            release()
        }
    }

    /**
     * Kind 8 only. Looks up the extension constructor and builds a StreamExtractor from the given
     * arguments. Returns null when the class is missing, now or on an earlier call, or when
     * building fails.
     */
    fun createExtractor(vararg arguments: Any?): StreamExtractor? {
        val extensionFactory: ExtensionLoader = primary as ExtensionLoader
        val loaded: AtomicBoolean = secondary as AtomicBoolean
        // Locking on the flag makes the check, the lookup and the setting of the flag one step for
        // concurrent callers.
        val constructor: Constructor<*>? = synchronized(loaded) {
            if (loaded.get()) {
                null
            } else {
                try {
                    extensionFactory.getConstructor()
                } catch (e: ClassNotFoundException) {
                    // Only a missing class is remembered; a successful lookup is repeated on every
                    // call.
                    loaded.set(true)
                    null
                } catch (e2: Exception) {
                    // Any other lookup failure is rethrown wrapped and not remembered, so the next
                    // call looks up again.
                    throw RuntimeException(
                        "Error instantiating extension",
                        e2
                    )
                }
            }
        }

        if (constructor == null) {
            return null
        }
        try {
            // The arguments are spread into newInstance. A count or type that does not fit the
            // constructor, or an exception thrown by it, ends in the log-and-null path.
            return constructor.newInstance(*arguments) as StreamExtractor
        } catch (e3: Exception) {
            Failures.logError("Unexpected error creating extractor", e3)
            return null
        }
    }

    /**
     * Kind 11 only. Peeks a window of at most 20000 bytes from the current input position and
     * walks its pack headers, turning each SCR into a timestamp through the ClockAdjuster.
     * Returned offsets are the window start plus the cursor offset. The last SearchResult argument
     * tells the outcomes apart: -1 when the first timestamp is already past the target, 0 when a
     * pack close to the target is found, and -2 when every timestamp seen is at least 100000 below
     * the target.
     */
    override fun seekToTimestamp(input: MediaInput, targetTimestamp: Long): SearchResult {
        val position: Long = input.position
        // Window size example: position 5000 with length 12000 gives 7000 bytes, while length
        // 90000 gives the 20000 cap.
        val min: Int = min(20000L, input.length - position).toInt()
        (secondary as ByteCursor).reset(min)
        input.peekFully((secondary as ByteCursor).data as ByteArray, 0, min, false)

        // Offset just after the last pack that carried a timestamp, and offset after the last skipped pack
        var scrPosition: Int = -1
        var endPosition: Int = -1
        // This value means no timestamp. Packs whose readScr result equals it are not timed, and
        // lastTimestamp keeps it until the first timestamp is stored.
        var lastTimestamp: Long = -9223372036854775807L

        val buffer: ByteCursor = secondary as ByteCursor

        // Four bytes are needed to read a start code; with fewer left the scan ends.
        while (buffer.limit - buffer.position >= 4) {
            // 442 (0x1BA) is the pack start code
            if (ByteReader.readIntAt(buffer.position, buffer.data as ByteArray) != 442) {
                // Not a pack start, so the cursor advances by one byte and tries again; a start
                // code is found at any byte offset.
                val i: Int = buffer.position
                buffer.setPosition(i + 1)
                continue
            }

            buffer.setPosition(buffer.position + 4)
            val scr: Long = ScrReader.readScr(buffer)
            if (scr != -9223372036854775807L) {
                val scaleTimestamp: ClockAdjuster = primary as ClockAdjuster
                val timestamp: Long = scaleTimestamp.adjust(scr)
                // First timestamp past the target: with none earlier, this timestamp is reported
                // at the window start with -1; otherwise the result points back to the offset
                // recorded after the previous pack's SCR.
                if (timestamp > targetTimestamp) {
                    return if (lastTimestamp == -9223372036854775807L) {
                        SearchResult(timestamp, position, -1)
                    } else {
                        SearchResult(-9223372036854775807L, position + scrPosition, 0)
                    }
                }

                // Worked case with a target of 5000000: a pack at 4850000 gives 4950000 after
                // adding 100000, not above the target, so the scan goes on. The next pack at
                // 4920000 gives 5020000, so this pack's offset is returned with 0.
                scrPosition = buffer.position
                val comparison: Long = timestamp + 100000L
                if (comparison > targetTimestamp) {
                    return SearchResult(-9223372036854775807L, position + scrPosition, 0)
                }

                lastTimestamp = timestamp
            }

            val comparison2: Int = buffer.limit
            val comparison3: Int = buffer.position
            // At least 10 bytes must remain to skip 9 and read the byte whose low three bits count
            // stuffing bytes. A shorter remainder sends the cursor to the window end.
            if (comparison2 - comparison3 < 10) {
                buffer.setPosition(comparison2)
            } else {
                buffer.setPosition(comparison3 + 9)
                val pesStuffingLength: Int = buffer.readUnsignedByte() and 7

                // Each skip checks the remaining length first. When a skip would run past the
                // window, the cursor jumps to the limit and the outer loop ends.
                if (buffer.limit - buffer.position < pesStuffingLength) {
                    buffer.setPosition(comparison2)
                } else {
                    buffer.setPosition(buffer.position + pesStuffingLength)
                    if (buffer.limit - buffer.position < 4) {
                        buffer.setPosition(comparison2)
                    } else {
                        // 443 (0x1BB) is the system header start code
                        if (ByteReader.readIntAt(buffer.position, buffer.data as ByteArray) == 443) {
                            // A system header is skipped as its 4-byte code, a 16-bit length and
                            // that many bytes.
                            buffer.setPosition(buffer.position + 4)
                            val length: Int = buffer.readUnsignedShort()
                            if (buffer.limit - buffer.position < length) {
                                buffer.setPosition(comparison2)
                            } else {
                                buffer.setPosition(buffer.position + length)
                            }
                        }
                        if (!(buffer.limit - buffer.position < 4)) {
                            // A value whose top three bytes are 0x000001 is another start code,
                            // skipped by its 16-bit length. The move is clamped to the limit, so a
                            // length reaching past the window cannot overrun it.
                            var next: Int = ByteReader.readIntAt(buffer.position, buffer.data as ByteArray)
                            // Skip packets until the next pack header or the end code (441, 0x1B9)
                            while (next != 442 && next != 441 && (next ushr 8 == 1)) {
                                buffer.setPosition(buffer.position + 4)
                                if (buffer.limit - buffer.position < 2) {
                                    buffer.setPosition(comparison2)
                                    break
                                }
                                val packetLength: Int = buffer.readUnsignedShort()
                                buffer.setPosition(min(buffer.limit, buffer.position + packetLength))

                                if (buffer.limit - buffer.position < 4) {
                                    break
                                }
                                next = ByteReader.readIntAt(buffer.position, buffer.data as ByteArray)
                            }
                        }
                    }
                }
            }
            // Offset after this pack and its packets; the -2 result points here for the last pack
            // scanned.
            endPosition = buffer.position
        }

        // With no timestamp in the window the result is NO_TIMESTAMP, however much was skipped.
        return if (lastTimestamp != -9223372036854775807L) {
            return SearchResult(lastTimestamp, position + endPosition, -2)
        } else SearchResult.NO_TIMESTAMP
    }

    /**
     * Sends the MessagingRequest over the binder of the service client in o, with a ResultBinder
     * wrapping the client and the PendingResult in o2 as the reply binder. Before sending, the
     * request's versionCode is set to this app's package version. transact with code 1 and flags 0
     * waits for the reply, and readException rethrows any exception the remote side wrote into it.
     */
    override fun accept(o: Any?, o2: Any?) {
        val client: MessagingClient = primary as MessagingClient
        val pending: PendingResult = o2 as PendingResult
        val serviceClient: BaseServiceClient = o as ServiceClientImpl
        val dexClassLoader: ResultBinder = ResultBinder(client, pending)
        var callerPack: Context = client.context

        // Stays 0 when the package manager does not know the package name.
        var packageInfo: Int = 0

        try {
            val packageManagerWrapper: PackageInfoSource = PackageInfoSources.get(callerPack)
            val packageName = callerPack.packageName
            packageInfo = packageManagerWrapper.context.packageManager.getPackageInfo(packageName, 0).versionCode
        } catch (unused: PackageManager.NameNotFoundException) {
        }
        val run: MessagingRequest = secondary as MessagingRequest
        run.versionCode = packageInfo
        val act: MessagingServiceProxy = serviceClient.getService() as MessagingServiceProxy
        // The options sent are built from ServiceConfig(-1, -1, 0, true), with true as their
        // second argument and persistent copied from the first options object, which is false.
        val fileWriter2: ServiceConfig = ServiceConfig(-1, -1, 0, true)
        val callback2: MessagingOptions = MessagingOptions(fileWriter2, false)
        callback2.persistent = false
        val flag: Boolean = callback2.persistent
        var gcmClient: MessagingOptions = MessagingOptions(callback2.config, true)
        gcmClient.persistent = flag

        val obtain: android.os.Parcel = android.os.Parcel.obtain()
        // The interface token must match the descriptor the remote service checks, or the
        // transaction is refused.
        obtain.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService")

        obtain.writeStrongBinder(dexClassLoader)
        // Each 1 written before a parcelable is the non-null marker the receiving side reads
        // before the object itself, so the order of binder, request and options must stay as it
        // is.
        obtain.writeInt(1)
        run.writeToParcel(obtain, 0)
        obtain.writeInt(1)
        gcmClient.writeToParcel(obtain, 0)
        val asBinder2 = android.os.Parcel.obtain()
        try {
            act.remote.transact(1, obtain, asBinder2, 0)
            asBinder2.readException()
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            obtain.recycle()
            asBinder2.recycle()
        }
    }

    /**
     * Removes the PendingResult from the tracker's pending collection under the tracker's lock.
     * The task's outcome is not read.
     */
    override fun onComplete(task: Task<*>) {
        val connectionManager: PendingTracker = primary as PendingTracker
        val tokenProvider: PendingResult = secondary as PendingResult
        synchronized(connectionManager.lock) {
            connectionManager.pending.remove(tokenProvider)
        }
    }

    /**
     * For kind 10, sends message 7 with each mapped id when a queue exists, then clears the map.
     * Every other kind casts secondary to ByteCursor and resets it to the empty byte array, so the
     * cast throws ClassCastException on an instance whose secondary is anything else.
     */
    override fun release() {
        when (kind) {
            10.toByte() -> {
                // pendingMessages is raised once per id before its message, as in addListener.
                val callbacks = secondary as ConcurrentHashMap<*, *>
                for (entry in callbacks.entries) {
                    val key: String = entry.key as String
                    val queue: DownloadQueue? = primary as DownloadQueue?
                    if (queue != null) {
                        queue.pendingMessages++
                        queue.handler.obtainMessage(7, key).sendToTarget()
                    }
                }
                callbacks.clear()
            }
            else -> (secondary as ByteCursor).reset(EmptyArrays.bytes)
        }
    }

    companion object {

        /**
         * Suspend state machine. Label 0 checks the providers and runs a MediationCollectTask in a
         * scope; label 1 takes the collected list and runs the next step on IoDispatcher; label 2
         * takes that step's list as the mediation data. Whenever a step suspends, the suspension
         * marker is returned and the same continuation resumes here at the next label. An empty
         * provider list, or empty final data, yields a single MediationResult with id "undefined"
         * and error 1003.
         */
        @JvmStatic
        fun loadMediationData(
            timeMs: Long, context: Context, request: BiddingRequest, slotConfig: BiddingSettings, mediaControlManager: MediaLoader,
            provider: List<*>, consentCallback: AsyncCallback
        ): Any? {
            val errorCode: Int = 1003
            val continuation: MediationContinuation
            // A MediationContinuation with the sign bit set in label is a resumption: the bit is
            // cleared and its saved label and result are reused. Anything else starts a fresh
            // continuation around the caller's callback.
            if (consentCallback is MediationContinuation && (consentCallback.label and Int.MIN_VALUE) != 0) {
                consentCallback.label -= Int.MIN_VALUE
                continuation = consentCallback
            } else {
                continuation = MediationContinuation(mediaControlManager, consentCallback)
            }
            var result: Any? = continuation.result
            val label: Int = continuation.label
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (label == 2) {
                Outcomes.rethrowFailure(result)
            } else {
                if (label == 1) {
                    Outcomes.rethrowFailure(result)
                } else if (label == 0) {
                    Outcomes.rethrowFailure(result)
                    if (provider.isEmpty()) {
                        return MediationResponse(
                            Collections.singletonList(
                                MediationResult(
                                    "undefined",
                                    MediationError(
                                        "No mediation data was received. Possibly, Client Bidding adapters are not connected",
                                        errorCode
                                    )
                                )
                            )
                        )
                    }
                    // The label is set before the call, so a resumption after suspension enters
                    // the label 1 path with the collected list as result.
                    continuation.label = 1
                    result = Coroutines.runScoped(
                        MediationCollectTask(timeMs, context, request, slotConfig, mediaControlManager, provider, null),
                        continuation
                    )
                    if (result === suspended) {
                        return suspended
                    }
                } else {
                    // Any other label means the continuation was resumed before it ever ran;
                    // checkState gets the message and null is returned.
                    PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // A resumption at label 1 joins here with the collected list in result.
                val collected = result as List<*>
                continuation.label = 2
                result = Coroutines.runOn(
                    IoDispatcher.INSTANCE,
                    com.yandex.passport.sloth.a1(5, null, collected),
                    continuation
                )
                if (result === suspended) {
                    return suspended
                }
            }
            // A resumption at label 2 and a step that finished without suspending both reach here
            // with the final list.
            val mediationData = result as List<*>
            if (mediationData.isEmpty()) {
                return MediationResponse(
                    Collections.singletonList(
                        MediationResult(
                            "undefined",
                            MediationError(
                                "No mediation data was received. Possibly, Client Bidding adapters are not connected",
                                errorCode
                            )
                        )
                    )
                )
            }
            return MediationResponse(mediationData)
        }

        /**
         * Only when TextUtil.matches, called with true as its third argument, accepts
         * config.network against the named network are "app_key" and "placement_name" required in
         * params. Keys are checked only for presence, and one or both missing lead to a single
         * checkArgument call with one message.
         */
        @JvmStatic
        fun validateConfig(loader: MediaLoader, config: AdapterConfig) {
            if (TextUtil.matches(config.network, "LevelPlay", true)) {
                val requiredFields = listOf("app_key", "placement_name")
                val missingFields = requiredFields.filter { field -> !config.params.containsKey(field) }
                if (missingFields.isNotEmpty()) {
                    PreconditionsKt.checkArgument("Required configuration parameters are missing")
                }
            }
        }
    }
}
