/*
 * Protocol-buffer nano message for the persisted metrics state: an optional session id and label,
 * two repeated lists of LogInfo, and an optional nested Stability message. reset gives both lists
 * the shared empty array so they start non-null, and sets the scalars and the nested message to
 * null. writeTo emits fields in field-number order and skips nulls and null list entries, and
 * computeSerializedSize adds up the same set, so the two must change together. mergeFields appends
 * parsed logs to the existing lists and merges into an existing Stability rather than replacing
 * it. parseFrom builds a fresh instance from a byte array.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class MetricsStateProtos$MetricsState extends ExtendableMessageNano<MetricsStateProtos$MetricsState> {
    public Integer sessionId;
    public MetricsStateProtos$LogInfo[] unsentLogs;
    public MetricsStateProtos$LogInfo[] persistedLogs;
    public String label;
    public MetricsStateProtos$Stability stability;

    public MetricsStateProtos$MetricsState() {
        reset();
    }

    public MetricsStateProtos$MetricsState reset() {
        sessionId = null;
        unsentLogs = MetricsStateProtos$LogInfo.emptyArray();
        persistedLogs = MetricsStateProtos$LogInfo.emptyArray();
        label = null;
        stability = null;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Only non-null fields are written, so an unset sessionId produces no bytes rather than a
        // zero.
        if (sessionId != null) {
            output.writeInt32(1, sessionId);
        }
        // Each LogInfo is written as its own field-2 entry; null slots in the array are skipped,
        // not encoded as empty messages.
        if (unsentLogs != null && unsentLogs.length > 0) {
            for (int i = 0; i < unsentLogs.length; i++) {
                MetricsStateProtos$LogInfo element = unsentLogs[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        if (persistedLogs != null && persistedLogs.length > 0) {
            for (int i = 0; i < persistedLogs.length; i++) {
                MetricsStateProtos$LogInfo element = persistedLogs[i];
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }
        if (label != null) {
            output.writeString(4, label);
        }
        if (stability != null) {
            output.writeMessage(5, stability);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Starts from the size of any stored unknown fields, which the base writeTo also emits.
        int size = super.computeSerializedSize();
        if (sessionId != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, sessionId);
        }
        if (unsentLogs != null && unsentLogs.length > 0) {
            for (int i = 0; i < unsentLogs.length; i++) {
                MetricsStateProtos$LogInfo element = unsentLogs[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        if (persistedLogs != null && persistedLogs.length > 0) {
            for (int i = 0; i < persistedLogs.length; i++) {
                MetricsStateProtos$LogInfo element = persistedLogs[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
        }
        if (label != null) {
            size += CodedOutputByteBufferNano.computeStringSize(4, label);
        }
        if (stability != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, stability);
        }
        return size;
    }

    public MetricsStateProtos$MetricsState mergeFields(CodedInputByteBufferNano input) throws IOException {
        int tag;
        int i;
        while (true) {
            tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;

                // Wire tags: 8 is field 1 as a varint, and 18, 26, 34 and 42 are fields 2 to 5 as
                // length-delimited entries (field << 3 | 2).
                case 8:
                    sessionId = input.readInt32();
                    break;

                case 18:
                    // Counts how many field-2 entries follow back to back and grows the array once
                    // for all of them, appending after any logs already present. Example: 2
                    // existing logs and 3 consecutive entries give an array of 5. The loop fills
                    // slots 2 and 3 and consumes the following tag each time, and the last slot is
                    // read after the loop without consuming a tag, because the outer loop reads
                    // the next one.
                    i = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int unsentLogsLength = unsentLogs == null ? 0 : unsentLogs.length;
                    MetricsStateProtos$LogInfo[] newUnsentLogs = new MetricsStateProtos$LogInfo[i + unsentLogsLength];
                    if (unsentLogsLength != 0) {
                        System.arraycopy(unsentLogs, 0, newUnsentLogs, 0, unsentLogsLength);
                    }
                    while (unsentLogsLength < newUnsentLogs.length - 1) {
                        newUnsentLogs[unsentLogsLength] = new MetricsStateProtos$LogInfo();
                        input.readMessage(newUnsentLogs[unsentLogsLength]);
                        input.readTag();
                        unsentLogsLength++;
                    }
                    newUnsentLogs[unsentLogsLength] = new MetricsStateProtos$LogInfo();
                    input.readMessage(newUnsentLogs[unsentLogsLength]);
                    unsentLogs = newUnsentLogs;
                    break;

                case 26:
                    // Same batched append as for unsent logs, applied to field 3.
                    tag = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int persistedLogsLength = persistedLogs == null ? 0 : persistedLogs.length;
                    MetricsStateProtos$LogInfo[] newPersistedLogs = new MetricsStateProtos$LogInfo[tag + persistedLogsLength];
                    if (persistedLogsLength != 0) {
                        System.arraycopy(persistedLogs, 0, newPersistedLogs, 0, persistedLogsLength);
                    }
                    while (persistedLogsLength < newPersistedLogs.length - 1) {
                        newPersistedLogs[persistedLogsLength] = new MetricsStateProtos$LogInfo();
                        input.readMessage(newPersistedLogs[persistedLogsLength]);
                        input.readTag();
                        persistedLogsLength++;
                    }
                    newPersistedLogs[persistedLogsLength] = new MetricsStateProtos$LogInfo();
                    input.readMessage(newPersistedLogs[persistedLogsLength]);
                    persistedLogs = newPersistedLogs;
                    break;

                case 34:
                    label = input.readString();
                    break;

                // A repeated field-5 entry merges into the existing Stability instead of replacing
                // it.
                case 42:
                    if (stability == null) {
                        stability = new MetricsStateProtos$Stability();
                    }
                    input.readMessage(stability);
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

    /**
     * Parses a whole byte array into a new instance; malformed input raises
     * InvalidProtocolBufferNanoException.
     */
    public static MetricsStateProtos$MetricsState parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MetricsStateProtos$MetricsState(), data);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return mergeFields(input);
    }
}
