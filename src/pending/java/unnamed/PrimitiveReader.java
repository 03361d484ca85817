package unnamed;

/**
 * Decodes values one at a time. Enums, nested structures and inline values are read against a
 * Descriptor.
 */
public interface PrimitiveReader {
    int readEnum(Descriptor descriptor);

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

    ReaderContext getContext();

    Object readValue(ValueStrategy strategy);

    StructureReader beginStructure(Descriptor descriptor);

    PrimitiveReader readInline(Descriptor descriptor);
}
