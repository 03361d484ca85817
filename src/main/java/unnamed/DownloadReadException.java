/*
 * Checked exception wrapping an IOException raised while reading a download response.
 */
package unnamed;

import java.io.IOException;

public final class DownloadReadException extends IOException {
    public DownloadReadException(IOException cause) {
        super("Failed to read download response", cause);
    }
}
