/*
 * Protobuf nano message for one histogram: a fixed64 name hash, an int64 sample sum, repeated
 * Bucket messages and the name string under field 1000. writeTo and computeSerializedSize both
 * omit null fields and null bucket entries, and must agree for the cached size to be correct.
 * mergeFrom overwrites scalar fields and appends buckets read from consecutive entries, stopping
 * at the end of input or when the base class declines an unknown tag. emptyArray shares one
 * zero-length array, which clearFields uses as the bucket default.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class HistogramEventProtos$HistogramEventProto extends
        ExtendableMessageNano<HistogramEventProtos$HistogramEventProto> {
    /**
     * Volatile with double-checked locking in emptyArray, so the zero-length array is created once
     * and seen fully built by all threads.
     */
    private static volatile HistogramEventProtos$HistogramEventProto[] emptyCache;
    public Long nameHash;
    public Long sampleSum;
    public HistogramEventProtos$HistogramEventProto$Bucket[] buckets;
    public String name;

    public static HistogramEventProtos$HistogramEventProto[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new HistogramEventProtos$HistogramEventProto[0];
                }
            }
        }
        return emptyCache;
    }

    public HistogramEventProtos$HistogramEventProto() {
        clearFields();
    }

    public HistogramEventProtos$HistogramEventProto clearFields() {
        nameHash = null;
        sampleSum = null;
        // Buckets default to the shared empty array rather than null, so an unset list writes zero
        // entries.
        buckets = HistogramEventProtos$HistogramEventProto$Bucket.emptyArray();
        name = null;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (nameHash != null) {
            output.writeFixed64(1, nameHash);
        }
        if (sampleSum != null) {
            output.writeInt64(2, sampleSum);
        }
        if (buckets != null && buckets.length > 0) {
            for (int i = 0; i < buckets.length; i++) {
                HistogramEventProtos$HistogramEventProto$Bucket element = buckets[i];
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }
        if (name != null) {
            // Field 1000 is written last, after the buckets, keeping field-number order.
            output.writeString(1000, name);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (nameHash != null) {
            size += CodedOutputByteBufferNano.computeFixed64Size(1, nameHash);
        }
        if (sampleSum != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, sampleSum);
        }
        if (buckets != null && buckets.length > 0) {
            for (int i = 0; i < buckets.length; i++) {
                HistogramEventProtos$HistogramEventProto$Bucket element = buckets[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
        }
        if (name != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1000, name);
        }
        return size;
    }

    @Override
    public HistogramEventProtos$HistogramEventProto mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 9 is field 1 with wire type 1 (8+1), 16 is field 2 as varint and 26 is field 3
                // length-delimited.
                case 9:
                    nameHash = input.readFixed64();
                    break;
                case 16:
                    sampleSum = input.readInt64();
                    break;
                case 26: {
                    // Counts the consecutive tag-26 entries starting with this one, so the array
                    // is grown only once.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = buckets == null ? 0 : buckets.length;
                    HistogramEventProtos$HistogramEventProto$Bucket[] newArray = new HistogramEventProtos$HistogramEventProto$Bucket[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(buckets, 0, newArray, 0, i);
                    }
                    // Each entry but the last is followed by another tag 26, which is consumed
                    // here. With no existing buckets and 3 incoming, the loop runs for i = 0 and 1
                    // and the tail reads i = 2.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new HistogramEventProtos$HistogramEventProto$Bucket();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last one
                    newArray[i] = new HistogramEventProtos$HistogramEventProto$Bucket();
                    input.readMessage(newArray[i]);
                    buckets = newArray;
                    break;
                }
                // 8002 is field 1000 with wire type 2, that is 1000 * 8 + 2.
                case 8002:
                    name = input.readString();
                    break;
                default:
                    // An unknown tag the base class refuses ends parsing, and the message read so
                    // far is returned.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
