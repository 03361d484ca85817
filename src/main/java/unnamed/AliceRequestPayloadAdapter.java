/*
 * Converts AliceRequestPayload to and from protobuf wire form and hands the header body to
 * RequestHeader.ADAPTER. decode and both encode methods use the same tag, and encodedSize must
 * equal the bytes either encode writes. Objects arrive untyped and are cast to
 * AliceRequestPayload, so any other type throws ClassCastException.
 */
package unnamed;

import kotlin.reflect.KClass;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

/**
 * Adapter of AliceRequestPayload: its one known field, the header, at tag 1 (GUESS: the message's
 * only field, first tag). Any other tag is kept as an unknown field so it survives re-encoding.
 */
public final class AliceRequestPayloadAdapter extends ProtoAdapter {

    public AliceRequestPayloadAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws java.io.IOException {
        // Reads tags until -1. A repeated tag 1 keeps the last header, a missing one leaves it
        // null, and unknown fields are gathered between beginMessage and
        // endMessageAndGetUnknownFields.
        long beginMessage = protoReader.beginMessage();
        RequestHeader header = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                break;
            } else if (nextTag == 1) {
                header = (RequestHeader) RequestHeader.ADAPTER.decode(protoReader);
            } else {
                protoReader.readUnknownField(nextTag);
            }
        }
        return new AliceRequestPayload(header, protoReader.endMessageAndGetUnknownFields(beginMessage));
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws java.io.IOException {
        AliceRequestPayload payload = (AliceRequestPayload) obj;
        // A null header writes nothing, so an empty payload encodes only its unknown bytes.
        if (payload.header != null) {
            RequestHeader.ADAPTER.encodeWithTag(protoWriter, 1, payload.header);
        }
        protoWriter.writeBytes(payload.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws java.io.IOException {
        AliceRequestPayload payload = (AliceRequestPayload) obj;
        // Reverse order of the forward encode: unknown fields first, then the header.
        reverseProtoWriter.writeBytes(payload.unknownFields());
        if (payload.header != null) {
            RequestHeader.ADAPTER.encodeWithTag(reverseProtoWriter, 1, payload.header);
        }
    }

    @Override
    public final int encodedSize(Object obj) {
        AliceRequestPayload payload = (AliceRequestPayload) obj;
        // For a header with a 4-byte body, this adds 1 key byte, 1 length byte and 4, so 6, on top
        // of the unknown bytes.
        int size = payload.unknownFields().size();
        if (payload.header != null) {
            size += RequestHeader.ADAPTER.encodedSizeWithTag(1, payload.header);
        }
        return size;
    }

    @Override
    public final Object redact(Object obj) {
        AliceRequestPayload payload = (AliceRequestPayload) obj;
        // The redacted copy keeps only the redacted header and drops every unknown field.
        RequestHeader header = payload.header != null ? (RequestHeader) RequestHeader.ADAPTER.redact(payload.header) : null;
        return new AliceRequestPayload(header, okio.ByteString.EMPTY);
    }
}
