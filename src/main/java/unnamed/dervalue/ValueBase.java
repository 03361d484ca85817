package unnamed.dervalue;

import java.io.IOException;

import unnamed.EncodingWriter;

/**
 * Base of the DER-encodable primitive values (ByteArrayValue): their encoded size, their
 * encoding and value equality.
 */
public abstract class ValueBase {
    /** Bytes of the encoding, with the tag byte when withTag. */
    public abstract int computeSize(boolean withTag);

    public abstract boolean isPrimitive();

    /** Whether other holds the same value. */
    public abstract boolean valueEquals(ValueBase other);

    /** Writes the encoding, with the tag byte when withTag. */
    public abstract void writeTo(EncodingWriter writer, boolean withTag) throws IOException;

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ValueBase && valueEquals((ValueBase) other));
    }

    @Override
    public abstract int hashCode();
}
