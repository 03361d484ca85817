/*
 * Wraps native Alice memory calls as DeserializeResult values. Each operation except pointer
 * creation runs inside a try and returns a Subscription holding the value on success, or a
 * Failure2 holding the caught NativeException otherwise. createAliceRemoteMemoryManagerPointer
 * passes the client pointer's address straight through with no such wrapping, so its failures
 * reach the caller directly.
 */
package com.yandex.quark.jni;

import com.yandex.quark.utils.jni.NativeSharedPtr;

import kotlin.Unit;
import unnamed.Failure2;
import unnamed.Subscription;
import unnamed.DeserializeResult;

class AliceRemoteMemoryNativeMethods implements AliceRemoteMemoryNativeMethodsApi {
    public AliceRemoteMemoryNativeMethods() {
    }

    private native NativeSharedPtr nativeCreateAliceRemoteMemoryManager(long address);

    private native void nativeDeleteAliceMemory(long address);

    private native boolean nativeIsAliceMemoryEnabled(long address);

    private native void nativeSetAliceMemoryEnabled(boolean enabled, long address);

    @Override
    public NativeSharedPtr createAliceRemoteMemoryManagerPointer(NativeSharedPtr arpcClientPtr) {
        return nativeCreateAliceRemoteMemoryManager(arpcClientPtr.address);
    }

    @Override
    public DeserializeResult deleteAliceMemory(NativeSharedPtr peer) {
        try {
            if (false) {
                throw (NativeException) null;
            }
            nativeDeleteAliceMemory(peer.address);
            // Success wraps Unit.INSTANCE, and native failures are returned as Failure2 rather
            // than thrown.
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException e) {
            return new Failure2(e);
        }
    }

    @Override
    public DeserializeResult isAliceMemoryEnabled(NativeSharedPtr peer) {
        try {
            if (false) {
                throw (NativeException) null;
            }
            // The native boolean is boxed so that it can be the Subscription's value.
            return new Subscription(Boolean.valueOf(nativeIsAliceMemoryEnabled(peer.address)));
        } catch (NativeException e) {
            return new Failure2(e);
        }
    }

    @Override
    public DeserializeResult setAliceMemoryEnabled(NativeSharedPtr peer, boolean status) {
        try {
            if (false) {
                throw (NativeException) null;
            }
            // The native method takes the flag before the address, the reverse of this method's
            // parameter order.
            nativeSetAliceMemoryEnabled(status, peer.address);
            return new Subscription(Unit.INSTANCE);
        } catch (NativeException e) {
            return new Failure2(e);
        }
    }
}
