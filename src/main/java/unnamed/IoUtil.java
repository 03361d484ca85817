package unnamed;

import android.content.Context;

import androidx.media3.common.util.Util;

import java.io.Closeable;

/**
 * The media code's shared utilities (media3's Util). The int fields are all the platform API
 * level; several callers read one only to have the class initialized.
 */
public final class IoUtil {
    public static final int SDK_INT = Util.SDK_INT;
    public static final int sdkInt = Util.SDK_INT;
    public static final int apiLevel = Util.SDK_INT;
    public static final int sdkVersion = Util.SDK_INT;
    public static final int BUFFER_SIZE = Util.SDK_INT;
    public static final String MANUFACTURER = Util.MANUFACTURER;
    public static final byte[] EMPTY_BYTES = Util.EMPTY_BYTE_ARRAY;

    private IoUtil() {
    }

    /** Null-safe equality. */
    public static boolean areEqual(Object first, Object second) {
        return Util.areEqual(first, second);
    }

    public static boolean objectsEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean isTv(Context context) {
        return Util.isTv(context);
    }

    /** Closes the stream, ignoring an IOException. */
    public static void closeQuietly(Closeable closeable) {
        Util.closeQuietly(closeable);
    }

    /** timestamp * multiplier / divisor without overflow (media3 scaleLargeTimestamp). */
    public static long scale(long timestamp, long multiplier, long divisor) {
        return Util.scaleLargeTimestamp(timestamp, multiplier, divisor);
    }

    /**
     * Index of the last element at or below value (below only when inclusive is false), kept
     * within the array: 0 when every element is larger. The callers index the array with it.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, true);
    }

    public static int floorIndex(long[] array, long value, boolean inclusive) {
        return binarySearchFloor(array, value, inclusive);
    }
}
