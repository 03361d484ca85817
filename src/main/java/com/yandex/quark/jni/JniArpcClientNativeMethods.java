/*
 * Sends GET and POST requests through a native client identified by its address and returns the
 * raw response bytes in a Subscription. A NativeException from either call comes back as a
 * Failure2 holding an InitError, so callers receive request failures as values rather than as
 * exceptions.
 */
package com.yandex.quark.jni;

import java.util.Map;

import unnamed.Failure2;
import unnamed.Subscription;
import unnamed.DeserializeResult;
import unnamed.InitError;

class JniArpcClientNativeMethods implements JniArpcClientNativeMethodsApi {
    public JniArpcClientNativeMethods() {
    }

    private native byte[] nativeGet(long arpcClientPtr, String path, String uncompressedResponseType, Map<String, String> headers);

    private native byte[] nativePost(long arpcClientPtr, String url, String uncompressedResponseType, byte[] payload, Map<String, String> headers);

    @Override
    public DeserializeResult get(long address, String url, String uncompressedResponseType, Map<String, String> headers) {
        try {
            if (false) {
                throw (NativeException) null;
            }
            // The response bytes are passed on as they are, with no decoding here.
            return new Subscription(nativeGet(address, url, uncompressedResponseType, headers));
        } catch (NativeException e) {
            return new Failure2(new InitError(e));
        }
    }

    @Override
    public DeserializeResult post(long address, String url, String uncompressedResponseType, byte[] payload, Map<String, String> headers) {
        try {
            if (false) {
                throw (NativeException) null;
            }
            // The payload and the headers map go to native code unchanged.
            return new Subscription(nativePost(address, url, uncompressedResponseType, payload, headers));
        } catch (NativeException e) {
            return new Failure2(new InitError(e));
        }
    }
}
