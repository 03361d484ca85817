/*
 * Serializer for plain strings, shared through one instance. Reads and writes delegate to the
 * reader's and writer's string methods. The descriptor reports primitive kind STRING under the
 * serial name kotlin.String.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class StringSerializer implements Serializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor stringDescriptor =
            new PrimitiveDescriptor("kotlin.String", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(PrimitiveReader reader) {
        return reader.readString();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return stringDescriptor;
    }

    @Override
    public final void serialize(ValueWriter writer, Object value) {
        // A value that is not a String fails this cast with ClassCastException.
        writer.writeString((String) value);
    }
}
