package unnamed;

import java.io.IOException;

/**
 * A timeline that cannot be clipped. reason is 0 for a timeline with more than one window, 1 for
 * a window that cannot be clipped, and 2 for a start after the end.
 */
public final class ClippingException extends IOException {
    public final int reason;

    public ClippingException(int reason) {
        super("Illegal clipping: " + reasonName(reason));
        this.reason = reason;
    }

    private static String reasonName(int reason) {
        switch (reason) {
            case 0:
                return "invalid period count";
            case 1:
                return "not seekable to start";
            case 2:
                return "start exceeds end";
            default:
                return "unknown";
        }
    }
}
