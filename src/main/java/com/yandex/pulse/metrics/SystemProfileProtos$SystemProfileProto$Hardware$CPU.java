/*
 * Carries a name string and two unsigned 32-bit counts as a protobuf-nano message. Fields stay
 * null until they are set or read. writeTo writes only the non-null ones, in field-number order,
 * and then lets the base class append unknown fields. computeSerializedSize must add the same
 * fields under the same conditions, because an enclosing message uses that size as the length
 * prefix when it embeds this one.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class SystemProfileProtos$SystemProfileProto$Hardware$CPU extends
    ExtendableMessageNano<SystemProfileProtos$SystemProfileProto$Hardware$CPU> {

    // optional string name = 1;
    public String name;

    // optional uint32 coreCount = 2;
    public Integer coreCount;

    // optional uint32 frequency = 3;
    public Integer frequency;

    public SystemProfileProtos$SystemProfileProto$Hardware$CPU() {
        clear();
    }

    public SystemProfileProtos$SystemProfileProto$Hardware$CPU clear() {
        name = null;
        coreCount = null;
        frequency = null;
        unknownFieldData = null;
        // Resetting to -1 forces the size to be recomputed after the fields change.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (name != null) {
            output.writeString(1, name);
        }

        if (coreCount != null) {
            output.writeUInt32(2, coreCount);
        }

        if (frequency != null) {
            output.writeUInt32(3, frequency);
        }

        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (name != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, name);
        }

        if (coreCount != null) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, coreCount);
        }

        if (frequency != null) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, frequency);
        }

        return size;
    }

    @Override
    public SystemProfileProtos$SystemProfileProto$Hardware$CPU mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // A false result stops reading and returns the message as parsed so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Each tag combines a field number and a wire type: 10 is field 1 length-delimited
                // (1 << 3 | 2), and 16 and 24 are fields 2 and 3 as varints (2 << 3 | 0, 3 << 3 |
                // 0).
                case 10:
                    name = input.readString();
                    break;
                case 16:
                    coreCount = input.readUInt32();
                    break;
                case 24:
                    frequency = input.readUInt32();
                    break;
            }
        }
    }

}
