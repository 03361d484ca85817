package unnamed;

import java.io.IOException;

/**
 * Thrown when media data cannot be parsed. contentIsMalformed tells broken data apart from a
 * feature that is not supported; dataType names the kind of data that was being read.
 */
public final class MediaParseException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public MediaParseException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    // Data of the container that does not follow its format.
    public static MediaParseException malformed(Throwable cause, String message) {
        return new MediaParseException(message, cause, true, 1);
    }

    // A valid container that uses a feature the parser does not handle.
    public static MediaParseException unsupported(String message) {
        return new MediaParseException(message, null, false, 1);
    }
}
