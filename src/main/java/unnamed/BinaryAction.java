package unnamed;

/**
 * A binary Alice action: the encoded payload sent to the capability, the dialog it belongs to and
 * the input mode (by ordinal: 0 the controller's own input source, 1 the default, 2 the alternate).
 */
public final class BinaryAction {
    public final byte[] payload;
    public final DialogId dialogId;
    public final String sessionId;
    public final Enum mode;

    public BinaryAction(byte[] payload, DialogId dialogId, String sessionId, Enum mode) {
        this.payload = payload;
        this.dialogId = dialogId;
        this.sessionId = sessionId;
        this.mode = mode;
    }
}
