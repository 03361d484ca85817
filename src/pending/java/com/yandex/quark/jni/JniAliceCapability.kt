/*
 * Wraps a native Alice capability, reached through capabilityPtr, and turns each native call into
 * a DeserializeResult, mapping NativeException to Failure(JniError). Native callbacks arrive
 * through the JniAliceCapabilityListener methods, which only enqueue work on a single queue
 * coroutine; there the companion dispatch functions decode protobuf payloads and fan the results
 * out through the synchronized notify methods. Shared state is the listener collections, the
 * one-way ready flag, the last mapped state and the native listener binding, all touched under the
 * instance monitor. The native listener is registered when the first AliceListener subscribes and
 * removed when the last one leaves. Ready listeners fire once, on the first state that reports
 * ready, or at once if they subscribe later.
 */
package com.yandex.quark.jni

import com.yandex.quark.audio.AudioSink
import com.yandex.quark.utils.jni.NativeSharedPtr
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONException
import org.json.JSONObject
import ru.yandex.quark.protos.data.eventsource.quark.TEventSource
import ru.yandex.quasar.protobuf.quark.ResponseState
import unnamed.AliceCapabilityState
import unnamed.AliceError
import unnamed.AliceErrorMapper
import unnamed.AliceListener
import unnamed.AliceRequest
import unnamed.AliceStateMapper
import unnamed.AliceStateProto
import unnamed.ApiResponseState
import unnamed.BaseAliceError
import unnamed.BinaryAction
import unnamed.ByteCodedError
import unnamed.CapabilityStateInfo
import unnamed.CapabilityStateMapper
import unnamed.CapabilityStateProto
import unnamed.ChannelConsumption
import unnamed.ChannelFactory
import unnamed.CoroutineContexts
import kotlinx.coroutines.CoroutineScope
import unnamed.DeserializeResult
import unnamed.DialogSessionContext
import unnamed.DirectiveConnection
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.EmptyProvider2
import unnamed.ErrorInfo
import unnamed.ErrorReporter
import unnamed.EventListener2
import unnamed.ExecuteActionOptions2
import unnamed.Failure
import unnamed.FatalError
import unnamed.Flags
import unnamed.InitialAliceState
import unnamed.InternalError
import unnamed.InvalidRequestError
import unnamed.InvalidStateError
import unnamed.JniError
import unnamed.JobKey
import unnamed.ListeningCapability
import unnamed.MappedAliceState
import unnamed.MessageException
import unnamed.NativeAliceError
import unnamed.NativeError
import unnamed.NetworkError
import unnamed.ProtocolError
import unnamed.QuarkError
import unnamed.QueueChannel
import unnamed.QueueCoroutine
import unnamed.ReadyListener
import unnamed.RequestEvent
import unnamed.RetryableError
import unnamed.SessionError
import unnamed.SpeakingCapability
import unnamed.SpeechInputOptions
import unnamed.StatusException2
import unnamed.Success
import unnamed.TextPayload
import unnamed.ThinkingCapability
import unnamed.TimeoutError
import unnamed.TransportError
import unnamed.TtsSource
import unnamed.UnknownCapability
import okio.ByteString
import unnamed.VoiceMode
import unnamed.VoiceModeConstants
import unnamed.VoiceRequestOptions
import unnamed.successUnit
import unnamed.toDialogType
import unnamed.Logger3

class JniAliceCapability internal constructor(
    private val capabilityPtr: NativeSharedPtr,
    private val nativeMethods: JniAliceCapabilityNativeMethodsApi,
    private val nativeAliceErrorMapper: AliceErrorMapper,
    private val aliceStateMapper: AliceStateMapper,
    private val aliceCapabilityStateMapper: CapabilityStateMapper,
    private val logger: Logger3,
    coroutineScope: CoroutineScope,
) : DirectiveConnection, JniAliceCapabilityListener {

    /**
     * Flips from false to true once, on the first decoded state whose isReady is true, and nothing
     * here resets it; addReadyListener reads it to call late subscribers immediately.
     */
    private var aliceIsReady = false

    /**
     * Native handle returned by addNewListener when the first AliceListener subscribes; it is
     * handed back to nativeRemoveListener when the set empties, then cleared.
     */
    private var listenerBinding: NativeSharedPtr? = null

    /**
     * A set, so addListener can reject duplicates; copy-on-write lets forEach iterate a snapshot
     * even while the set changes.
     */
    private val listeners: CopyOnWriteArraySet<AliceListener> = CopyOnWriteArraySet()

    /**
     * A list, so adding the same listener twice delivers each event twice, and
     * removeRequestListener drops only the first occurrence.
     */
    private val requestListeners: CopyOnWriteArrayList<EventListener2> = CopyOnWriteArrayList()

    private val readyListeners: CopyOnWriteArrayList<ReadyListener> = CopyOnWriteArrayList()
    /**
     * Replayed to every new AliceListener, so a subscriber learns the state without waiting for
     * the next native update.
     */
    private var currentAliceState: MappedAliceState = InitialAliceState

    /**
     * Assigned once in init; every native callback goes through it.
     */
    private val queue: QueueChannel

    init {
        // Queued callbacks run one after another on a single coroutine with an unlimited buffer.
        val context = CoroutineContexts.combine(coroutineScope, EmptyCoroutineContext)
        val channel = ChannelFactory.create(Int.MAX_VALUE, 0, 6)
        val coroutine = QueueCoroutine(context, channel, false, true)
        coroutine.initParent(context.get(JobKey.KEY))
        coroutine.start(1, coroutine) {
            try {
                // Runnables run strictly one at a time in arrival order; an exception from any of
                // them leaves the loop, cancels the channel and is rethrown, so later callbacks
                // are not processed.
                val iterator = iterator()
                while (iterator.hasNext()) {
                    iterator.next().run()
                }
            } catch (e: Throwable) {
                ChannelConsumption.cancel(this, e)
                throw e
            }
            // Reached only when iteration ends normally, that is, once the channel has no more
            // elements.
            cancel(null)
        }
        queue = coroutine
    }

    /**
     * The notify methods share the instance monitor with addListener, so a new listener gets
     * either the old state followed by this update, or only the already stored new state, never an
     * out-of-order pair.
     */
    @Synchronized
    private fun notifyOnAliceResponse(newResponse: ApiResponseState) {
        listeners.forEach {
            it.onAliceResponse(newResponse)
        }
    }

    @Synchronized
    private fun notifyOnAliceStateChanged(
        newAliceState: AliceStateProto,
        mappedAliceState: MappedAliceState,
    ) {
        // isReady is compared with true so that null counts as not ready. For states with isReady
        // null, true, true, the ready listeners fire once, on the second state. A throwing ready
        // listener is logged and does not stop the others, and the flag is set only after the
        // loop.
        if (!aliceIsReady && newAliceState.isReady == true) {
            readyListeners.forEach { listener ->
                listener.runCatching {
                    onAliceReady()
                }.onFailure {
                    logger.warn("JniAliceCapability", "Failed to invoke onAliceReady on $listener")
                }
            }
            aliceIsReady = true
        }

        // Stored before notifying, so a listener that subscribes afterwards is replayed this
        // state.
        currentAliceState = mappedAliceState

        listeners.forEach {
            it.onAliceStateChanged(mappedAliceState)
        }
    }

    @Synchronized
    private fun notifyOnAliceCapabilityStateChanged(aliceCapabilityState: AliceCapabilityState) {
        listeners.forEach {
            it.onAliceCapabilityStateChanged(aliceCapabilityState)
        }
    }

    @Synchronized
    private fun notifyOnAliceError(error: QuarkError) {
        listeners.forEach {
            it.onAliceError(error)
        }
    }

    //region JniAliceCapabilityListener implementation
    override fun onAliceError(code: Byte, message: String) {
        // Each callback only enqueues its work, so decoding and listener calls happen on the queue
        // coroutine in the order the callbacks arrived.
        queue.enqueue(Runnable { dispatchAliceError(this, code, message) })
    }

    override fun onAliceResponse(payload: ByteArray) {
        queue.enqueue(Runnable { dispatchAliceResponse(payload, this) })
    }

    override fun onAliceStateChanged(payload: ByteArray) {
        queue.enqueue(Runnable { dispatchAliceStateChanged(payload, this) })
    }

    override fun onCapabilityStateChanged(state: ByteArray) {
        queue.enqueue(Runnable { dispatchCapabilityStateChanged(state, this) })
    }
    //endregion

    @Synchronized
    override fun addListener(listener: AliceListener): DeserializeResult {
        try {
            // A duplicate is rejected before any replay or native call.
            if (listeners.add(listener).not()) {
                return Failure(AliceError("Lister has already been added"))
            }

            // Send the current state synchronously upon subscription.
            listener.onAliceStateChanged(currentAliceState)

            // Size one means this is the first subscriber, so the native listener must be
            // registered now. On native Failure the listener is removed again, although it has
            // already received the replayed state, and the error's message is wrapped in
            // AliceError; on Success the returned value is kept as the binding.
            if (listeners.size == 1) {
                val result = nativeMethods.addNewListener(capabilityPtr.address, this)
                (result as? Success)?.value?.let { listenerBinding = it as NativeSharedPtr }
                (result as? Failure)?.error?.let { error ->
                    listeners.remove(listener)
                    return Failure(AliceError((error as NativeError).message))
                }
            }
        } catch (e: NativeException) {
            return Failure(JniError(e.message))
        }

        return successUnit()
    }

    @Synchronized
    fun removeListener(listener: AliceListener): DeserializeResult {
        try {
            // Removing a listener that was never added returns Failure and leaves the native side
            // untouched.
            if (listeners.remove(listener).not()) {
                return Failure(MessageException("Attempt to remove a non-existent object"))
            }

            // When the last listener is gone, the native listener is unregistered if a binding
            // exists; the binding is cleared in either case.
            if (listeners.isEmpty()) {
                listenerBinding?.let { listenerPtr ->
                    nativeMethods.nativeRemoveListener(
                        capabilityPointer = capabilityPtr.address,
                        listenerPointer = listenerPtr.address,
                    )
                }
                listenerBinding = null
            }
        } catch (e: NativeException) {
            return Failure(JniError(e.message))
        }

        return successUnit()
    }

    @Synchronized
    override fun addRequestListener(listener: EventListener2): DeserializeResult {
        // Always succeeds, and duplicates are allowed.
        requestListeners.add(listener)
        return Success(Unit)
    }

    @Synchronized
    fun removeRequestListener(listener: EventListener2): DeserializeResult {
        requestListeners.remove(listener)
        return Success(Unit)
    }

    @Synchronized
    override fun addReadyListener(listener: ReadyListener): DeserializeResult {
        readyListeners.add(listener)
        // If Alice is already ready, the listener is called synchronously under the lock;
        // otherwise it waits for the first ready state.
        if (aliceIsReady) {
            listener.onAliceReady()
        }
        return Success(Unit)
    }

    @Synchronized
    fun removeReadyListener(listener: ReadyListener): DeserializeResult {
        readyListeners.remove(listener)
        return Success(Unit)
    }

    @Synchronized
    @Throws(JSONException::class)
    fun sendRequest(request: AliceRequest): DeserializeResult {
        logger.info(
            "JniAliceCapability",
            "Send request with request_id=${request.requestId}, dialogId=${request.dialogId}," + " dialogType=${request.dialogType?.name}",
        )
        try {
            nativeMethods.nativeSendRequest(
                capabilityPointer = capabilityPtr.address,
                aliceRequest = request,
            )

            // Runs only after the native send has succeeded. A null json becomes an empty string,
            // which JSONObject rejects, and a missing "type" or "text" key makes getString throw.
            // JSONException is not caught here, so it propagates to the caller after the request
            // was already sent, and request listeners are not told.
            JSONObject(request.json ?: "").run {
                getString("type")
                val textPayload = getString("text")
                // Every request listener receives the same event, carrying the text and the
                // request's id.
                val requestEvent = RequestEvent(TextPayload(textPayload), request.requestId)
                for (listener in requestListeners) {
                    listener.onEvent(requestEvent)
                }
            }
        } catch (e: NativeException) {
            return Failure(JniError(e.message))
        }

        return Success(Unit)
    }

    override fun connect(): DeserializeResult {
        logger.info("JniAliceCapability", "Connect Alice websocket")
        try {
            // silentConnect is always false here. Unlike most methods, connect and disconnect are
            // not synchronized.
            nativeMethods.nativeConnect(
                capabilityPointer = capabilityPtr.address, silentConnect = false
            )
        } catch (e: NativeException) {
            return Failure(JniError(e.message))
        }
        return Success(Unit)
    }

    override fun disconnect(): DeserializeResult {
        logger.info("JniAliceCapability", "Disconnect Alice websocket")
        try {
            nativeMethods.nativeDisconnect(
                capabilityPointer = capabilityPtr.address,
            )
        } catch (e: NativeException) {
            return Failure(JniError(e.message))
        }
        return Success(Unit)
    }

    @Synchronized
    override fun executeJsonDirective(
        jsonDirective: String,
        dialogSessionContext: DialogSessionContext,
        eventSource: TEventSource,
        options: ExecuteActionOptions2,
    ): DeserializeResult {
        logger.info(
            "JniAliceCapability",
            "Execute json directive $jsonDirective with dialogSessionContext=$dialogSessionContext",
        )
        try {
            // A null dialog id or folder id is passed as an empty string, while a null dialog type
            // stays null. The boolean is true only when the voice mode equals the default mode.
            nativeMethods.nativeExecuteJsonDirective(
                capabilityPtr.address,
                jsonDirective,
                dialogSessionContext.dialogId?.id.orEmpty(),
                dialogSessionContext.folderId.orEmpty(),
                dialogSessionContext.dialogId?.type?.toDialogType(),
                dialogSessionContext.voiceMode == VoiceModeConstants.defaultMode,
                eventSource,
                options.toProto()
            )
        } catch (e: NativeException) {
            return Failure(JniError(e.message))
        }
        return Success(Unit)
    }

    @Synchronized
    override fun executeBinaryAction(
        action: BinaryAction,
        dialogSessionContext: DialogSessionContext,
        eventSource: TEventSource,
        options: ExecuteActionOptions2,
    ): DeserializeResult {
        logger.info(
            "JniAliceCapability",
            "Execute binary action with dialogSessionContext=$dialogSessionContext",
        )
        try {
            // Arguments are derived exactly as in executeJsonDirective, except that the action's
            // raw payload replaces the JSON text.
            nativeMethods.nativeExecuteBinaryAction(
                capabilityPtr.address,
                action.payload,
                dialogSessionContext.dialogId?.id.orEmpty(),
                dialogSessionContext.folderId.orEmpty(),
                dialogSessionContext.dialogId?.type?.toDialogType(),
                dialogSessionContext.voiceMode == VoiceModeConstants.defaultMode,
                eventSource,
                options.toProto()
            )
        } catch (e: NativeException) {
            return Failure(JniError(e.message))
        }
        return Success(Unit)
    }

    fun startConversation(
        voiceRequestOptions: VoiceRequestOptions,
        voiceMode: VoiceMode,
    ): DeserializeResult {
        throw NullPointerException()
    }

    fun startSpeechInput(options: SpeechInputOptions): DeserializeResult {
        throw NullPointerException()
    }

    fun finishConversationVoiceInput(): DeserializeResult {
        try {
            nativeMethods.nativeFinishConversationVoiceInput(capabilityPtr.address)
        } catch (e: NativeException) {
            return Failure(JniError(e.message))
        }
        return Success(Unit)
    }

    fun startVocalize(
        text: String,
        voice: String,
        ttsSource: TtsSource,
        soundSink: AudioSink,
    ): DeserializeResult {
        logger.info(
            "JniAliceCapability",
            "Start vocalize with request=$text, voice=$voice",
        )
        try {
            nativeMethods.nativeStartVocalize(
                capabilityPointer = capabilityPtr.address,
                request = text,
                voice = voice,
                ttsType = ttsSource.toNativeValue(),
                sink = soundSink
            )
        } catch (e: NativeException) {
            return Failure(JniError(e.message))
        }
        return Success(Unit)
    }

    override fun stopConversation(): DeserializeResult {
        logger.info("JniAliceCapability", "Stop voice conversation")
        try {
            nativeMethods.nativeStopConversation(
                capabilityPointer = capabilityPtr.address,
            )
        } catch (e: NativeException) {
            return Failure(JniError(e.message))
        }
        return Success(Unit)
    }

    //region Utils
    private fun TtsSource.toNativeValue(): Int = when (this) {
        TtsSource.UNKNOWN -> 0
        TtsSource.HIGH_QUALITY_CLOUD -> 1
        TtsSource.MEDIUM_QUALITY_CLOUD -> 2
    }
    //endregion

    private companion object {

        const val TAG = "JniAliceCapability"

        /**
         * A payload that fails to decode is logged and dropped, and listeners are not notified.
         */
        fun dispatchAliceResponse(bs: ByteArray, capability: JniAliceCapability) {
            try {
                val aliceResponse = EmptyProvider2.toApiResponseState(ResponseState.ADAPTER.decode(bs))
                capability.notifyOnAliceResponse(aliceResponse)
            } catch (e: IOException) {
                capability.logger.error(
                    TAG,
                    "Failed to parse AliceResponse: ",
                    e,
                )
            }
        }

        fun dispatchCapabilityStateChanged(bs: ByteArray, capability: JniAliceCapability) {
            val capabilityState = try {
                CapabilityStateProto.ADAPTER.decode(bs)
            } catch (e: IOException) {
                capability.logger.error(TAG, "Failed to decode alice capability", e)
                return
            }
            // A missing capabilityState is treated as empty info with no speech state, which
            // yields UnknownCapability.
            val stateInfo = capabilityState.capabilityState
                ?: CapabilityStateInfo(null, ByteString.EMPTY)
            val speechState = stateInfo.speechState
            val aliceCapabilityState = AliceCapabilityState(
                when {
                    speechState?.speaking != null -> SpeakingCapability(
                        speechState.speaking.value,
                        CapabilityStateMapper.mapDetails(speechState.details),
                    )

                    speechState?.listening != null -> ListeningCapability(
                        CapabilityStateMapper.mapDetails(speechState.details),
                    )

                    speechState?.thinking != null -> ThinkingCapability(
                        CapabilityStateMapper.mapDetails(speechState.details),
                    )

                    else -> UnknownCapability
                }
            )
            capability.logger.info(TAG, "Capability state changed: $aliceCapabilityState")
            capability.notifyOnAliceCapabilityStateChanged(aliceCapabilityState)
        }

        fun dispatchAliceStateChanged(bs: ByteArray, capability: JniAliceCapability) {
            try {
                // The raw proto and its mapped form are both passed on: the raw one drives the
                // ready check and the mapped one goes to listeners.
                val aliceState = AliceStateProto.ADAPTER.decode(bs)
                capability.notifyOnAliceStateChanged(
                    aliceState, capability.aliceStateMapper.map(aliceState)
                )
            } catch (e: IOException) {
                capability.logger.error(
                    TAG,
                    "Failed to parse aliceState: ",
                    e,
                )
            }
        }

        fun dispatchAliceError(capability: JniAliceCapability, code: Byte, message: String) {
            // Codes 1 to 9 select a specific error type and any other code becomes ByteCodedError;
            // every one is built with the same first argument. For example, code 6 gives
            // SessionError and code 42 gives ByteCodedError.
            val nativeError: NativeAliceError = when (code.toInt()) {
                1 -> InvalidRequestError(2.toByte(), message)
                2 -> InvalidStateError(2.toByte(), message)
                3 -> NetworkError(2.toByte(), message)
                4 -> StatusException2(2.toByte(), message)
                5 -> TimeoutError(2.toByte(), message)
                6 -> SessionError(2.toByte(), message)
                7 -> TransportError(2.toByte(), message)
                8 -> ProtocolError(2.toByte(), message)
                9 -> InternalError(2.toByte(), message)
                else -> ByteCodedError(2.toByte(), message)
            }
            // Errors that are not BaseAliceError are dropped without notification.
            val baseAliceError = nativeError as? BaseAliceError ?: return

            val quarkError = with(capability.nativeAliceErrorMapper) {
                // Internal, invalid-request, invalid-state and byte-coded errors become ErrorInfo
                // flagged ALICE_ERROR; session errors are fatal; status and protocol errors are
                // retryable. For example, code 8 becomes ProtocolError and then RetryableError.
                when {
                    baseAliceError is InternalError || baseAliceError is InvalidRequestError || baseAliceError is InvalidStateError || baseAliceError is ByteCodedError -> {
                        ErrorInfo(
                            Flags.ALICE_ERROR, baseAliceError.key
                        )
                    }

                    baseAliceError is SessionError -> {
                        FatalError(baseAliceError.key)
                    }

                    baseAliceError is StatusException2 || baseAliceError is ProtocolError -> {
                        RetryableError(baseAliceError.key)
                    }

                    // Transport, network and timeout errors return before notifying, so listeners
                    // never see them.
                    baseAliceError is TransportError || baseAliceError is NetworkError || baseAliceError is TimeoutError -> {
                        return
                    }

                    else -> {
                        // Reports the branch as unreachable and returns without notifying.
                        ErrorReporter.unreachable()
                        return
                    }
                }
            }
            capability.notifyOnAliceError(quarkError)
        }
    }
}
