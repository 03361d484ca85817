/*
 * Protobuf nano message carrying a client id, a session id, a nested system profile and a repeated
 * list of histogram events. writeTo and computeSerializedSize each emit a field only when it is
 * non-null and skip null entries in the event array; they must stay in step so the cached size
 * matches the bytes written. mergeFrom reads tags until the input ends or the base class declines
 * an unknown tag. It overwrites the scalar fields, merges into an existing profile and appends to
 * the event array.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ChromeUserMetricsExtensionProtos$ChromeUserMetricsExtension extends
        ExtendableMessageNano<ChromeUserMetricsExtensionProtos$ChromeUserMetricsExtension> {
    public Long clientId;
    public Integer sessionId;
    public SystemProfileProtos$SystemProfileProto systemProfile;
    public HistogramEventProtos$HistogramEventProto[] histogramEvents;

    public ChromeUserMetricsExtensionProtos$ChromeUserMetricsExtension() {
        clear();
    }

    public ChromeUserMetricsExtensionProtos$ChromeUserMetricsExtension clear() {
        clientId = null;
        sessionId = null;
        systemProfile = null;
        histogramEvents = HistogramEventProtos$HistogramEventProto.emptyArray();
        unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (clientId != null) {
            output.writeFixed64(1, clientId);
        }
        if (sessionId != null) {
            output.writeInt32(2, sessionId);
        }
        if (systemProfile != null) {
            output.writeMessage(3, systemProfile);
        }
        if (histogramEvents != null && histogramEvents.length > 0) {
            for (int i = 0; i < histogramEvents.length; i++) {
                HistogramEventProtos$HistogramEventProto element = histogramEvents[i];
                if (element != null) {
                    output.writeMessage(6, element);
                }
            }
        }
        // Unknown fields and extensions kept by the base class are written after the known fields.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (clientId != null) {
            size += CodedOutputByteBufferNano.computeFixed64Size(1, clientId);
        }
        if (sessionId != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, sessionId);
        }
        if (systemProfile != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, systemProfile);
        }
        if (histogramEvents != null && histogramEvents.length > 0) {
            for (int i = 0; i < histogramEvents.length; i++) {
                HistogramEventProtos$HistogramEventProto element = histogramEvents[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(6, element);
                }
            }
        }
        return size;
    }

    @Override
    public ChromeUserMetricsExtensionProtos$ChromeUserMetricsExtension mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // A tag is the field number times 8 plus the wire type: 9 is field 1 as fixed64
                // (8+1), 16 is field 2 as varint, 26 is field 3 and 50 is field 6, both
                // length-delimited.
                case 9:
                    this.clientId = input.readFixed64();
                    break;
                case 16:
                    this.sessionId = input.readInt32();
                    break;
                case 26:
                    // A repeated occurrence of field 3 merges into the existing profile instead of
                    // replacing it.
                    if (systemProfile == null) {
                        systemProfile = new SystemProfileProtos$SystemProfileProto();
                    }
                    input.readMessage(systemProfile);
                    break;
                case 50: {
                    // Counts how many consecutive tag-50 entries start here, this one included, so
                    // the array is grown only once.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                    int i = histogramEvents == null ? 0 : histogramEvents.length;
                    // New entries are appended after any events already present: 2 existing plus 3
                    // read gives an array of 5.
                    HistogramEventProtos$HistogramEventProto[] newArray = new HistogramEventProtos$HistogramEventProto[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(histogramEvents, 0, newArray, 0, i);
                    }
                    // Each entry except the last is followed by its repeated tag, which readTag
                    // consumes; the tag after the last entry is left for the outer loop.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new HistogramEventProtos$HistogramEventProto();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last one
                    newArray[i] = new HistogramEventProtos$HistogramEventProto();
                    input.readMessage(newArray[i]);
                    histogramEvents = newArray;
                    break;
                }
                default:
                    // Unrecognized tags are kept as unknown fields; a false return ends parsing.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
