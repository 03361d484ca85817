/*
 * Holds one pair of fixed-width 32-bit values as a protobuf-nano message and converts it to and
 * from the wire format. The constructor calls clear, so every field starts unset (null). writeTo
 * emits only the non-null fields, computeSerializedSize adds up the same fields under the same
 * checks, and mergeFrom fills fields from a stream while keeping unrecognized tags as unknown
 * field data. emptyArray supplies a shared zero-length array, which the parent message uses as its
 * empty repeated list.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

import java.io.IOException;

public final class SystemProfileProtos$SystemProfileProto$FieldTrial extends
    ExtendableMessageNano<SystemProfileProtos$SystemProfileProto$FieldTrial> {

    /**
     * Volatile so that the double-checked lock in emptyArray publishes a fully built array to
     * other threads.
     */
    private static volatile SystemProfileProtos$SystemProfileProto$FieldTrial[] emptyArrayCache;

    // optional fixed32 name_hash = 1;
    public Integer nameHash;

    // optional fixed32 group_name_hash = 2;
    public Integer groupNameHash;

    public static SystemProfileProtos$SystemProfileProto$FieldTrial[] emptyArray() {
        // Lazily initializes the empty array
        if (emptyArrayCache == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                // Checked again inside the lock because another thread may have created the array
                // between the first check and taking the lock.
                if (emptyArrayCache == null) {
                    emptyArrayCache = new SystemProfileProtos$SystemProfileProto$FieldTrial[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public SystemProfileProtos$SystemProfileProto$FieldTrial() {
        clear();
    }

    public SystemProfileProtos$SystemProfileProto$FieldTrial clear() {
        nameHash = null;
        groupNameHash = null;
        unknownFieldData = null;
        // -1 marks the cached serialized size as not computed, so the next size query recomputes
        // it from the cleared fields.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (nameHash != null) {
            output.writeFixed32(1, nameHash);
        }

        if (groupNameHash != null) {
            output.writeFixed32(2, groupNameHash);
        }

        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (nameHash != null) {
            size += CodedOutputByteBufferNano.computeFixed32Size(1, nameHash);
        }

        if (groupNameHash != null) {
            size += CodedOutputByteBufferNano.computeFixed32Size(2, groupNameHash);
        }

        return size;
    }

    @Override
    public SystemProfileProtos$SystemProfileProto$FieldTrial mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Any other tag is kept as unknown data; a false result ends the parse and
                    // returns what has been read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 13 is field 1 with wire type 5, the fixed32 encoding (1 << 3 | 5); tag 21
                // below is field 2 built the same way (2 << 3 | 5).
                case 13:
                    nameHash = input.readFixed32();
                    break;
                case 21:
                    groupNameHash = input.readFixed32();
                    break;
            }
        }
    }

}
