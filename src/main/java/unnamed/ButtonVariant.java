/*
 * Wraps one byte through ByteShapeBase and offers four shared public instances, each built from
 * the same byte value.
 */
package unnamed;

public final class ButtonVariant extends ByteShapeBase {

    public static final ButtonVariant VARIANT_1 = new ButtonVariant((byte)0x1B);
    public static final ButtonVariant VARIANT_2 = new ButtonVariant((byte)0x1B);
    public static final ButtonVariant VARIANT_3 = new ButtonVariant((byte)0x1B);
    public static final ButtonVariant VARIANT_4 = new ButtonVariant((byte)0x1B);

    public ButtonVariant(byte value) {
        super(value);
    }
}
