/*
 * Base serializer for collection values, with behaviour chosen by kind. Kind 0 means a list
 * written element by element; any other kind means a map written as alternating key and value
 * elements, with keys handled by StringSerializer. Reading creates a builder with newBuilder,
 * reads indexed entries until the reader reports -1, then turns the builder into the result with
 * build. Writing opens a list writer on the descriptor, emits each element at its index and then
 * finishes. Subclasses supply newBuilder and may override the size, iterator and builder hooks.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public abstract class CollectionSerializer implements Serializer {
    /**
     * Kind 0 selects list handling in readEntry and serialize; every other value selects map
     * handling.
     */
    public final byte kind;
    public final Serializer elementSerializer;

    public CollectionSerializer(Serializer serializer, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                this.elementSerializer = serializer;
                return;
            default:
                this.elementSerializer = serializer;
                return;
        }
    }

    public abstract Object newBuilder();

    /**
     * Size of a builder under construction, as opposed to getSize, which measures a finished
     * collection.
     */
    public int getBuilderSize(Object obj) {
        return ((CollectionBuilder) obj).size();
    }

    public Iterator getIterator(Object obj) {
        return ((Collection) obj).iterator();
    }

    public int getSize(Object obj) {
        return ((Collection) obj).size();
    }

    @Override
    public Object deserialize(PrimitiveReader primitiveReader) {
        return readCollection(primitiveReader);
    }

    public void appendBoxed(int index, Object obj, Object element) {
        CollectionBuilder builder = (CollectionBuilder) obj;
        throw new IllegalStateException("This method lead to boxing and must not be used, use Builder.append instead");
    }

    /**
     * Entries go after whatever the new builder already holds. indexBefore is the builder's
     * starting size, and it is added to each index the reader returns.
     */
    public final Object readCollection(PrimitiveReader primitiveReader) {
        Object builder = newBuilder();
        int indexBefore = getBuilderSize(builder);
        DataReader tmpUnpacker = primitiveReader.getEncoder(getDescriptor());
        while (true) {
            // This call returns the next element index, or -1 when no elements remain.
            int index = tmpUnpacker.getSize(getDescriptor());
            if (index == -1) {
                break;
            }
            readEntry(tmpUnpacker, indexBefore + index, builder);
        }
        tmpUnpacker.skipField(getDescriptor());
        return build(builder);
    }

    public void readEntry(DataReader dataReader, int i, Object obj) {
        byte b = this.kind;
        Serializer serializer = this.elementSerializer;
        switch (b) {
            case 0:
                // In the list case, each element is decoded with elementSerializer and passed to
                // appendBoxed with its index. appendBoxed throws in this class, so a list subclass
                // has to override it.
                appendBoxed(i, obj, dataReader.getMessageField(getDescriptor(), i, serializer));
                return;
            default:
                // map entries arrive as a key element followed by its value element
                Map map = (Map) obj;
                // Keys are always decoded as strings. The value must be at the very next index: a
                // key at 4 needs its value at 5.
                Object key = dataReader.getMessageField(getDescriptor(), i, StringSerializer.INSTANCE);
                int index = dataReader.getSize(getDescriptor());
                if (index == i + 1) {
                    Object value;
                    // If a key appears twice, map.put keeps the value read last and replaces the
                    // earlier one.
                    if (map.containsKey(key) && !(serializer.getDescriptor().getKind() instanceof ScalarDescriptor)) {
                        Descriptor descriptor = getDescriptor();
                        Serializer valueSerializer = serializer;
                        kotlin.collections.MapsKt.getValue(map, key);
                        value = dataReader.getMessageField(descriptor, index, valueSerializer);
                    } else {
                        value = dataReader.getMessageField(getDescriptor(), index, serializer);
                    }
                    map.put(key, value);
                    return;
                }
                // If the value index does not follow the key, for example a key at 4 followed by
                // index 7, this is reported and nothing is stored for that key.
                ErrorReporter.report(CommonHelpers.concatIntPair("Value must follow key in a map, index for key: ", i, index, ", returned index for value: "));
                return;
        }
    }

    public Object toBuilder(Object obj) {
        boolean[] zArr = (boolean[]) obj;
        BooleanArrayList arrayList = new BooleanArrayList();
        arrayList.values = zArr;
        arrayList.size = zArr.length;
        arrayList.ensureCapacity(10);
        return arrayList;
    }

    public Object build(Object obj) {
        return ((CollectionBuilder) obj).build();
    }

    @Override
    public void serialize(ValueWriter valueWriter, Object obj) {
        byte b = this.kind;
        Serializer serializer = this.elementSerializer;
        int i = 0;
        switch (b) {
            case 0:
                int size = getSize(obj);
                // In the list case, elements are written at indices 0 to size - 1 in iterator
                // order. The loop is bounded by getSize, so the iterator must yield at least that
                // many elements.
                ListWriter writeRepeatedTmp = valueWriter.beginOptional(getDescriptor());
                Iterator elementIterator = getIterator(obj);
                while (i < size) {
                    writeRepeatedTmp.writeElement(getDescriptor(), i, serializer, elementIterator.next());
                    i++;
                }
                writeRepeatedTmp.finish();
                return;
            default:
                getSize(obj);
                ListWriter dataWriter = valueWriter.beginOptional(getDescriptor());
                Iterator entryIterator = getIterator(obj);
                // In the map case, the iterator must yield Map.Entry items. Each entry takes two
                // indices, the key at i and the value at i + 1, so the third entry uses 4 and 5.
                while (entryIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) entryIterator.next();
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    Descriptor descriptor = getDescriptor();
                    int valueIndex = i + 1;
                    dataWriter.writeElement(descriptor, i, StringSerializer.INSTANCE, key);
                    Descriptor valueDescriptor = getDescriptor();
                    i += 2;
                    dataWriter.writeElement(valueDescriptor, valueIndex, serializer, value);
                }
                // finish runs after the last pair, so an empty map still opens and finishes the
                // writer.
                dataWriter.finish();
                return;
        }
    }
}
