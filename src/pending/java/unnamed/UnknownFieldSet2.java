package unnamed;

import java.util.Arrays;

/**
 * An expandable list of elements where each field has a <code>tag</code> and associated
 * value.
 */
public final class UnknownFieldSet2 {
    /** An empty, immutable set. */
    public static final UnknownFieldSet2 DEFAULT_INSTANCE = new UnknownFieldSet2(0, new int[0], new Object[0], false);
    /**
     * The count of elements in this set or {@code 0} if empty.
     */
    public int count;
    /**
     * The field tags.
     */
    public int[] tags;
    /**
     * The boxed values.
     */
    public Object[] values;
    /**
     * Lazily computed serialized size of the set in bytes.
     * {@code -1} implies the serialized size has not been computed.
     */
    public int memoizedSize = -1;

    /**
     * Indicates whether or not this set is mutable
     */
    public boolean mutable;

    /**
     * Creates a new mutable set.
     */
    public UnknownFieldSet2() {
        // Starts with room for 8 fields, the same floor that ensureCapacity applies.
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSet2(int count, int[] tags, Object[] values, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = isMutable;
    }

    /**
     * Concatenates two sets.
     * Returns a new, mutable set containing all the fields
     * of {@code first} followed by all the fields of {@code second}.
     */
    public static UnknownFieldSet2 concat(UnknownFieldSet2 first, UnknownFieldSet2 second) {
        // The result is always mutable and gets new arrays, but the value objects are shared with
        // both inputs.
        int count = first.count + second.count;
        // copyOf pads up to the combined count, so the second set's fields land right after
        // first.count.
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] values = Arrays.copyOf(first.values, count);
        System.arraycopy(second.values, 0, values, first.count, second.count);
        return new UnknownFieldSet2(count, tags, values, true);
    }

    /**
     * Fails if this set is immutable.
     */
    public final void checkMutable() {
        // DEFAULT_INSTANCE is created with mutable false, so any write to it reaches ErrorReporter.reportUnsupported().
        if (!mutable) {
            ErrorReporter.reportUnsupported();
        }
    }

    /**
     * Ensure adequate capacity for the set.
     */
    public final void ensureCapacity(int requiredCapacity) {
        if (requiredCapacity > tags.length) {
            // Grows by half of count, then is raised to requiredCapacity and to at least 8. For
            // example, count 8 needing 9 grows to 12.
            int capacity = count / 2 + count;
            if (capacity < requiredCapacity) {
                capacity = requiredCapacity;
            }
            if (capacity < 8) {
                capacity = 8;
            }

            tags = Arrays.copyOf(tags, capacity);
            values = Arrays.copyOf(values, capacity);
        }
    }

    /**
     * Called to compute the hash code of the set
     */
    @Override
    public final int hashCode() {
        // Only the first count entries take part, matching equals; slots past count are ignored.
        int hash = 17;
        hash = 31 * hash + count;
        int tagsHash = 17;
        for (int i = 0; i < count; i++) {
            tagsHash = 31 * tagsHash + tags[i];
        }
        hash = 31 * hash + tagsHash;
        int valuesHash = 17;
        for (int i = 0; i < count; i++) {
            // Every value within count must be non-null here and in equals, or the call throws.
            valuesHash = 31 * valuesHash + values[i].hashCode();
        }
        hash = 31 * hash + valuesHash;
        return hash;
    }

    /**
     * Compares two sets. Equality is only true
     * if the {@code count}, {@code tags} and {@code values} match each other.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UnknownFieldSet2)) {
            return false;
        }
        UnknownFieldSet2 other = (UnknownFieldSet2) obj;
        // Tags are compared before values, so a tag mismatch returns before any value equals call.
        if (count != other.count) {
            return false;
        }

        int[] fieldTags = tags;
        int[] otherFieldTags = other.tags;
        for (int index = 0; index < count; index++) {
            if (fieldTags[index] != otherFieldTags[index]) {
                return false;
            }
        }
        Object[] myVals = values;
        Object[] theirVals = other.values;
        for (int index = 0; index < count; index++) {
            if (!myVals[index].equals(theirVals[index])) {
                return false;
            }
        }

        return true;
    }


    /**
     * Appends a field with the given tag and value.
     */
    public final void storeField(int tag, Object value) {
        checkMutable();
        ensureCapacity(count + 1);
        // ensureCapacity ran first, so index count fits in both arrays.
        tags[count] = tag;
        values[count] = value;
        ++count;
    }

    /**
     * Reads one field with the given tag from {@code input} and stores it.
     * Returns false when the tag ends a group.
     */
    public final boolean mergeFieldFrom(final int tag, final b02 input) throws c28 {
        checkMutable();
        // The low 3 bits are the protobuf wire type and the rest is the field number. For example,
        // tag 26 is field 3, type 2.
        final int fieldNumber = tag >>> 3;
        switch (tag & 0x7) {
            case 0:
                storeField(tag, input.r());
                return true;
            case 1:
                storeField(tag, input.o());
                return true;
            case 2:
                storeField(tag, input.k());
                return true;
            case 3:
                // A group reads nested fields into its own set until tag 0 arrives or a nested
                // end-group tag makes the call return false.
                UnknownFieldSet2 subFieldSet = new UnknownFieldSet2();
                int endTag;
                while (true) {
                    endTag = input.z();
                    if (endTag == 0) {
                        break;
                    }
                    if (!subFieldSet.mergeFieldFrom(endTag, input)) {
                        break;
                    }
                }

                // End-group tag for this field number. For field 3 it is (3 << 3) | 4 = 28, and it
                // is passed to input.a.
                int endTagToStore = (fieldNumber << 3) | 4;
                input.a(endTagToStore);
                storeField(tag, subFieldSet);
                return true;
            case 4:
                // An end-group tag stores nothing; returning false stops the enclosing group loop.
                input.a(tag);
                return false;
            case 5:
                storeField(tag, input.n());
                return true;
            default:
                // Wire types 6 and 7 are rejected.
                throw c28.d();
        }
    }

    /**
     * Get the number of bytes required to encode this set.
     */
    public final int getSerializedSize() {
        // The result is cached in memoizedSize; -1 means it has not been computed yet.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            int fieldNumber = tag >>> 3;
            switch (tag & 0x7) {
                case 0:
                    size += (n02.e(fieldNumber) + n02.g((long) values[i]));
                    break;
                case 1:
                    // A fixed 64-bit field is its tag plus 8 bytes; the 32-bit case below is its
                    // tag plus 4.
                    size += (n02.e(fieldNumber) + 8);
                    break;
                case 2:
                    size += n02.a(fieldNumber, (s91) values[i]);
                    break;
                case 3:
                    // The tag size is counted twice, once for the start marker and once for the
                    // end marker, plus the nested content.
                    size += (n02.e(fieldNumber)
                            * 2
                            + ((UnknownFieldSet2) values[i]).getSerializedSize());
                    break;
                case 5:
                    size += (n02.e(fieldNumber) + 4);
                    break;
                default:
                    // mergeFieldFrom never stores wire type 4, but storeField accepts any tag;
                    // such a tag ends the sizing with 0.
                    mlh.c(c28.d());
                    return 0;
            }
        }
        memoizedSize = size;
        return size;
    }

    /**
     * Serializes the set and writes it to {@code output}.
     */
    public final void writeTo(b87 output) {
        // An empty set writes nothing.
        if (count == 0) {
            return;
        }

        n02 out = (n02) output.b;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            Object value = values[i];
            int fieldNumber = tag >>> 3;
            switch (tag & 0x7) {
                case 0:
                    out.x(fieldNumber, (long) value);
                    break;
                case 1:
                    out.n(fieldNumber, (long) value);
                    break;
                case 2:
                    out.k(fieldNumber, (s91) value);
                    break;
                case 3:
                    // The nested set is framed by start (3) and end (4) markers with the same
                    // field number and writes through the same output.
                    out.u(fieldNumber, 3);
                    ((UnknownFieldSet2) value).writeTo(output);
                    out.u(fieldNumber, 4);
                    break;
                case 5:
                    out.l(fieldNumber, (int) value);
                    break;
                default:
                    zdf.l(c28.d());
                    return;
            }
        }
    }
}
