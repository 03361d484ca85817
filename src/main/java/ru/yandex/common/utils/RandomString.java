/*
 * Builds random strings by filling one reusable buffer from SecureRandom and copying it into a new
 * String on each call.
 */
package ru.yandex.common.utils;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Makes random strings of a fixed length from ASCII letters and digits.
 */
public class RandomString {
    /**
     * There are 62 symbols, so a length of 16 gives 62^16 possible strings.
     */
    private static final char[] SYMBOLS =
            "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    private final Random random = new SecureRandom();
    private final char[] buf;

    public RandomString(int length) {
        // For example, new RandomString(0) throws here.
        if (length < 1) {
            throw new IllegalArgumentException("length < 1: " + length);
        }
        buf = new char[length];
    }

    public String nextString() {
        for (int idx = 0; idx < buf.length; ++idx) {
            buf[idx] = SYMBOLS[random.nextInt(SYMBOLS.length)];
        }
        return new String(buf);
    }
}
