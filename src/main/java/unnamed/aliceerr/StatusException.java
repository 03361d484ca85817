package unnamed.aliceerr;

/**
 * Base of the native assistant errors made from a byte status and a message text
 * (StatusException2). Not the Play services wrapper unnamed.StatusException.
 */
public abstract class StatusException {
    public final byte status;
    public final String text;

    public StatusException(byte status, String text) {
        this.status = status;
        this.text = text;
    }
}
