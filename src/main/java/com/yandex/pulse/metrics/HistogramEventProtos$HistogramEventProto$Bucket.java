/*
 * Protobuf nano message for one histogram bucket with optional min, max, index and count, each
 * boxed so that null means absent. writeTo and computeSerializedSize skip the same null fields in
 * the same field order. mergeFrom fills fields from tags until the input ends or the base class
 * will not store a tag. emptyArray hands out one shared zero-length array.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

import java.io.IOException;

public final class HistogramEventProtos$HistogramEventProto$Bucket extends
        ExtendableMessageNano<HistogramEventProtos$HistogramEventProto$Bucket> {
    /**
     * Volatile with a double-checked lock, so the shared empty array is created once and seen
     * fully built by other threads.
     */
    private static volatile HistogramEventProtos$HistogramEventProto$Bucket[] emptyCache;
    public Long min;
    public Long max;
    public Integer index;
    public Long count;

    public static HistogramEventProtos$HistogramEventProto$Bucket[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new HistogramEventProtos$HistogramEventProto$Bucket[0];
                }
            }
        }
        return emptyCache;
    }

    public HistogramEventProtos$HistogramEventProto$Bucket() {
        clearFields();
    }

    public HistogramEventProtos$HistogramEventProto$Bucket clearFields() {
        min = null;
        max = null;
        index = null;
        count = null;
        unknownFieldData = null;
        // -1 forces the serialized size to be recomputed the next time it is requested.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (min != null) {
            // min, max and count are written as int64 varints and index as int32, under field
            // numbers 1 to 4.
            output.writeInt64(1, min);
        }
        if (max != null) {
            output.writeInt64(2, max);
        }
        if (index != null) {
            output.writeInt32(3, index);
        }
        if (count != null) {
            output.writeInt64(4, count);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (min != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, min);
        }
        if (max != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, max);
        }
        if (index != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, index);
        }
        if (count != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, count);
        }
        return size;
    }

    @Override
    public HistogramEventProtos$HistogramEventProto$Bucket mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Each tag is the field number times 8 with wire type 0, so 8, 16, 24 and 32 are
                // fields 1 to 4.
                case 8:
                    min = input.readInt64();
                    break;
                case 16:
                    max = input.readInt64();
                    break;
                case 24:
                    index = input.readInt32();
                    break;
                case 32:
                    count = input.readInt64();
                    break;
                default:
                    // Other tags are kept as unknown data; when the base class refuses one,
                    // parsing stops and returns this.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
