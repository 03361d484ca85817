/*
 * Holds a message and the IOException behind it; it is a plain value object, not a Throwable.
 */
package unnamed;

import java.io.IOException;

public final class CausedIoException {
    public final String message;
    public final IOException cause;

    public CausedIoException(String str, IOException iOException) {
        this.message = str;
        this.cause = iOException;
    }

    @Override
    public final String toString() {
        // Builds "message (caused by cause)", and a null cause is appended as "null".
        StringBuilder sb = new StringBuilder(this.message);
        sb.append(" (caused by ");
        sb.append(this.cause);
        sb.append(")");
        return sb.toString();
    }
}
