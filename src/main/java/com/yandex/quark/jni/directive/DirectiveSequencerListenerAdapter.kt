/*
 * Turns the encoded-byte callbacks of DirectiveListener into decoded Directive callbacks on a
 * SequencerListener. Each payload passes through decodeDirective. When decoding fails, the event
 * is logged and dropped and never reaches the wrapped listener.
 */
package com.yandex.quark.jni.directive

import unnamed.Directive
import unnamed.DirectiveCompletionResult
import unnamed.DirectiveListener
import unnamed.ErrorReporter
import unnamed.Failure2
import unnamed.DirectiveDecoder
import unnamed.ProtoDecodeError
import unnamed.SequencerListener
import unnamed.Subscription
import unnamed.Logger3

class DirectiveSequencerListenerAdapter(
    listener: SequencerListener,
    private val logger: Logger3,
) : DirectiveListener {
    /**
     * Every callback dereferences this with !!, so it must be non-null whenever an event arrives.
     */
    private var listener: SequencerListener? = listener
    
    override fun onStartedDirective(directive: ByteArray) {
        decodeDirective(directive)?.let(listener!!::onStartedDirective)
    }
    
    override fun onHandledDirective(directive: ByteArray) {
        decodeDirective(directive)?.let(listener!!::onHandledDirective)
    }
    
    override fun onCompletedDirective(
        directive: ByteArray,
        result: DirectiveCompletionResult,
    ) {
        // The completion result arrives already decoded, so only the payload needs decoding.
        decodeDirective(directive)?.let {
            listener!!.onCompletedDirective(it, result)
        }
    }
    
    override fun onUnhandledDirective(directive: ByteArray) {
        decodeDirective(directive)?.let(listener!!::onUnhandledDirective)
    }
    
    override fun onDirectiveSequenceStarted(directives: List<ByteArray>) {
        // mapNotNull drops payloads that fail to decode. The listener may get fewer directives
        // than were sent, or an empty list, and it is still called.
        val decodedDirectives = directives.mapNotNull(this::decodeDirective)
        listener!!.onDirectiveSequenceStarted(decodedDirectives)
    }
    
    /**
     * A Subscription holding null yields null and suppresses the event just like a decode failure.
     * Any result that is neither Subscription nor Failure2 is reported as unreachable.
     */
    private fun decodeDirective(payload: ByteArray): Directive? =
        when (val result = DirectiveDecoder.deserialize(payload)) {
            is Subscription<*> -> result.value as Directive?
            is Failure2<*> -> {
                logger.warn(TAG, "Failed to decode proto directive: ${(result.error as ProtoDecodeError).message}")
                
                null
            }
            else -> {
                ErrorReporter.unreachable()
                
                null
            }
        }
    
    companion object {
        private const val TAG = "DirectiveSequencerListenerAdapter"
    }
}
