package unnamed;

import java.io.IOException;

/**
 * Thrown when encoded data read from a buffer or stream does not follow its format.
 */
public final class MalformedDataException extends IOException {

    public MalformedDataException(String message, Throwable cause) {
        super(message, cause);
    }

    public static MalformedDataException create(Throwable cause, String message) {
        return new MalformedDataException(message, cause);
    }

    public static MalformedDataException invalidUtf8() {
        return new MalformedDataException("Protocol message had invalid UTF-8.", null);
    }
}
