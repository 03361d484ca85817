/*
 * Stores two unsigned numeric ids and four strings as a protobuf-nano message, each field null
 * until it is set or parsed. writeTo and computeSerializedSize walk the same fields under the same
 * null checks, so their results agree. mergeFrom reads tags until the stream ends and overwrites
 * any field it meets, so a repeated tag keeps its last value. Field number 5 has no member here,
 * so a field-5 entry goes to unknown field data through the default branch and is written back out
 * by the base class.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class SystemProfileProtos$SystemProfileProto$Hardware$Graphics extends
    ExtendableMessageNano<SystemProfileProtos$SystemProfileProto$Hardware$Graphics> {

    // optional uint32 vendor_id = 1;
    public Integer vendorId;

    // optional uint32 device_id = 2;
    public Integer deviceId;

    // optional string gl_vendor = 3;
    public String glVendor;

    // optional string gl_renderer = 4;
    public String glRenderer;

    // optional string gl_version = 6;
    public String glVersion;

    // optional string gl_extensions = 7;
    public String glExtensions;

    public SystemProfileProtos$SystemProfileProto$Hardware$Graphics() {
        clear();
    }

    public SystemProfileProtos$SystemProfileProto$Hardware$Graphics clear() {
        vendorId = null;
        deviceId = null;
        glVendor = null;
        glRenderer = null;
        glVersion = null;
        glExtensions = null;
        unknownFieldData = null;
        // -1 invalidates the cached size so it is recomputed after clearing.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (vendorId != null) {
            output.writeUInt32(1, vendorId);
        }

        if (deviceId != null) {
            output.writeUInt32(2, deviceId);
        }

        if (glVendor != null) {
            output.writeString(3, glVendor);
        }

        if (glRenderer != null) {
            output.writeString(4, glRenderer);
        }

        // Field numbers skip 5, so glVersion is written under 6 and read back under tag 50 (6 << 3
        // | 2).
        if (glVersion != null) {
            output.writeString(6, glVersion);
        }

        if (glExtensions != null) {
            output.writeString(7, glExtensions);
        }

        // Unknown fields kept by mergeFrom are appended after the known ones, so data this class
        // does not model survives a read-write round trip.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (vendorId != null) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, vendorId);
        }

        if (deviceId != null) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, deviceId);
        }

        if (glVendor != null) {
            size += CodedOutputByteBufferNano.computeStringSize(3, glVendor);
        }

        if (glRenderer != null) {
            size += CodedOutputByteBufferNano.computeStringSize(4, glRenderer);
        }

        if (glVersion != null) {
            size += CodedOutputByteBufferNano.computeStringSize(6, glVersion);
        }

        if (glExtensions != null) {
            size += CodedOutputByteBufferNano.computeStringSize(7, glExtensions);
        }

        return size;
    }

    @Override
    public SystemProfileProtos$SystemProfileProto$Hardware$Graphics mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        // The loop ends normally only on tag 0 (end of input) or when the base class declines to
        // store a tag.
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
                // Tags 8 and 16 are varint fields 1 and 2; tags 26, 34, 50 and 58 are
                // length-delimited fields 3, 4, 6 and 7 (field << 3 | 2).
                case 8:
                    vendorId = input.readUInt32();
                    break;
                case 16:
                    deviceId = input.readUInt32();
                    break;
                case 26:
                    glVendor = input.readString();
                    break;
                case 34:
                    glRenderer = input.readString();
                    break;
                case 50:
                    glVersion = input.readString();
                    break;
                case 58:
                    glExtensions = input.readString();
                    break;
            }
        }
    }

}
