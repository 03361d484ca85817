/*
 * Holds a Wire protobuf message with one optional request header and any unknown fields kept from
 * decoding. The static ADAPTER does all encoding and decoding. Equality, hashing and the text form
 * cover only those two parts. Instances come only from the constructor, because newBuilder always
 * throws.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;

import java.util.ArrayList;

public final class AliceRequestPayload extends Message {
    private static final long serialVersionUID = 0L;
    public static final AliceRequestPayloadAdapter ADAPTER;
    public final RequestHeader header;

    static {
        FieldEncoding encoding = FieldEncoding.LENGTH_DELIMITED;
        KClass type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AliceRequestPayload.class);
        Syntax syntax = Syntax.PROTO_3;
        // The adapter is created once, at class load, with length-delimited encoding and proto3
        // syntax. The type URL and .proto file name passed here are how Wire identifies this
        // message.
        ADAPTER = new AliceRequestPayloadAdapter(encoding, type, "type.googleapis.com/quark.core.proto.TSpeechInput.TRequestPayload", syntax, null, "alice_request.proto");
    }

    public AliceRequestPayload(RequestHeader header, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.header = header;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof AliceRequestPayload)) {
            return false;
        } else {
            AliceRequestPayload payload = (AliceRequestPayload) other;
            // Unknown fields are compared before the header. Two payloads with equal headers but
            // different retained unknown bytes are therefore unequal.
            if (!Intrinsics.areEqual(this.unknownFields(), payload.unknownFields())) {
                return false;
            } else {
                return Intrinsics.areEqual(this.header, payload.header);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The inherited hashCode field caches the result, and zero means not yet computed, so a
        // true hash of zero is recomputed on every call. Example: unknown fields hashing to 2 and
        // a null header give 2*37 = 74.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37;
            RequestHeader header = this.header;
            if (header != null) {
                result += header.hashCode();
            }

            this.hashCode = result;
        }

        return result;
    }

    @Override
    public final Message.Builder newBuilder() {
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public final String toString() {
        // A null header leaves the list empty, so the text form is just the prefix and suffix.
        ArrayList list = new ArrayList<>();
        RequestHeader header = this.header;
        if (header != null) {
            list.add("Header=" + header);
        }

        return CollectionsKt.joinToString(list, ", ", "TRequestPayload{", "}", -1, "...", null);
    }
}
