package com.yandex.quark.jni.cryptography

import java.security.MessageDigest
import okio.ByteString.Companion.toByteString
import unnamed.DigestHasher
import unnamed.HashEngine
import unnamed.Logger3

/**
 * JNI compatable wrapper for {@link HashEngine}
 */
class JniHasher(
    private val hasher: HashEngine,
    private val logger: Logger3,
) {
    companion object {
        private const val TAG = "JniHasher"
    }
    
    /**
     * Null until complete() runs, and null again after the first update() that follows it.
     */
    private var hash: ByteArray? = null
    private var isFinalized = false
    
    /**
     * Finalize hash value
     */
    @Synchronized
    fun complete() {
        // The hasher keeps its MessageDigest in its target field
        hash = ((hasher as DigestHasher).target as MessageDigest).digest()
        // Marks the digest as consumed, so the next update() starts a new hash instead of
        // appending to this one.
        isFinalized = true
    }
    
    /**
     * Hex representation of finalized hash value
     */
    @Synchronized
    fun hexHashString(): String {
        val currentHash = hash
        
        return if (currentHash != null) {
            currentHash.toByteString().hex()
        } else {
            // There is no hash before complete(), or after update() has cleared it. This case logs
            // a warning instead of throwing.
            logger.warn(TAG, "hexHashString() called before complete!")
            ""
        }
    }
    
    /**
     * Add chunk of bytes to hash value
     */
    @Synchronized
    fun update(data: ByteArray) {
        // The first update after complete() starts a new hash. The stored result is dropped, so
        // hexHashString() stops returning the old value.
        if (isFinalized) {
            isFinalized = false
            hash = null
            
            ((hasher as DigestHasher).target as MessageDigest).reset()
        }
        
        ((hasher as DigestHasher).target as MessageDigest).update(data)
    }
}
