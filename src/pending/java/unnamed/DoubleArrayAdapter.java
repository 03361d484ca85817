/*
 * Serializer adapter between double[] and a growable DoubleAccumulator, built on
 * DoubleElementSerializer. Decoding starts from an empty array or wraps an existing one, then
 * appends each element it reads. Encoding writes the first i values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DoubleArrayAdapter extends ecb {

    public static final DoubleArrayAdapter INSTANCE = new DoubleArrayAdapter(DoubleElementSerializer.INSTANCE);

    public DoubleArrayAdapter(KSerializer serializer) {
        super(serializer);
    }

    @Override
    public final int d(Object obj) {
        return ((double[]) obj).length;
    }

    /**
     * Reads the double at index i and makes room in the accumulator. The value is stored at the
     * old length and length grows by one: with length 3, the value lands in slot 3 and length
     * becomes 4.
     */
    @Override
    public final void g(DataReader dataReader, int i, Object obj) {
        double value = dataReader.getDouble(this.c, i);
        BuilderCapacity.ensureRoom((DoubleAccumulator) obj);
        double[] values = ((DoubleAccumulator) obj).values;
        int position = ((DoubleAccumulator) obj).length;
        ((DoubleAccumulator) obj).length = position + 1;
        values[position] = value;
    }

    /**
     * The accumulator starts from the given array itself, with length set to its size, before
     * capacity for 10 is ensured.
     */
    @Override
    public final Object h(Object obj) {
        double[] values = (double[]) obj;
        DoubleAccumulator accumulator = new DoubleAccumulator();
        accumulator.values = values;
        accumulator.length = values.length;
        accumulator.ensureCapacity(10);
        return accumulator;
    }

    @Override
    public final Object j() {
        return new double[0];
    }

    /**
     * Writes only indexes 0 to i-1. An i larger than the array throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public final void k(DataWriter dataWriter, Object obj, int i) {
        double[] values = (double[]) obj;
        for (int index = 0; index < i; index++) {
            dataWriter.putDouble(this.c, index, values[index]);
        }
    }
}
