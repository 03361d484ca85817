/*
 * Wraps a PayloadSigner, expected to be an RsaPayloadSigner, so native code can use it: a PEM key
 * is handed in first, then each sign call feeds data into the signer's Signature and returns the
 * signature bytes or null. Both methods are synchronized on the instance, so key setup and signing
 * never interleave on one object.
 */
package com.yandex.quark.jni.cryptography

import java.security.Signature
import java.security.SignatureException
import unnamed.ExceptionInfo
import unnamed.Failure2
import unnamed.RsaPayloadSigner
import unnamed.KeyParseError
import unnamed.KeyPayload
import unnamed.PayloadSigner
import unnamed.Subscription
import unnamed.Logger3

/**
 * JNI compatable wrapper for {@link PayloadSigner}
 */
class JniRsaSigner(
    private val signer: PayloadSigner,
    private val logger: Logger3,
) {
    companion object {
        private const val TAG = "JniRsaSigner"
    }

    /**
     * Set PEM encoded private key
     */
    @Synchronized
    fun setPrivateKey(pem: String) {
        // The PEM text goes through signPayload wrapped in a KeyPayload; a Failure2 ends in a
        // warning only, as this method returns nothing.
        val result = (signer as RsaPayloadSigner).signPayload(KeyPayload(pem))
        val error = (result as? Failure2<*>)?.error
        if (error != null) {
            logger.warn(TAG, "Failed to set private key: ${(error as KeyParseError).message}")
        }
    }

    /**
     * Create signature for given data
     */
    @Synchronized
    fun sign(data: ByteArray): ByteArray? {
        // A Signature that is not initialized for signing throws SignatureException from update or
        // sign; it becomes a Failure2 here, so the method logs and returns null instead of
        // throwing.
        val result = try {
            with((signer as RsaPayloadSigner).state as Signature) {
                update(data)
                Subscription(sign())
            }
        } catch (e: SignatureException) {
            Failure2(ExceptionInfo(e))
        }
        val error = (result as? Failure2<*>)?.error
        if (error != null) {
            logger.warn(TAG, "Failed to sign: ${(error as ExceptionInfo).message}")
        }
        return (result as? Subscription<*>)?.value as ByteArray?
    }
}
