package unnamed;

import java.io.IOException;

/**
 * A request refused because the platform does not permit cleartext HTTP traffic (error code 2007).
 */
public final class CleartextNotPermittedException extends NetworkRequestException {
    public CleartextNotPermittedException(String message, IOException cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
