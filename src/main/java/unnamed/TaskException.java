package unnamed;

import java.io.IOException;

/**
 * An I/O failure of a data source, with the error code that says why (2000 when unspecified,
 * 2001 for a network failure, 2002 for a timeout, and so on).
 */
public class TaskException extends IOException {

    public final int reason;

    public TaskException() {
        this.reason = 2000;
    }

    public TaskException(int reason, Throwable cause, String message) {
        super(message, cause);
        this.reason = reason;
    }

    public TaskException(Throwable cause, int reason) {
        super(cause);
        this.reason = reason;
    }
}
