package unnamed;

import java.io.IOException;

/**
 * A downloaded file whose checksum differs from the expected one.
 */
public final class ChecksumMismatchException extends IOException {
    public ChecksumMismatchException() {
        super("Checksum mismatch");
    }
}
