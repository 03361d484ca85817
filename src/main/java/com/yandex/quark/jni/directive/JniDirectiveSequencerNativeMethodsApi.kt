/*
 * Native calls behind JniDirectiveSequencer. create supplies the default implementation used by
 * its constructor.
 */
package com.yandex.quark.jni.directive

import com.yandex.quark.utils.jni.NativeSharedPtr
import unnamed.DeserializeResult
import unnamed.InitError

interface JniDirectiveSequencerNativeMethodsApi {
    fun addListener(
        sequencerPtr: NativeSharedPtr,
        listener: JniDirectiveSequencerListener,
    ): DeserializeResult<InitError, NativeSharedPtr>
    
    /**
     * Takes the pointer that addListener returned. It returns nothing, so a failed removal is not
     * reported.
     */
    fun removeListener(
        sequencerPtr: NativeSharedPtr,
        listenerPtr: NativeSharedPtr,
    )
    
    /**
     * result is the integer produced by toNativeValue: 0, 1 or 2.
     */
    fun completeDirective(
        sequencerPtr: NativeSharedPtr,
        directive: ByteArray,
        result: Int,
    ): DeserializeResult<InitError, Unit>
    
    fun completeDirectiveWithFollowUps(
        sequencerPtr: NativeSharedPtr,
        directive: ByteArray,
        followUps: Array<ByteArray>,
    ): DeserializeResult<InitError, Unit>
    
    companion object {
        fun create(): JniDirectiveSequencerNativeMethodsApi =
            JniDirectiveSequencerNativeMethods()
    }
}
