/*
 * Protocol-buffer nano message carrying a clean-exit flag and crash and hang counters, each
 * nullable and written only when set. writeTo and computeSerializedSize must cover the same
 * fields. mergeFields reads the fields back by tag, lets a repeated field overwrite the earlier
 * value, and keeps unknown tags.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class MetricsStateProtos$Stability extends ExtendableMessageNano<MetricsStateProtos$Stability> {
    public Boolean cleanExit;
    public Integer crashCount;
    public Integer hangCount;

    public MetricsStateProtos$Stability() {
        reset();
    }

    public MetricsStateProtos$Stability reset() {
        cleanExit = null;
        crashCount = null;
        hangCount = null;
        unknownFieldData = null;
        // -1 marks the cached size as stale, so it is recomputed before the next write.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Null means unset and is omitted, so an explicitly assigned zero counter is still written
        // while a null one is not.
        if (cleanExit != null) {
            output.writeBool(1, cleanExit);
        }
        if (crashCount != null) {
            output.writeInt32(2, crashCount);
        }
        if (hangCount != null) {
            output.writeInt32(3, hangCount);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (cleanExit != null) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, cleanExit);
        }
        if (crashCount != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, crashCount);
        }
        if (hangCount != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, hangCount);
        }
        return size;
    }

    public MetricsStateProtos$Stability mergeFields(CodedInputByteBufferNano input) throws IOException {
        int tag;
        while (true) {
            tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;

                // Tags 8, 16 and 24 are fields 1, 2 and 3 with the varint wire type (field << 3 |
                // 0).
                case 8:
                    cleanExit = input.readBool();
                    break;

                case 16:
                    crashCount = input.readInt32();
                    break;

                case 24:
                    hangCount = input.readInt32();
                    break;

                // Unrecognized tags are preserved; storeUnknownField returning false ends parsing.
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
