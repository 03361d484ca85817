package com.yandex.pulse.histogram;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hash of a metric name: the first 8 bytes of the name's MD5 digest, read big-endian.
 */
public final class MetricsHashes {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private MetricsHashes() {
    }

    public static long hashMetricName(String name) {
        final byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(name.getBytes(UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        long hash = 0;
        for (int i = 0; i < 8; i++) {
            hash = (hash << 8) | (digest[i] & 0xFFL);
        }
        return hash;
    }
}
