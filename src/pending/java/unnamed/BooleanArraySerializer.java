/*
 * Serializer base for boolean arrays that writes elements one by one through writeContents instead
 * of an iterator, so no value is boxed. serialize takes the size from getSize, opens a composite
 * writer for the array descriptor, writes that many elements and finishes the writer. deserialize
 * goes through readCollection, and builders start from an empty array.
 */
package unnamed;

import java.util.Iterator;

public abstract class BooleanArraySerializer extends ArrayValueSerializer {
    public final ArrayDescriptor descriptor;


    public BooleanArraySerializer(Serializer serializer) {
        super(serializer, (byte) 0);
        // The array descriptor wraps the element serializer's descriptor and is used for every
        // element write.
        this.descriptor = new ArrayDescriptor(serializer.getDescriptor());
    }


    @Override
    public final Object newBuilder() {
        return (ArrayBuilder) toBuilder(createEmptyArray());
    }

    @Override
    public final Iterator getIterator(Object obj) {
        // Always throws; writing has to go through serialize and writeContents.
        throw new IllegalStateException("This method lead to boxing and must not be used, use writeContents instead");
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        return readCollection(decoder);
    }


    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    public Object createEmptyArray() {
        return new boolean[0];
    }


    public void writeContents(CompositeValueWriter writer, Object obj, int i) {
        boolean[] values = (boolean[]) obj;
        // Only the first i entries are written, each under its index as the element position.
        for (int i2 = 0; i2 < i; i2++) {
            writer.writeBoolean(this.descriptor, i2, values[i2]);
        }
    }

    @Override
    public final void serialize(ValueWriter encoder, Object obj) {
        int size = getSize(obj);
        CompositeValueWriter beginOptional = encoder.beginOptional(this.descriptor);
        writeContents(beginOptional, obj, size);
        // finish has to follow the element writes to close the composite started by beginOptional.
        beginOptional.finish();
    }


}
