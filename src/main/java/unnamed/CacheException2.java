package unnamed;

import java.io.IOException;

/**
 * A failure of the media cache.
 */
public final class CacheException2 extends IOException {
    public CacheException2(String message) {
        super(message);
    }

    public CacheException2(Throwable cause) {
        super(cause);
    }
}
