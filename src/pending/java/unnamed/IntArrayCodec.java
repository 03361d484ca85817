/*
 * Serializer for an int-array holder: d reports the element count, j creates an empty holder, h
 * turns a holder into a growable builder, g appends one decoded int to that builder, and k writes
 * the first size ints back out element by element.
 */
package unnamed;

public final class IntArrayCodec extends ecb {
    public static final IntArrayCodec INSTANCE = new IntArrayCodec(IntSerializerDescriptor.INSTANCE);

    @Override
    public final int d(Object obj) {
        return ((IntArrayHolder) obj).values.length;
    }

    @Override
    public final Object h(Object obj) {
        int[] values = ((IntArrayHolder) obj).values;
        int length = values.length;
        IntArrayBuilder intArrayBuilder = new IntArrayBuilder();
        // At this point the builder refers to the holder's own array rather than a copy, with size
        // equal to its length.
        intArrayBuilder.values = values;
        intArrayBuilder.size = length;
        intArrayBuilder.ensureCapacity(10);
        return intArrayBuilder;
    }

    @Override
    public final Object j() {
        int[] values = new int[0];
        return new IntArrayHolder(values);
    }

    @Override
    public final void g(DataReader compositeDecoder, int index, Object obj) {
        IntArrayBuilder intArrayBuilder = (IntArrayBuilder) obj;
        int element = compositeDecoder.getMessage(c, index).intValue();
        ArrayChecks.ensureWritable(intArrayBuilder);
        int[] values = intArrayBuilder.values;
        // Appends at the current size and then advances it, so successive calls fill slots 0, 1, 2
        // in decode order.
        int position = intArrayBuilder.size;
        intArrayBuilder.size = position + 1;
        values[position] = element;
    }

    @Override
    public final void k(ValueWriter compositeEncoder, Object obj, int size) {
        int[] values = ((IntArrayHolder) obj).values;
        for (int index = 0; index < size; index++) {
            compositeEncoder.element(c, index).writeInt(values[index]);
        }
    }

    public IntArrayCodec(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }
}
