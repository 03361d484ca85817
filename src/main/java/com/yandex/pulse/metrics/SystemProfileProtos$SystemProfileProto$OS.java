/*
 * Describes the operating system as a protobuf-nano message with three strings and a boolean, each
 * null until it is set or parsed. The constructor clears all fields. writeTo emits the non-null
 * fields in field-number order, followed by any unknown data held by the base class, and
 * computeSerializedSize sums the same fields. mergeFrom reads tags until end of input, overwriting
 * a field whenever its tag appears and keeping unrecognized tags.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class SystemProfileProtos$SystemProfileProto$OS
    extends ExtendableMessageNano<SystemProfileProtos$SystemProfileProto$OS> {

    // Operating system name, field 1.
    public String name;

    // Operating system version, field 2.
    public String version;

    // Build description, field 3.
    public String build;

    // Whether application is running on 64bits architecture, field 4.
    public Boolean is64Bit;

    public SystemProfileProtos$SystemProfileProto$OS() {
        clear();
    }

    public SystemProfileProtos$SystemProfileProto$OS clear() {
        name = null;
        version = null;
        build = null;
        is64Bit = null;
        unknownFieldData = null;
        // -1 invalidates any cached size, so it is recomputed after clearing.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (name != null) {
            output.writeString(1, name);
        }

        if (version != null) {
            output.writeString(2, version);
        }

        if (build != null) {
            output.writeString(3, build);
        }

        // A boolean is written as a one-byte varint, so an explicit false still produces output;
        // only null omits the field.
        if (is64Bit != null) {
            output.writeBool(4, is64Bit);
        }

        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (name != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, name);
        }

        if (version != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, version);
        }

        if (build != null) {
            size += CodedOutputByteBufferNano.computeStringSize(3, build);
        }

        if (is64Bit != null) {
            size += CodedOutputByteBufferNano.computeBoolSize(4, is64Bit);
        }

        return size;
    }

    @Override
    public SystemProfileProtos$SystemProfileProto$OS mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // A false result stops reading and returns what was parsed so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tags 10, 18 and 26 are fields 1 to 3 length-delimited (n << 3 | 2); tag 32 is
                // field 4 as a varint (4 << 3 | 0).
                case 10:
                    name = input.readString();
                    break;
                case 18:
                    version = input.readString();
                    break;
                case 26:
                    build = input.readString();
                    break;
                case 32:
                    is64Bit = input.readBool();
                    break;
            }
        }
    }

}
