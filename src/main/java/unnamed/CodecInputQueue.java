package unnamed;

import android.os.Bundle;

/**
 * Hands filled input buffers to a media codec: start and shutdown bracket its use, flush drops
 * what is pending, setParameters passes codec parameters on.
 */
public interface CodecInputQueue {
    void start();

    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, CryptoInfoHolder info, long presentationTimeUs, int flags);

    void flush();

    void shutdown();

    void setParameters(Bundle parameters);
}
