package unnamed;

/** Base of the decoder buffers: the buffer flags (b), and which kind of buffer this is. */
public abstract class fg0 {
    public final byte kind;
    /** The buffer flags (end of stream, key frame, ...). */
    public int b;

    public fg0(byte kind) {
        this.kind = kind;
    }
}
