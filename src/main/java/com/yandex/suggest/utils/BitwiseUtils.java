package com.yandex.suggest.utils;

/**
 * Bit flag helpers.
 */
public final class BitwiseUtils {

    private BitwiseUtils() {
    }

    /**
     * @return true when every bit of flag is set in value
     */
    public static boolean hasFlag(int value, int flag) {
        return (value & flag) == flag;
    }
}
