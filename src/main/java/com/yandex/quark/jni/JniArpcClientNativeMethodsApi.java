package com.yandex.quark.jni;

import unnamed.DeserializeResult;

import java.util.Map;

/**
 * Native calls of the ARPC client, by the client's native address. Results carry the raw
 * response bytes or an InitError.
 */
public interface JniArpcClientNativeMethodsApi {
    DeserializeResult get(long address, String url, String uncompressedResponseType, Map<String, String> headers);

    DeserializeResult post(long address, String url, String uncompressedResponseType, byte[] payload, Map<String, String> headers);
}
