package unnamed;

import java.io.IOException;

/**
 * A failure to write data that was read through a caching source into the cache.
 */
public final class CacheWriteException extends IOException {
    public CacheWriteException(Throwable cause) {
        super(cause);
    }
}
