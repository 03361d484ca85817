/*
 * A Wire protobuf adapter for RecordMessage, with fields bytes (tag 1), payload (2), metadata (3),
 * footer (4) and header (6). Both encoders produce the same byte order, decode rebuilds the
 * message from tags in any order, encodedSize adds up the fields the encoders write, and redact
 * strips nested data and unknown fields.
 */
package unnamed;

import kotlin.reflect.KClass;

import okio.ByteString;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

public final class RecordProtoAdapter extends ProtoAdapter {
    public RecordProtoAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }

    /**
     * ReverseProtoWriter emits fields back to front. Writing unknown fields, header, bytes,
     * footer, metadata and payload in that order therefore puts payload, metadata, footer, bytes,
     * header and unknown fields on the wire, matching the forward encoder below.
     */
    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter writer, Object o) throws java.io.IOException {
        RecordMessage value = (RecordMessage) o;
        writer.writeBytes(value.unknownFields());
        // Header and bytes are passed without a null check, unlike the three optional fields.
        Header.ADAPTER.encodeWithTag(writer, 6, value.header);
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.bytes);
        if (value.footer != null) {
            Footer.ADAPTER.encodeWithTag(writer, 4, value.footer);
        }
        if (value.metadata != null) {
            Metadata.ADAPTER.encodeWithTag(writer, 3, value.metadata);
        }
        if (value.payload != null) {
            Payload.ADAPTER.encodeWithTag(writer, 2, value.payload);
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader reader) throws java.io.IOException {
        long beginMessage = reader.beginMessage();
        ByteString bytes = null;
        Header header = null;
        Payload payload = null;
        Metadata metadata = null;
        Footer footer = null;
        // Reads until nextTag returns -1 at the end of this message; a tag seen twice keeps only
        // its last value.
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag == -1) {
                // Fields never seen stay null. endMessageAndGetUnknownFields returns the bytes
                // kept by readUnknownField, so unrecognised tags are written back out by the
                // encoders.
                return new RecordMessage(bytes, header, payload, metadata, footer, reader.endMessageAndGetUnknownFields(beginMessage));
            }
            if (nextTag == 1) {
                bytes = (ByteString) ProtoAdapter.BYTES.decode(reader);
            } else if (nextTag != 2) {
                if (nextTag != 3) {
                    if (nextTag != 4) {
                        if (nextTag != 6) {
                            // Any tag other than 1, 2, 3, 4 and 6, including 5, is kept as an
                            // unknown field rather than rejected.
                            reader.readUnknownField(nextTag);
                        } else {
                            header = (Header) Header.ADAPTER.decode(reader);
                        }
                    } else {
                        footer = (Footer) Footer.ADAPTER.decode(reader);
                    }
                } else {
                    metadata = (Metadata) Metadata.ADAPTER.decode(reader);
                }
            } else {
                payload = (Payload) Payload.ADAPTER.decode(reader);
            }
        }
    }

    /**
     * The forward writer's order must stay the reverse of the ReverseProtoWriter method, so that
     * both produce identical bytes.
     */
    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, Object o) throws java.io.IOException {
        RecordMessage value = (RecordMessage) o;
        if (value.payload != null) {
            Payload.ADAPTER.encodeWithTag(writer, 2, value.payload);
        }
        if (value.metadata != null) {
            Metadata.ADAPTER.encodeWithTag(writer, 3, value.metadata);
        }
        if (value.footer != null) {
            Footer.ADAPTER.encodeWithTag(writer, 4, value.footer);
        }
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.bytes);
        Header.ADAPTER.encodeWithTag(writer, 6, value.header);
        writer.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object o) {
        RecordMessage value = (RecordMessage) o;
        // The total must match what encode writes, so each optional field is counted only when it
        // is non-null, just as it is written.
        int size = ProtoAdapter.BYTES.encodedSizeWithTag(1, value.bytes) + Header.ADAPTER.encodedSizeWithTag(6, value.header) + value.unknownFields().d();
        if (value.payload != null) {
            size += Payload.ADAPTER.encodedSizeWithTag(2, value.payload);
        }
        if (value.metadata != null) {
            size += Metadata.ADAPTER.encodedSizeWithTag(3, value.metadata);
        }
        return value.footer != null ? size + Footer.ADAPTER.encodedSizeWithTag(4, value.footer) : size;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object o) {
        RecordMessage value = (RecordMessage) o;
        Header header = value.header != null ? (Header) Header.ADAPTER.redact(value.header) : null;
        Payload payload = value.payload != null ? (Payload) Payload.ADAPTER.redact(value.payload) : null;
        Metadata metadata = value.metadata != null ? (Metadata) Metadata.ADAPTER.redact(value.metadata) : null;
        Footer footer = value.footer != null ? (Footer) Footer.ADAPTER.redact(value.footer) : null;
        // Bytes are kept as they are, each nested message is redacted by its own adapter, and
        // unknown fields are replaced by ByteString.EMPTY.
        return new RecordMessage(value.bytes, header, payload, metadata, footer, ByteString.EMPTY);
    }
}
