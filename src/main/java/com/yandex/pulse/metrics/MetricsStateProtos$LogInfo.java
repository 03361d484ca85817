/*
 * Protocol-buffer nano message holding one stored log: its data bytes, a hash and a fixed-width
 * seconds timestamp. Each field is nullable and is written only when set, so an absent field
 * round-trips as null. writeTo and computeSerializedSize must cover the same fields in the same
 * way. mergeFields reads the fields back by wire tag and keeps unknown tags in the base class.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class MetricsStateProtos$LogInfo extends ExtendableMessageNano<MetricsStateProtos$LogInfo> {
    /**
     * Shared zero-length array, created lazily; volatile so the double-checked locking in
     * emptyArray hands every thread a fully built array.
     */
    private static volatile MetricsStateProtos$LogInfo[] emptyInstances;
    public byte[] logData;
    public byte[] hash;
    public Long timestampSeconds;

    /**
     * Returns one shared empty array, which MetricsState.reset uses as the default for its
     * repeated LogInfo fields so they start non-null.
     */
    public static MetricsStateProtos$LogInfo[] emptyArray() {
        if (emptyInstances == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyInstances == null) {
                    emptyInstances = new MetricsStateProtos$LogInfo[0];
                }
            }
        }
        return emptyInstances;
    }

    public MetricsStateProtos$LogInfo() {
        reset();
    }

    public MetricsStateProtos$LogInfo reset() {
        logData = null;
        hash = null;
        timestampSeconds = null;
        unknownFieldData = null;
        // -1 marks the size as not yet computed, so the next size query recomputes it.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (logData != null) {
            output.writeBytes(1, logData);
        }
        if (hash != null) {
            output.writeBytes(2, hash);
        }
        if (timestampSeconds != null) {
            output.writeFixed64(3, timestampSeconds);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (logData != null) {
            size += CodedOutputByteBufferNano.computeBytesSize(1, logData);
        }
        if (hash != null) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, hash);
        }
        if (timestampSeconds != null) {
            size += CodedOutputByteBufferNano.computeFixed64Size(3, timestampSeconds);
        }
        return size;
    }

    public MetricsStateProtos$LogInfo mergeFields(CodedInputByteBufferNano input) throws IOException {
        int tag;
        while (true) {
            tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;

                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2), 18 is field
                // 2 the same way, and 25 is field 3 as fixed 64-bit (3 << 3 | 1).
                case 10:
                    logData = input.readBytes();
                    break;

                case 18:
                    hash = input.readBytes();
                    break;

                case 25:
                    timestampSeconds = input.readFixed64();
                    break;

                // Unknown fields are kept so they are written back out; parsing stops when
                // storeUnknownField returns false.
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return mergeFields(input);
    }
}
