/*
 * Gives each key a stable file name: the hex MD5 of its UTF-8 bytes, or the key's hex hash code if
 * MD5 is unavailable.
 */
package ru.yandex.searchlib.util;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Turns a cache key or url into a file name: the hex MD5 of the key.
 */
public class FileNameGenerator {

    private FileNameGenerator() {
    }

    @NonNull
    public static String generate(@NonNull String key) {
        try {
            final byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            final StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xF drops the sign extension from the shift, so each byte gives
                // exactly two lowercase hex digits, 32 in all.
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return Integer.toHexString(key.hashCode());
        }
    }
}
