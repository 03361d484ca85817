package com.yandex.quark.jni.cryptography

import unnamed.DigestHasher
import unnamed.RsaPayloadSigner
import unnamed.Logger3

/**
 * Fabric for JNI cryptographic primitives
 */
class JniCryptographyFactory(
    private val logger: Logger3,
) {
    /**
     * Create {@link JniRsaSigner} instance
     */
    fun createRsaSigner(): JniRsaSigner {
        val signer = RsaPayloadSigner(8)
        return JniRsaSigner(signer, logger)
    }
    
    /**
     * Create {@link JniHasher} instance with SHA-256 algorithm
     */
    fun createSha256Hasher(): JniHasher {
        // Each call gets a fresh MessageDigest from getInstance, so separate hashers never share
        // digest state.
        val hasher = DigestHasher(java.security.MessageDigest.getInstance("SHA-256"), 10)
        return JniHasher(hasher, logger)
    }
    
    /**
     * Create {@link JniHasher} instance with MD5 algorithm
     */
    fun createMd5Hasher(): JniHasher {
        // getInstance throws NoSuchAlgorithmException when no provider offers the named algorithm.
        val hasher = DigestHasher(java.security.MessageDigest.getInstance("MD5"), 10)
        return JniHasher(hasher, logger)
    }
}
