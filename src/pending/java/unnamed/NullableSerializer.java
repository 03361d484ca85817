/*
 * Wraps another serializer so that null becomes a legal value. The constructor builds one nullable
 * descriptor from the wrapped descriptor, and deserialize and serialize route only non-null values
 * through the wrapped serializer. Equality and hashing depend only on the wrapped serializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

// Wrapper that allows null values for anything serialized by the wrapped serializer
public final class NullableSerializer implements Serializer {
    
    public final Serializer serializer;
    public final NullableTypeDescriptor descriptor;
    
    public NullableSerializer(final Serializer serializer) {
        this.serializer = serializer;
        // The descriptor is created once here and returned by getDescriptor on every call.
        this.descriptor = new NullableTypeDescriptor(serializer.getDescriptor());
    }
    
    @Override
    public final Object deserialize(final PrimitiveReader primitiveReader) {
        // Reads a value through the wrapped serializer only when the reader reports isPacked;
        // otherwise the result is null.
        if (primitiveReader.isPacked()) {
            return primitiveReader.readObject((Serializer) this.serializer);
        }
        return null;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ((Object) this).getClass() != other.getClass()) {
            return false;
        }
        final NullableSerializer nullableSerializer = (NullableSerializer) other;
        // Two wrappers are equal when they wrap equal serializers, matching hashCode, which
        // returns the wrapped serializer's hash.
        return Intrinsics.areEqual(this.serializer, nullableSerializer.serializer);
    }
    
    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
    
    @Override
    public final int hashCode() {
        return this.serializer.hashCode();
    }
    
    @Override
    public final void serialize(final ValueWriter valueWriter, final Object value) {
        // A non-null value is written through the wrapped serializer, while null calls
        // endStructure on the writer instead.
        if (value != null) {
            valueWriter.writeValue((Serializer) this.serializer, (Object) value);
        }
        else {
            valueWriter.endStructure();
        }
    }
}
