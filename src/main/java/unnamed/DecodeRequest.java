package unnamed;

/**
 * The input buffer a metadata decoder reads (ViewUtils2.decode, media3's metadata decoder shape):
 * a decoder input buffer with heap data and the subsample offset of its sample.
 */
public class DecodeRequest extends DecoderInputBuffer {
    public long subsampleOffsetUs;

    public DecodeRequest() {
        super(1, 0);
    }

    // True when every bit of flag is set in the buffer flags (Integer.MIN_VALUE: decode only).
    public final boolean hasFlag(int flag) {
        return (this.b & flag) == flag;
    }
}
