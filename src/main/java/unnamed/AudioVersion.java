package unnamed;

import androidx.media3.common.util.Util;

/**
 * The media code's shared utilities (media3's Util), as some of the copied media classes name
 * them; IoUtil is the same under other names. sdkInt and current are the platform API level.
 */
public final class AudioVersion {
    public static final int sdkInt = Util.SDK_INT;
    public static final int current = sdkInt;
    public static final int version = sdkInt;
    /** An empty byte array, shared. */
    public static final byte[] payload = Util.EMPTY_BYTE_ARRAY;

    private AudioVersion() {
    }

    /** Null-safe equality. */
    public static boolean areEqual(Object first, Object second) {
        return Util.areEqual(first, second);
    }

    /** As IoUtil.binarySearchFloor: the floor index, kept within the array. */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        return IoUtil.binarySearchFloor(array, value, inclusive);
    }

    /** Milliseconds to microseconds; C.TIME_UNSET and C.TIME_END_OF_SOURCE pass unchanged. */
    public static long msToUs(long timeMs) {
        return Util.msToUs(timeMs);
    }

    public static long usToMs(long timeUs) {
        return Util.usToMs(timeUs);
    }

    public static long constrainValue(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    /** numerator / denominator rounded up. */
    public static int divideCeil(int numerator, int denominator) {
        return Util.ceilDivide(numerator, denominator);
    }

    /** The codecs of an RFC 6381 codecs string, split at commas (empty for null or blank). */
    public static String[] splitCodecs(String codecs) {
        return Util.splitCodecs(codecs);
    }

    /** value kept within min and max, as constrainValue. */
    public static long clamp(long value, long min, long max) {
        return constrainValue(value, min, max);
    }

    /** value * multiplier / divisor without overflowing where it can be avoided, rounded by roundingMode. */
    public static long multiplyDivide(long value, long multiplier, long divisor, java.math.RoundingMode roundingMode) {
        return Util.scaleLargeValue(value, multiplier, divisor, roundingMode);
    }
}
