/*
 * Root protobuf-nano message for a system profile. It combines plain fields (an application id,
 * session id, build id and install source code) with nested OS, hardware, network and Yandex
 * messages and a repeated list of field-trial entries. writeTo emits the non-null fields in
 * ascending field number, writes each nested message as a length-prefixed block, and then appends
 * unknown data kept by the base class. computeSerializedSize must follow the same fields and null
 * checks, or the length prefixes will not match the bytes. mergeFrom creates nested messages on
 * first use, merges repeated occurrences into them, and appends field-trial entries to the array.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SystemProfileProtos$SystemProfileProto extends
    ExtendableMessageNano<SystemProfileProtos$SystemProfileProto> {

    // string app_id = 2;
    public String appId;

    // optional InstallationSource install_source = 10;
    public Integer installSource;

    // optional string session_id = 4;
    public String sessionId;

    // optional string build_id = 26;
    public String buildId;

    // optional OS os = 5;
    public SystemProfileProtos$SystemProfileProto$OS os;

    // optional Hardware hardware = 6;
    public SystemProfileProtos$SystemProfileProto$Hardware hardware;

    // optional Yandex yandex = 1000;
    public SystemProfileProtos$SystemProfileProto$Yandex yandex;

    // optional Network network = 13;
    public SystemProfileProtos$SystemProfileProto$Network network;

    // repeated FieldTrial field_trial = 9;
    public SystemProfileProtos$SystemProfileProto$FieldTrial[] fieldTrials;

    public SystemProfileProtos$SystemProfileProto() {
        clear();
    }

    public SystemProfileProtos$SystemProfileProto clear() {
        appId = null;
        installSource = null;
        sessionId = null;
        os = null;
        hardware = null;
        network = null;
        // fieldTrials gets the shared empty array rather than null, so the serializers and the
        // append step see a length of 0.
        fieldTrials = SystemProfileProtos$SystemProfileProto$FieldTrial.emptyArray();
        yandex = null;
        buildId = null;
        unknownFieldData = null;
        // -1 marks the cached size stale, so it is recomputed from the cleared fields.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (this.appId != null) {
            output.writeString(2, this.appId);
        }

        if (this.sessionId != null) {
            output.writeString(4, this.sessionId);
        }

        if (this.os != null) {
            output.writeMessage(5, this.os);
        }

        if (this.hardware != null) {
            output.writeMessage(6, this.hardware);
        }

        // Null elements in the array are skipped, so an array with holes serializes as a shorter
        // list.
        if (this.fieldTrials != null && this.fieldTrials.length > 0) {
            for (int i = 0; i < this.fieldTrials.length; i++) {
                SystemProfileProtos$SystemProfileProto$FieldTrial element = this.fieldTrials[i];
                if (element != null) {
                    output.writeMessage(9, element);
                }
            }
        }

        // The install source is written under field 10, between the repeated field 9 and field 13,
        // which keeps the output in field-number order.
        if (this.installSource != null) {
            output.writeInt32(10, this.installSource);
        }

        if (this.network != null) {
            output.writeMessage(13, this.network);
        }

        if (this.buildId != null) {
            output.writeString(26, this.buildId);
        }

        if (this.yandex != null) {
            output.writeMessage(1000, this.yandex);
        }

        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();

        if (this.appId != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2,
                    this.appId);
        }

        if (this.sessionId != null) {
            size += CodedOutputByteBufferNano.computeStringSize(4,
                    this.sessionId);
        }

        if (this.os != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.os);
        }

        if (this.hardware != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.hardware);
        }

        // This loop must skip exactly the elements that writeTo skips, otherwise the total
        // disagrees with the bytes written.
        if (this.fieldTrials != null && this.fieldTrials.length > 0) {
            for (int i = 0; i < this.fieldTrials.length; i++) {
                SystemProfileProtos$SystemProfileProto$FieldTrial element = this.fieldTrials[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(9, element);
                }
            }
        }

        if (this.installSource != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(10, this.installSource);
        }

        if (this.network != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(13, this.network);
        }

        if (this.buildId != null) {
            size += CodedOutputByteBufferNano.computeStringSize(26,
                    this.buildId);
        }

        if (this.yandex != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1000, this.yandex);
        }

        return size;
    }

    @Override
    public SystemProfileProtos$SystemProfileProto mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
                // Tags 18, 34, 42 and 50 are fields 2, 4, 5 and 6 length-delimited (n << 3 | 2).
                case 18:
                    this.appId = input.readString();
                    break;
                case 34:
                    this.sessionId = input.readString();
                    break;
                case 42:
                    // Reusing an existing os object means a second field-5 entry merges into it
                    // rather than replacing it.
                    if (this.os == null) {
                        this.os = new SystemProfileProtos$SystemProfileProto$OS();
                    }
                    input.readMessage(this.os);
                    break;
                case 50:
                    if (this.hardware == null) {
                        this.hardware = new SystemProfileProtos$SystemProfileProto$Hardware();
                    }
                    input.readMessage(this.hardware);
                    break;
                // Tag 74 is field 9 length-delimited (9 << 3 | 2); the outer readTag has already
                // consumed the first tag of the run.
                case 74: {
                    // Appends all consecutive field trial entries to the existing array
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 74);
                    // The new array holds the old entries plus the number of consecutive field-9
                    // entries that getRepeatedFieldArrayLength counted from here.
                    int i = this.fieldTrials == null ? 0
                            : this.fieldTrials.length;
                    SystemProfileProtos$SystemProfileProto$FieldTrial[] tmp =
                            new SystemProfileProtos$SystemProfileProto$FieldTrial[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.fieldTrials, 0, tmp, 0, i);
                    }
                    // Each element except the last is followed by a read of its next tag, which is
                    // the 74 of the following entry. The last element is read without it, so the
                    // outer loop reads the tag after the run. For example, two old entries plus
                    // three new ones give a length of 5: indexes 2 and 3 are read here and index 4
                    // below.
                    while (i < tmp.length - 1) {
                        tmp[i] = new SystemProfileProtos$SystemProfileProto$FieldTrial();
                        input.readMessage(tmp[i]);
                        input.readTag();
                        i++;
                    }
                    tmp[i] = new SystemProfileProtos$SystemProfileProto$FieldTrial();
                    input.readMessage(tmp[i]);
                    // The array is replaced rather than grown in place, so code holding the old
                    // array still sees only the old entries.
                    this.fieldTrials = tmp;
                    break;
                }
                // Tag 106 is field 13 length-delimited; the order of cases in the switch does not
                // affect which branch runs.
                case 106:
                    if (this.network == null) {
                        this.network = new SystemProfileProtos$SystemProfileProto$Network();
                    }
                    input.readMessage(this.network);
                    break;
                // Tag 80 is field 10 as a varint. Only codes 0 to 4 are stored: for example, 2
                // sets installSource, while 7 is rewound, reread and kept as unknown data.
                case 80:
                    int position = input.getPosition();
                    int value = input.readInt32();
                    // Values outside the known range are kept as unknown fields
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.installSource = value;
                            break;
                        default:
                            input.rewindToPosition(position);
                            this.storeUnknownField(input, tag);
                            break;
                    }
                    break;
                // Tag 210 is field 26 length-delimited (26 << 3 | 2), and 8002 below is field 1000
                // built the same way (1000 << 3 | 2), which needs a two-byte tag.
                case 210:
                    this.buildId = input.readString();
                    break;
                case 8002:
                    if (this.yandex == null) {
                        this.yandex = new SystemProfileProtos$SystemProfileProto$Yandex();
                    }
                    input.readMessage(this.yandex);
                    break;
            }
        }
    }

}
