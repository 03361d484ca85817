/*
 * Describes device hardware as a protobuf-nano message that mixes strings, a signed 64-bit
 * integer, two signed 32-bit integers, a float and two nested messages. writeTo emits the non-null
 * fields in ascending field number and writes the nested messages as length-prefixed blocks.
 * computeSerializedSize mirrors writeTo field for field, and mergeFrom decodes tags back into
 * fields, creating a nested message only when its tag first appears. writeTo and
 * computeSerializedSize must stay in step, because a wrong size corrupts the length prefix that an
 * enclosing message writes.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class SystemProfileProtos$SystemProfileProto$Hardware extends
    ExtendableMessageNano<SystemProfileProtos$SystemProfileProto$Hardware> {

    // optional string manufacturer = 1;
    public String manufacturer;

    // optional int64 total_memory = 2;
    public Long totalMemory;

    // optional string model = 4;
    public String model;

    // optional int32 screen_width = 6;
    public Integer screenWidth;

    // optional int32 screen_height = 7;
    public Integer screenHeight;

    // optional Graphics graphics = 8;
    public SystemProfileProtos$SystemProfileProto$Hardware$Graphics graphics;

    // optional float screen_dpi = 12;
    public Float screenDensity;

    // optional CPU cpu = 13;
    public SystemProfileProtos$SystemProfileProto$Hardware$CPU cpu;

    public SystemProfileProtos$SystemProfileProto$Hardware() {
        clear();
    }

    public SystemProfileProtos$SystemProfileProto$Hardware clear() {
        manufacturer = null;
        totalMemory = null;
        model = null;
        screenWidth = null;
        screenHeight = null;
        screenDensity = null;
        cpu = null;
        graphics = null;
        unknownFieldData = null;
        // -1 marks the size as unknown, so it is recomputed after the reset.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (manufacturer != null) {
            output.writeString(1, manufacturer);
        }

        // totalMemory is written as a signed 64-bit varint, so a negative value takes the full ten
        // bytes.
        if (totalMemory != null) {
            output.writeInt64(2, totalMemory);
        }

        if (model != null) {
            output.writeString(4, model);
        }

        if (screenWidth != null) {
            output.writeInt32(6, screenWidth);
        }

        if (screenHeight != null) {
            output.writeInt32(7, screenHeight);
        }

        // The nested message is written with its own serialized size as a length prefix, so that
        // size must be current for the bytes to parse back.
        if (graphics != null) {
            output.writeMessage(8, graphics);
        }

        // A float always takes four bytes on the wire (wire type 5), so its size does not depend
        // on the value.
        if (screenDensity != null) {
            output.writeFloat(12, screenDensity);
        }

        if (cpu != null) {
            output.writeMessage(13, cpu);
        }

        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (manufacturer != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, manufacturer);
        }

        if (totalMemory != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, totalMemory);
        }

        if (model != null) {
            size += CodedOutputByteBufferNano.computeStringSize(4, model);
        }

        if (screenWidth != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, screenWidth);
        }

        if (screenHeight != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, screenHeight);
        }

        if (graphics != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, graphics);
        }

        if (screenDensity != null) {
            size += CodedOutputByteBufferNano.computeFloatSize(12, screenDensity);
        }

        if (cpu != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(13, cpu);
        }

        return size;
    }

    @Override
    public SystemProfileProtos$SystemProfileProto$Hardware mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1 length-delimited, 16 is field 2 as a varint, 48 and 56 are
                // varint fields 6 and 7, and 66 is field 8 length-delimited (8 << 3 | 2).
                case 10:
                    manufacturer = input.readString();
                    break;
                case 16:
                    totalMemory = input.readInt64();
                    break;
                case 34:
                    model = input.readString();
                    break;
                case 48:
                    screenWidth = input.readInt32();
                    break;
                case 56:
                    screenHeight = input.readInt32();
                    break;
                case 66:
                    // An existing graphics object is reused, so a second field-8 entry merges into
                    // the first instead of replacing it.
                    if (graphics == null) {
                        graphics = new SystemProfileProtos$SystemProfileProto$Hardware$Graphics();
                    }
                    input.readMessage(graphics);
                    break;
                // 101 is field 12 with wire type 5 (12 << 3 | 5) for the four-byte float; 106
                // below is field 13 length-delimited (13 << 3 | 2).
                case 101:
                    screenDensity = input.readFloat();
                    break;
                case 106:
                    if (cpu == null) {
                        cpu = new SystemProfileProtos$SystemProfileProto$Hardware$CPU();
                    }
                    input.readMessage(cpu);
                    break;
            }
        }
    }

}
