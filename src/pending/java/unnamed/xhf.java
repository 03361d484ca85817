/*
 * Serializes a wrapper around a long[]. The methods report the array length, create an empty
 * wrapper, turn an existing array into a builder, append decoded longs one index at a time, and
 * write the first size elements by index.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class xhf extends ecb {
    public static final xhf d = new xhf(yhf.a);

    @Override
    public final int d(Object array) {
        return ((vhf)array).a.length;
    }

    @Override
    public final void g(rm2 decoder, int index, Object builderObject) {
        whf builder = (whf)builderObject;

        long value = decoder.d(c, index).v();

        ccb.c(builder);

        long[] values = builder.a;
        int size = builder.b;

        // Stores at the current count and then advances it, so builder.b is both the element count
        // and the next free index; the slot at that index must already exist.
        values[size] = value;

        builder.b = size + 1;
    }

    @Override
    public final Object h(Object array) {
        long[] values = ((vhf)array).a;
        whf builder = new whf();
        // The builder takes the wrapper's array itself and starts with b at its length, so decoded
        // values follow the existing ones.
        builder.a = values;
        builder.b = values.length;
        builder.b(10);

        return builder;
    }

    @Override
    public final Object j() {
        long[] values = new long[0];
        return new vhf(values);
    }

    @Override
    public final void k(vm2 encoder, Object array, int size) {
        long[] values = ((vhf)array).a;

        for (int i = 0; i < size; i++) {
            encoder.E(c, i).B(values[i]);
        }

    }


    public xhf(KSerializer serializer) {
        super(serializer);
    }
}
