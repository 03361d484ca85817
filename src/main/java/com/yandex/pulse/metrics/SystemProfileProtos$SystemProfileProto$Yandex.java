/*
 * Carries an application name, a version string and a channel code as a protobuf-nano message.
 * writeTo and computeSerializedSize handle the same non-null fields under the same field numbers,
 * 1, 6 and 12. mergeFrom reads them back but accepts a channel code only from 0 to 2. Any other
 * code is kept as unknown field data, so it is written out again unchanged.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class SystemProfileProtos$SystemProfileProto$Yandex extends
    ExtendableMessageNano<SystemProfileProtos$SystemProfileProto$Yandex> {

    // optional string app_name = 1;
    public String appName;

    // optional string app_version = 6;
    public String appVersion;

    // optional Channel channel = 12;
    public Integer channel;

    public SystemProfileProtos$SystemProfileProto$Yandex() {
        clear();
    }

    public SystemProfileProtos$SystemProfileProto$Yandex clear() {
        appName = null;
        appVersion = null;
        channel = null;
        unknownFieldData = null;
        // -1 forces the serialized size to be recomputed after clearing.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (appName != null) {
            output.writeString(1, appName);
        }

        if (appVersion != null) {
            output.writeString(6, appVersion);
        }

        if (channel != null) {
            // The channel is written as a signed int32 varint; codes 0 to 2 take one byte after
            // the one-byte tag.
            output.writeInt32(12, channel);
        }

        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (appName != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, appName);
        }

        if (appVersion != null) {
            size += CodedOutputByteBufferNano.computeStringSize(6, appVersion);
        }

        if (channel != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(12, channel);
        }

        return size;
    }

    @Override
    public SystemProfileProtos$SystemProfileProto$Yandex mergeFrom(CodedInputByteBufferNano input)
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
                case 10:
                    appName = input.readString();
                    break;
                case 50:
                    appVersion = input.readString();
                    break;
                // Tag 96 is field 12 as a varint (12 << 3 | 0); tags 10 and 50 above are fields 1
                // and 6 length-delimited.
                case 96:
                    // Saved so that the value can be reread if it is rejected.
                    int position = input.getPosition();
                    int chan = input.readInt32();
                    // Values outside the known range are kept as unknown fields
                    switch (chan) {
                        case 0:
                        case 1:
                        case 2:
                            // For example, a code of 1 is stored; a code of 5 goes to the default
                            // branch and leaves channel untouched.
                            channel = chan;
                            break;
                        default:
                            // Rewinding to just after the tag lets storeUnknownField consume the
                            // value again and keep the tag and value together.
                            input.rewindToPosition(position);
                            this.storeUnknownField(input, tag);
                            break;
                    }
                    break;
            }
        }
    }
}
