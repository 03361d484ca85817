/*
 * Wire ProtoAdapter that converts ActiveRequest values to and from protobuf. Tag 1 holds a
 * RequestStateProto, tag 2 a ResponseStateProto and tag 3 a request id string, and each nested
 * message is delegated to its own ADAPTER. Decoding, both encoders and encodedSize follow one
 * rule: an empty id and null states are left out of the wire form, and unknown fields are carried
 * through as raw bytes. encodedSize must match what encode writes, so a change to any field
 * condition has to be made in all three places.
 */
package unnamed;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

public final class EnvelopeProtoAdapter extends ProtoAdapter {
    public EnvelopeProtoAdapter(final FieldEncoding fe, final KClass type,
                                final String typeUrl, final Syntax syntax,
                                final Object emptyValue, final String stringValue) {
        super(fe, type, typeUrl, syntax, emptyValue, stringValue);
    }

    @Override
    public final Object decode(final ProtoReader reader) {
        // These defaults stand for absent fields and are exactly what the encoders skip, so an
        // omitted field decodes back to the same value.
        ResponseStateProto responseState = null;
        RequestStateProto requestState = null;
        String requestId = "";

        final long token = reader.beginMessage();
        int field;
        // nextTag returns -1 once the message opened by beginMessage ends; a tag seen twice is
        // simply reassigned, so its last occurrence wins.
        while ((field = reader.nextTag()) != -1) {
            switch (field) {
                case 1 -> requestState = (RequestStateProto) RequestStateProto.ADAPTER.decode(reader);
                case 2 -> responseState = (ResponseStateProto) ResponseStateProto.ADAPTER.decode(reader);
                case 3 -> requestId = ProtoAdapter.STRING.decode(reader);
                // Unrecognized tags go through readUnknownField so that
                // endMessageAndGetUnknownFields can return them, keeping them for re-encoding.
                default -> reader.readUnknownField(field);
            }
        }

        final okio.ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        return new ActiveRequest(requestId, requestState, responseState, unknownFields);
    }

    /**
     * Redaction recurses into both nested messages and drops unknown fields, but keeps requestId
     * unchanged.
     */
    @Override
    public final Object redact(final Object value) {
        ActiveRequest ext = (ActiveRequest) value;
        RequestStateProto requestState = ext.requestState;
        RequestStateProto requestStateR = (requestState != null)
                ? (RequestStateProto) RequestStateProto.ADAPTER.redact(requestState)
                : null;
        ResponseStateProto responseState = ext.responseState;
        ResponseStateProto responseStateR = (responseState != null)
                ? (ResponseStateProto) ResponseStateProto.ADAPTER.redact(responseState)
                : null;
        return new ActiveRequest(ext.requestId, requestStateR, responseStateR, okio.ByteString.EMPTY);
    }

    @Override
    public final void encode(final ProtoWriter writer, final Object value) {
        String requestId = ((ActiveRequest) value).requestId;
        // The forward encoder writes field 3 first and the unknown bytes last, giving the order 3,
        // 1, 2, unknown.
        if (!Intrinsics.areEqual(requestId, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 3, requestId);
        }
        RequestStateProto requestState = ((ActiveRequest) value).requestState;
        if (requestState != null) {
            RequestStateProto.ADAPTER.encodeWithTag(writer, 1, requestState);
        }
        ResponseStateProto responseState = ((ActiveRequest) value).responseState;
        if (responseState != null) {
            ResponseStateProto.ADAPTER.encodeWithTag(writer, 2, responseState);
        }
        writer.writeBytes(((ActiveRequest) value).unknownFields());
    }

    /**
     * ReverseProtoWriter fills its output from back to front, so fields are written in the
     * opposite order, unknown bytes first and field 3 last, to give the same byte order as the
     * forward encoder.
     */
    @Override
    public final void encode(final ReverseProtoWriter writer, final Object value) {
        String requestId = ((ActiveRequest) value).requestId;
        writer.writeBytes(((ActiveRequest) value).unknownFields());
        ResponseStateProto responseState = ((ActiveRequest) value).responseState;
        if (responseState != null) {
            ResponseStateProto.ADAPTER.encodeWithTag(writer, 2, responseState);
        }
        RequestStateProto requestState = ((ActiveRequest) value).requestState;
        if (requestState != null) {
            RequestStateProto.ADAPTER.encodeWithTag(writer, 1, requestState);
        }
        if (!Intrinsics.areEqual(requestId, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 3, requestId);
        }
    }

    @Override
    public final int encodedSize(final Object value) {
        // Sums the same pieces the encoders write, under the same conditions; for example, a value
        // with id "" and both states null has a size equal to its unknown fields alone.
        var size = 0;
        size += ((ActiveRequest) value).unknownFields().size();
        String requestId = ((ActiveRequest) value).requestId;
        if (!Intrinsics.areEqual(requestId, "")) {
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, requestId);
        }
        RequestStateProto requestState = ((ActiveRequest) value).requestState;
        if (requestState != null) {
            size += RequestStateProto.ADAPTER.encodedSizeWithTag(1, requestState);
        }
        ResponseStateProto responseState = ((ActiveRequest) value).responseState;
        if (responseState != null) {
            size += ResponseStateProto.ADAPTER.encodedSizeWithTag(2, responseState);
        }
        return size;
    }
}
