/*
 * Records connection state as a protobuf-nano message with a boolean and an integer type code.
 * writeTo and computeSerializedSize cover the same two fields under the same null checks.
 * mergeFrom accepts a type code only in the range 0 to 8 and otherwise keeps the raw entry as
 * unknown field data. An unrecognized value is therefore not lost and is written back after the
 * known fields.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class SystemProfileProtos$SystemProfileProto$Network
    extends ExtendableMessageNano<SystemProfileProtos$SystemProfileProto$Network> {

    // optional bool connected = 1;
    public Boolean connected;

    // optional int32 type = 2;
    public Integer connectionType;

    public SystemProfileProtos$SystemProfileProto$Network() {
        clear();
    }

    public SystemProfileProtos$SystemProfileProto$Network clear() {
        connected = null;
        connectionType = null;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (connected != null) {
            output.writeBool(1, connected);
        }

        if (connectionType != null) {
            output.writeInt32(2, connectionType);
        }

        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (connected != null) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, connected);
        }

        if (connectionType != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, connectionType);
        }

        return size;
    }

    @Override
    public SystemProfileProtos$SystemProfileProto$Network mergeFrom(CodedInputByteBufferNano input)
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
                // Tag 8 is field 1 as a varint; tag 16 below is field 2 as a varint (2 << 3 | 0).
                case 8:
                    connected = input.readBool();
                    break;
                case 16:
                    // The position after the tag is saved so that a rejected value can be reread
                    // in full when it is stored as unknown data.
                    int position = input.getPosition();
                    int type = input.readInt32();
                    // Values outside the known range are kept as unknown fields
                    switch (type) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            // For example, a value of 3 is stored here; a value of 9 goes to the
                            // default branch and leaves connectionType as it was.
                            connectionType = type;
                            break;
                        default:
                            // Rewinding lets storeUnknownField read the value bytes again together
                            // with the tag already consumed, so the entry is kept exactly; the
                            // boolean it returns is not checked here.
                            input.rewindToPosition(position);
                            this.storeUnknownField(input, tag);
                            break;
                    }
                    break;
            }
        }
    }
}
