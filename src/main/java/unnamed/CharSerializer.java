/*
 * Singleton serializer for a single char, described by a primitive descriptor named "kotlin.Char"
 * of CHAR kind; it reads and writes the value directly through the reader and writer.
 */
package unnamed;

public final class CharSerializer implements Serializer {
    public static final CharSerializer instance;

    public static final PrimitiveDescriptor descriptor;

    static {
        CharSerializer instanceValue = new CharSerializer();
        instance = instanceValue;
        descriptor = new PrimitiveDescriptor("kotlin.Char", kotlinx.serialization.descriptors.PrimitiveKind.CHAR.INSTANCE);
    }

    @Override
    public final Object deserialize(PrimitiveReader reader) {
        return reader.readChar();
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter writer, Object value) {
        // The value must be a non-null Character; any other type fails the cast, and null fails
        // the unboxing.
        writer.writeChar(((Character)value).charValue());
    }
}
