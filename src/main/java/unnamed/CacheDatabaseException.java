package unnamed;

import java.io.IOException;

/**
 * A failure to read or write the cache's index database.
 */
public final class CacheDatabaseException extends IOException {
    public CacheDatabaseException(String message) {
        super(message);
    }

    public CacheDatabaseException(Throwable cause) {
        super(cause);
    }
}
