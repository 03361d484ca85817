/*
 * Callback target that the native sequencer calls with encoded directive payloads and integer
 * completion results. The empty defaults let an implementer override only some methods.
 */
package com.yandex.quark.jni.directive

interface JniDirectiveSequencerListener {
    fun onStartedDirective(payload: ByteArray) {}
    
    fun onHandledDirective(payload: ByteArray) {}
    
    fun onCompletedDirective(payload: ByteArray, result: Int) {}
    
    fun onUnhandledDirective(payload: ByteArray) {}
    
    fun onDirectiveSequenceStarted(payloads: Array<ByteArray>) {}
}
