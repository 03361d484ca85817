package unnamed;

/**
 * A WebSocket frame: the FIN flag, the opcode (9 ping, 10 pong) and the payload bytes.
 */
public class Frame {
    public boolean fin;
    public int opcode;
    public byte[] payload;

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}
