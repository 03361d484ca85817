/*
 * Message event kinds whose numeric code, stored as a byte, is returned by index(): 0, 1 or 2.
 */
package unnamed;

public enum MessageEvent implements Indexed {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final byte code;
    
    @Override
    public final int index() {
        return code;
    }

    private MessageEvent(int code) {
        this.code = (byte) code;
    }
}
