/*
 * Returns the 20-byte SHA-1 digest of the given bytes.
 */
package com.yandex.pulse.metrics;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-1 digest of a log's uncompressed data.
 */
final class HashUtils {
    private HashUtils() {
    }

    static byte[] computeHash(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
