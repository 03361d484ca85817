/*
 * Reads typed values from a structured source, each addressed by a field descriptor and an element
 * index. Besides primitives and strings, it exposes field sizes, skipping, the type registry, and
 * message fields decoded by a Serializer; the merge variant also receives the earlier value.
 */
package unnamed;

public interface DataReader {
    double getDouble(FieldContext descriptor, int index);

    long getLong(FieldContext descriptor, int index);

    CapabilityTypeRegistry getTypeDescriptor();

    PrimitiveReader getMessage(ProtoSource descriptor, int index);

    int getSize(FieldContext descriptor);

    char getChar(ProtoSource descriptor, int index);

    float getFloat(ProtoSource descriptor, int index);

    byte getByte(ProtoSource descriptor, int index);

    String getString(FieldContext descriptor, int index);

    short getShort(ProtoSource descriptor, int index);

    void skipField(FieldContext descriptor);

    int getInt(FieldContext descriptor, int index);

    Object getMessageField(FieldContext descriptor, int index, Serializer deserializer);

    Object mergeMessageField(FieldContext descriptor, int index, Serializer deserializer, Object previousValue);

    boolean getBoolean(FieldContext descriptor, int index);
}
