/*
 * ByteShapeBase subclass built from a single byte, with a shared DEFAULT instance.
 */
package unnamed;

public final class ByteTaggedShape extends ByteShapeBase {
    public static final ByteTaggedShape DEFAULT = new ByteTaggedShape((byte) 27);

    public ByteTaggedShape(byte b) {
        super(b);
    }
}
