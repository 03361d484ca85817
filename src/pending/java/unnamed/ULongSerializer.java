/*
 * Serialises ULong as an inline value over the long serializer, under the serial name
 * "kotlin.ULong".
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.InlineClassDescriptorKt;
import kotlinx.serialization.KSerializer;

public final class ULongSerializer implements KSerializer {

    public static final ULongSerializer INSTANCE = new ULongSerializer();

    public static final InlineDescriptor DESCRIPTOR;

    static {
        DESCRIPTOR = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.ULong", LongSerializer.INSTANCE);
    }

    @Override
    public final Object deserialize(Decoder reader) {
        // Decoding and encoding both go through the inline descriptor. The long held in data
        // passes through unchanged in each direction.
        long value = reader.decodeInline(DESCRIPTOR).decodeLong();
        return new ULong(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder writer, Object value) {
        // value must be a ULong; any other type fails the cast.
        long unsignedLong = ((ULong) value).data;
        writer.encodeInline(DESCRIPTOR).encodeLong(unsignedLong);
    }
}
