/*
 * Forwards every WebSocketListener event to native code, passing the stored native pointer along
 * with the event's payload. A zero pointer is rejected at construction. nativeOnDestroy is called
 * from finalize during garbage collection, so the native side hears of it only once no more events
 * can reach this listener.
 */
package com.yandex.quark.network.jni

import com.yandex.quark.network.WebSocketListener

class JniWebSocketListener internal constructor(private val nativePtr: Long) : WebSocketListener {

    init {
        // A zero pointer fails here with IllegalArgumentException, before any callback could hand
        // it to native code.
        require(nativePtr != 0L) { "nativePtr cannot be 0" }
    }

    /**
     * Named finalize so the JVM finalizer invokes it, on the finalizer thread, some time after the
     * listener becomes unreachable.
     */
    fun finalize() {
        nativeOnDestroy(nativePtr)
    }

    override fun onByteMessageReceived(data: ByteArray) {
        nativeOnByteMessageReceived(nativePtr, data)
    }

    override fun onConnectionClosed() {
        nativeOnConnectionClosed(nativePtr)
    }

    override fun onConnectionOpened() {
        nativeOnConnectionOpened(nativePtr)
    }

    override fun onConnectionStateChanged(description: String) {
        nativeOnConnectionStateChanged(nativePtr, description)
    }

    override fun onFailure(error: String) {
        nativeOnFailure(nativePtr, error)
    }

    override fun onPongMessageReceived() {
        nativeOnPongMessageReceived(nativePtr)
    }

    override fun onTextMessageReceived(message: String) {
        nativeOnTextMessageReceived(nativePtr, message)
    }

    private external fun nativeOnDestroy(nativePtr: Long)

    private external fun nativeOnByteMessageReceived(nativePtr: Long, data: ByteArray)

    private external fun nativeOnConnectionClosed(nativePtr: Long)

    private external fun nativeOnConnectionOpened(nativePtr: Long)

    private external fun nativeOnConnectionStateChanged(
        nativePtr: Long,
        description: String,
    )

    private external fun nativeOnFailure(nativePtr: Long, error: String)

    private external fun nativeOnPongMessageReceived(nativePtr: Long)

    private external fun nativeOnTextMessageReceived(nativePtr: Long, message: String)
}
