package unnamed;

import java.net.Socket;
import java.util.concurrent.TimeUnit;

/**
 * OkHttp's internal utilities (okhttp3.internal.Util) under the names the merged OkHttp code uses.
 */
public final class CipherUtils {
    public static final byte[] EMPTY_BYTES = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;

    /**
     * GUESS: the same empty array; its one reader (StreamSource3.close) only loads it.
     */
    public static final byte[] SHARED_BYTES = EMPTY_BYTES;

    /** The client's name, as OkHttp names its threads ("OkHttp"). */
    public static final String clientName = okhttp3.internal.Util.okHttpName;

    private CipherUtils() {
    }

    public static void closeQuietly(Socket socket) {
        okhttp3.internal.Util.closeQuietly(socket);
    }

    /**
     * The timeout in milliseconds; a negative timeout, or one too large or too small (but not 0)
     * for an int of milliseconds, is refused.
     */
    public static long toMillis(long duration, TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration("timeout", duration, unit);
    }
}
