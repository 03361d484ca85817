package unnamed.bitmapdecode;

import androidx.media3.common.ParserException;

/**
 * CommonUtils' name for the library's parser failure (decodeRotatedBitmap is the library's bitmap
 * decode). The unnamed package's ErrorMessages is a table of message formats.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    /** A malformed-container failure with the given message, caused by cause. */
    public static ParserException attach(Throwable cause, String message) {
        return ParserException.createForMalformedContainer(message, cause);
    }
}
