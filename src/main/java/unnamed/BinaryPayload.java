package unnamed;

/**
 * A directive payload given as encoded protobuf bytes.
 */
public final class BinaryPayload implements DirectivePayload {
    public final byte[] bytes;

    public BinaryPayload(byte[] bytes) {
        this.bytes = bytes;
    }
}
