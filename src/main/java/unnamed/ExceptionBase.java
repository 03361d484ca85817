package unnamed;

import java.io.IOException;

/**
 * Thrown when media data cannot be parsed. contentIsMalformed tells malformed content from
 * content that is only unsupported, and dataType names the kind of data that was being read.
 */
public class ExceptionBase extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public ExceptionBase(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }
}
