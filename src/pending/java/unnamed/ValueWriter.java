package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Writes one value. beginChild returns a nested ValueWriter, while beginAnnotation and
 * beginOptional return a CompositeEncoder.
 */
public interface ValueWriter {
    CapabilityTypeRegistry getDescriptor();

    CompositeEncoder beginAnnotation(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

    void writeNull();

    void writeValue(Serializer serializer, Object value);

    void writeDouble(double value);

    void writeShort(short value);

    void writeByte(byte value);

    void writeBoolean(boolean value);

    ValueWriter beginChild(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

    CompositeEncoder beginOptional(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

    void writeFloat(float value);

    void writeChar(char value);

    void writeIndexed(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index);

    void writeInt(int value);

    void writeLong(long value);

    void writeString(String value);
}
