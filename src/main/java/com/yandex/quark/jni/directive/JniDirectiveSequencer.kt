/*
 * Bridges a native directive sequencer to Kotlin listeners. The first subscriber causes this
 * object to register itself once with native code as the single listener, and the binding is
 * dropped when the last subscriber leaves. Native callbacks arrive through the
 * JniDirectiveSequencerListener methods and fan out to all subscribers via dispatch. The
 * completion methods encode directives and forward them to native code. subscribe and
 * removeListener share the instance lock that guards the listener set and mainBinding.
 */
package com.yandex.quark.jni.directive

import com.yandex.quark.utils.Disposable
import com.yandex.quark.utils.jni.NativeSharedPtr
import java.util.concurrent.CopyOnWriteArraySet
import unnamed.DeserializeResult
import unnamed.Directive
import unnamed.DirectiveCompletionResult
import unnamed.DirectiveEncoder
import unnamed.DirectiveListener
import unnamed.DirectiveSequencer
import unnamed.DisposableGroup
import unnamed.ErrorReporter
import unnamed.Failure2
import unnamed.InitError
import unnamed.SequencerError
import unnamed.SequencerListener
import unnamed.Subscription
import unnamed.WrappedRuntimeException2
import unnamed.Logger3

/**
 * JNI wrapper of {@link DirectiveSequencer}.
 */
internal class JniDirectiveSequencer(
    private val sequencerPointer: NativeSharedPtr,
    private val logger: Logger3,
    private val nativeMethods: JniDirectiveSequencerNativeMethodsApi = JniDirectiveSequencerNativeMethodsApi.create(),
) : DirectiveSequencer, JniDirectiveSequencerListener {
    /**
     * A copy-on-write set lets dispatch iterate a snapshot without the lock: subscribing or
     * disposing during a dispatch does not change that pass. Set semantics reject a listener that
     * is already present.
     */
    private val listeners = CopyOnWriteArraySet<DirectiveListener>()
    /**
     * Holds the pointer returned by native addListener. It is non-null only while registration has
     * succeeded and at least one listener remains.
     */
    private var mainBinding: NativeSharedPtr? = null
    
    /**
     * Each call creates a new adapter, and the adapter does not override equals. Subscribing the
     * same SequencerListener twice therefore adds two entries instead of failing the duplicate
     * check.
     */
    override fun subscribe(listener: SequencerListener): DeserializeResult<SequencerError, Disposable> =
        subscribe(DirectiveSequencerListenerAdapter(listener, logger))
    
    /**
     * Subscribe [listener] to any directive events.
     *
     * Directives are passed to the listener as encoded ByteArrays.
     * Use {@link DirectiveSequencer#subscribe(SequencerListener)} to receive
     * decoded directives.
     *
     * Returns result of subscription.
     * Result holds a Disposable that unsubscribes the listener.
     *
     * Returns SequencerError, if listener already subscribed or native registration fails.
     */
    @Synchronized
    fun subscribe(listener: DirectiveListener): DeserializeResult<SequencerError, Disposable> {
        // add returns false for a listener already in the set, so the call fails without touching
        // native code.
        if (!listeners.add(listener)) {
            return Failure2(SequencerError())
        }
        
        // A size of 1 means this is the first listener, so native registration happens only here.
        // A second subscriber sees size 2 and skips it.
        if (listeners.size == 1) {
            val result = registerMainListener()
            
            when (result) {
                is Subscription<*> -> {
                    mainBinding = result.value as NativeSharedPtr
                    
                    logger.info(TAG, "Registered main directive listener")
                }
                is Failure2<*> -> {
                    // Rolls back so the set is empty again and the next subscribe retries native
                    // registration.
                    listeners.remove(listener)
                    
                    return Failure2(SequencerError())
                }
                else -> throw WrappedRuntimeException2()
            }
        }
        
        return Subscription(
            DisposableGroup {
                // Disposing twice is harmless because the second remove returns false and changes
                // nothing.
                removeListener(listener)
            },
        )
    }
    
    /**
     * Complete directive event
     *
     * Returns DeserializeResult of SequencerError type, if operation was unable to complete
     * Returns SequencerError in Failure, if operation fails
     */
    override fun completeDirective(directive: Directive, result: DirectiveCompletionResult): DeserializeResult<SequencerError, Unit>? {
        val encodedDirective = DirectiveEncoder.from(directive).encode()
        // Maps the enum to the native integer, for example CANCELED to 2.
        val nativeValue = result.toNativeValue()
        // On failure, the native InitError is replaced by a bare SequencerError, so its details do
        // not reach the caller.
        val result = nativeMethods.completeDirective(sequencerPointer, encodedDirective, nativeValue)
        
        return when (result) {
            is Subscription<*> -> result as DeserializeResult<SequencerError, Unit>
            is Failure2<*> -> Failure2(SequencerError())
            else -> {
                ErrorReporter.unreachable()
                
                null
            }
        }
    }
    
    /**
     * Complete directive event with additional directives.
     *
     * Returns DeserializeResult of SequencerError type, if operation was unable to complete
     * Returns SequencerError in Failure, if operation fails
     */
    @Suppress("UNCHECKED_CAST")
    override fun completeDirectiveWithFollowUps(directive: Directive, followUps: List<Directive>): DeserializeResult<SequencerError, Unit>? {
        val encodedDirective = DirectiveEncoder.from(directive).encode()
        // Follow-ups are encoded in list order into the array passed to native code.
        val encodedFollowUps = followUps
            .map { DirectiveEncoder.from(it).encode() }
            .toTypedArray()
        val result = nativeMethods.completeDirectiveWithFollowUps(sequencerPointer, encodedDirective, encodedFollowUps)
        
        return when (result) {
            is Subscription<*> -> result as DeserializeResult<SequencerError, Unit>
            is Failure2<*> -> Failure2(SequencerError())
            else -> {
                ErrorReporter.unreachable()
                
                return null
            }
        }
    }
    
    override fun onCompletedDirective(
        payload: ByteArray,
        result: Int,
    ) {
        // An unknown integer from native code, for example 5, maps to null and only produces a
        // warning, with no listener called.
        val decodedDirective = result.toDirectiveCompletionResult()
        
        if (decodedDirective != null) {
            dispatch { it.onCompletedDirective(payload, decodedDirective) }
        } else {
            logger.warn(TAG, "Received unknown directive completion result: $result")
        }
    }
    
    override fun onDirectiveSequenceStarted(payloads: Array<ByteArray>) {
        // asList wraps the array once, so every listener receives the same list view.
        payloads.asList().also { list ->
            dispatch { it.onDirectiveSequenceStarted(list) }
        }
    }
    
    override fun onHandledDirective(payload: ByteArray) {
        dispatch { it.onHandledDirective(payload) }
    }
    
    override fun onStartedDirective(payload: ByteArray) {
        dispatch { it.onStartedDirective(payload) }
    }
    
    override fun onUnhandledDirective(payload: ByteArray) {
        dispatch { it.onUnhandledDirective(payload) }
    }
    
    /**
     * Each listener's exception is caught and logged, so one failing listener does not stop
     * delivery to the rest.
     */
    private fun dispatch(action: (DirectiveListener) -> Unit) {
        listeners.forEach {
            try {
                action(it)
            } catch (ex: Exception) {
                logger.error(TAG, "Directive listener failed to handle event", ex)
            }
        }
    }
    
    private fun registerMainListener(): DeserializeResult<InitError, NativeSharedPtr> =
        nativeMethods.addListener(sequencerPointer, this)
    
    @Synchronized
    private fun removeListener(listener: DirectiveListener) {
        val removed = listeners.remove(listener)
        
        // The native binding is removed only if this call actually removed a listener and none
        // remain. With two listeners, the first dispose leaves the binding in place.
        if (removed && listeners.isEmpty()) {
            mainBinding?.also {
                nativeMethods.removeListener(sequencerPointer, it)
            }
            
            // Cleared so the next first subscriber stores a fresh pointer.
            mainBinding = null
            
            logger.info(TAG, "Removed main directive listener")
        }
    }
    
    companion object {
        private const val TAG = "JniDirectiveSequencer"
    }
}
