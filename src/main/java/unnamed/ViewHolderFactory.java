/*
 * Shared singleton ByteShapeBase built with variant byte 25.
 */
package unnamed;

public final class ViewHolderFactory extends ByteShapeBase {
    public static final ViewHolderFactory INSTANCE = new ViewHolderFactory((byte) 25);

    public ViewHolderFactory(byte variant) {
        super(variant);
    }
}
