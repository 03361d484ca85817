/*
 * A CancellationException whose mode byte chooses how its stack trace is filled.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public class ConfigurableCancellationException extends CancellationException {
    public final byte mode;

    public ConfigurableCancellationException(byte mode, String message) {
        super(message);
        this.mode = mode;
    }

    @Override
    public Throwable fillInStackTrace() {

        // Mode 1 installs an empty trace instead of capturing one; any other mode takes the normal
        // capture.
        switch (mode) {
            case 1:
                StackTraceElement[] emptyTrace = new StackTraceElement[0];
                this.setStackTrace(emptyTrace);
                return this;
            default:
                return super.fillInStackTrace();
        }
    }
}
