/*
 * Stores protobuf fields that have no known schema as two parallel arrays. tags holds each full
 * tag, the field number shifted left three bits with the wire type in the low three bits, and
 * values holds the matching payload. addField appends while mutable is true, getSerializedSize
 * computes and caches the encoded byte count, and writeTo emits the entries in insertion order. A
 * group holds another instance as its value, so both size and writing recurse into it.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFields {
    /**
     * Empty and immutable, so addField on it only reports and stores nothing.
     */
    public static final UnknownFields DEFAULT_INSTANCE = new UnknownFields(0, new int[0], new Object[0], false);
    /**
     * -1 means the size has not been computed yet; getSerializedSize fills it on first use.
     */
    public int cachedSize = -1;
    /**
     * Only the first count slots of tags and values are live; later slots are spare capacity and
     * are skipped by size, write, equals and hashCode.
     */
    public int count;
    public int[] tags;
    public Object[] values;
    public boolean mutable;

    public UnknownFields(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    /**
     * Grows both arrays together to the larger of minCapacity and count * 1.5, never below 8.
     * Example: an empty instance asking for 1 gets 8; with count 8 and room for 8, asking for 9
     * gives 8 + 4 = 12.
     */
    public final void ensureCapacity(int minCapacity) {
        if (minCapacity > this.tags.length) {
            int newCapacity = this.count + (this.count / 2);
            if (newCapacity >= minCapacity) {
                minCapacity = newCapacity;
            }
            if (minCapacity < 8) {
                minCapacity = 8;
            }
            this.tags = Arrays.copyOf(this.tags, minCapacity);
            this.values = Arrays.copyOf(this.values, minCapacity);
        }
    }

    public final int getSerializedSize() {
        int i = this.cachedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        for (int i2 = 0; i2 < this.count; i2++) {
            int fieldNumber = this.tags[i2] >>> 3;
            // The low three bits select the payload: 0 is a varint Long, 1 an eight-byte Long, 2 a
            // ByteString, 3 a nested group and 5 a four-byte Integer. Any other type, 4 included,
            // reaches the default.
            switch (this.tags[i2] & 7) {
                case 0:
                    size += CodedOutputStream.computeTagSize(fieldNumber) + CodedOutputStream.computeUInt64SizeNoTag(((Long) this.values[i2]).longValue());
                    break;
                case 1:
                    ((Long) this.values[i2]).getClass();
                    // The cast above only checks the value's type; the payload is always eight
                    // bytes, whatever the number.
                    size += CodedOutputStream.computeTagSize(fieldNumber) + 8;
                    break;
                case 2:
                    size += CodedOutputStream.computeBytesSize(fieldNumber, (ByteString) this.values[i2]);
                    break;
                case 3:
                    // A group costs its field tag twice, for the start and end markers, plus the
                    // nested instance's own size.
                    size += (CodedOutputStream.computeTagSize(fieldNumber) * 2) + ((UnknownFields) this.values[i2]).getSerializedSize();
                    break;
                case 5:
                    ((Integer) this.values[i2]).getClass();
                    size += CodedOutputStream.computeTagSize(fieldNumber) + 4;
                    break;
                default:
                    ThrowHelper.throwIllegalState(new InvalidProtocolBufferException.InvalidWireTypeException("Protocol message tag had invalid wire type."));
                    return 0;
            }
        }
        this.cachedSize = size;
        return size;
    }

    /**
     * The int is decoded later as a full tag, so it must carry the wire type in its low three
     * bits. An immutable instance reports through ErrorReporter.reportUnsupported() and stores nothing.
     */
    public final void addField(int fieldNumber, Object wrappedValue) {
        if (this.mutable) {
            // Makes room for one more entry; the tag and value are written at index count before
            // count is bumped, which keeps both arrays aligned.
            ensureCapacity(this.count + 1);
            int[] iArr = this.tags;
            int i = this.count;
            iArr[i] = fieldNumber;
            this.values[i] = wrappedValue;
            this.count = i + 1;
            return;
        }
        ErrorReporter.reportUnsupported();
    }

    public final void writeTo(ServiceHub2 output) throws IOException {
        if (this.count != 0) {
            // The nested group call receives the same output, so it writes into this stream
            // between its start (3) and end (4) tags.
            CodedOutputStream codedOutputStream = (CodedOutputStream) output.a;
            for (int i = 0; i < this.count; i++) {
                int fieldNumber = this.tags[i] >>> 3;
                switch (this.tags[i] & 7) {
                    case 0:
                        codedOutputStream.writeUInt64(fieldNumber, ((Long) this.values[i]).longValue());
                        break;
                    case 1:
                        codedOutputStream.writeFixed64(fieldNumber, ((Long) this.values[i]).longValue());
                        break;
                    case 2:
                        codedOutputStream.writeBytes(fieldNumber, (ByteString) this.values[i]);
                        break;
                    case 3:
                        codedOutputStream.writeTag(fieldNumber, 3);
                        ((UnknownFields) this.values[i]).writeTo(output);
                        codedOutputStream.writeTag(fieldNumber, 4);
                        break;
                    case 5:
                        codedOutputStream.writeFixed32(fieldNumber, ((Integer) this.values[i]).intValue());
                        break;
                    default:
                        ErrorReporter.illegalArgument(new InvalidProtocolBufferException.InvalidWireTypeException("Protocol message tag had invalid wire type."));
                        return;
                }
            }
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UnknownFields)) {
            return false;
        }
        UnknownFields other = (UnknownFields) obj;
        // Compares count, then tags in order, then values with equals. The mutable flag and the
        // cached size play no part, so a mutable instance can equal an immutable one.
        int i = this.count;
        if (i != other.count) {
            return false;
        }
        int[] iArr = this.tags;
        int[] iArr2 = other.tags;
        for (int i2 = 0; i2 < i; i2++) {
            if (iArr[i2] != iArr2[i2]) {
                return false;
            }
        }
        Object[] objArr = this.values;
        Object[] objArr2 = other.values;
        for (int i3 = 0; i3 < this.count; i3++) {
            if (!objArr[i3].equals(objArr2[i3])) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds count, the live tags and the live values' hashes with multiplier 31, using the
        // same entries equals compares. Example: an empty instance gives (527 + 0) * 31 = 16337,
        // then (16337 + 17) * 31 = 506974, plus 17 = 506991.
        int prefix = (527 + this.count) * 31;
        int tagsHash = 17;
        for (int i2 = 0; i2 < this.count; i2++) {
            tagsHash = (tagsHash * 31) + this.tags[i2];
        }
        int withTags = (prefix + tagsHash) * 31;
        int valuesHash = 17;
        for (int i3 = 0; i3 < this.count; i3++) {
            valuesHash = (valuesHash * 31) + this.values[i3].hashCode();
        }
        return withTags + valuesHash;
    }
}
