/*
 * Converts UShortValue to and from a short through a shared inline descriptor named kotlin.UShort.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;

/** Serializer for {@link UShortValue}, written as an inline short. */
public final class UShortSerializer implements KSerializer {
    public static final UShortSerializer INSTANCE = new UShortSerializer();

    public static final SerialDescriptorImpl descriptor =
        Justifier.inlinePrimitiveDescriptor(BuiltinSerializers.SHORT, "kotlin.UShort");

    @Override
    public final Object deserialize(PrimitiveReader decoder) {
        // Reads through the decoder scoped to the descriptor and wraps the short in a new
        // UShortValue.
        short value = decoder.withOptions(descriptor).decodeShort();
        return new UShortValue(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        // value must be a UShortValue, or the cast throws ClassCastException. Its data is written
        // through the encoder's child for the descriptor.
        short data = ((UShortValue) value).data;
        encoder.beginChild(descriptor).encodeShort(data);
    }
}
