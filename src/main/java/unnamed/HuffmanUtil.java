package unnamed;

import java.util.Comparator;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

/** The HTTP client's shared helpers under their short name (okhttp's internal Util). */
public final class HuffmanUtil {
    public static final byte[] bytes = Util.EMPTY_BYTE_ARRAY;
    public static final byte[] byteArray = Util.EMPTY_BYTE_ARRAY;
    public static final RequestBody EMPTY_BODY = Util.EMPTY_REQUEST;

    private HuffmanUtil() {
    }

    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        Util.checkOffsetAndCount(arrayLength, offset, count);
    }

    public static String[] intersect(String[] first, String[] second, Comparator<? super String> comparator) {
        return Util.intersect(first, second, comparator);
    }
}
