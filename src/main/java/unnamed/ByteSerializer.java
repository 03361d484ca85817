/*
 * Serializes Kotlin bytes through one shared instance: the descriptor names the primitive byte
 * kind, reading wraps the decoder's byte, and writing narrows any Number to a byte.
 */
package unnamed;

public final class ByteSerializer implements Serializer {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Byte", kotlinx.serialization.descriptors.PrimitiveKind.BYTE.INSTANCE);

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(PrimitiveReader decoder) {
        return Byte.valueOf(decoder.readByte());
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        // Any Number is accepted and narrowed, so 300 is written as 44.
        encoder.writeByte(((Number) value).byteValue());
    }
}
