/*
 * Declares the write calls a value encoder offers: one method per primitive type, plus strings,
 * nulls and serializer-driven values, and begin methods that open nested or composite encoders for
 * a SerialDescriptor.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;

public interface ValueWriter {
    kotlinx.serialization.modules.SerializersModule getDescriptor();

    CompositeEncoder beginAnnotation(SerialDescriptor descriptor);

    void writeNull();

    /**
     * Encodes the value with the given serializer instead of a primitive write.
     */
    void writeValue(Serializer serializer, Object value);

    void writeDouble(double value);

    void writeShort(short value);

    void writeByte(byte value);

    void writeBoolean(boolean value);

    ValueWriter beginChild(SerialDescriptor descriptor);

    CompositeEncoder beginOptional(SerialDescriptor descriptor);

    void writeFloat(float value);

    void writeChar(char value);

    void writeIndexed(SerialDescriptor descriptor, int index);

    void writeInt(int value);

    void writeLong(long value);

    void writeString(String value);
}
