/*
 * Reading contract shaped like a kotlinx.serialization decoder. Primitives, strings and enum
 * values (as ints) are read directly. Nested values go through a DeserializationStrategy, a
 * CompositeDecoder from beginStructure, or a nested reader from readInline.
 */
package unnamed;

public interface PrimitiveReader {
    int readEnum(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

    boolean hasValue();

    short readShort();

    char readChar();

    int readInt();

    long readLong();

    float readFloat();

    double readDouble();

    boolean readBoolean();

    byte readByte();

    String readString();

    kotlinx.serialization.modules.SerializersModule getContext();

    Object readValue(kotlinx.serialization.DeserializationStrategy strategy);

    kotlinx.serialization.encoding.CompositeDecoder beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

    PrimitiveReader readInline(kotlinx.serialization.descriptors.SerialDescriptor descriptor);
}
