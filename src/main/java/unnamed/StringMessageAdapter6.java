/*
 * Wire ProtoAdapter for a message with one string field, endpointId, at tag 1. Both encoders skip
 * that field when it is the empty string, and encodedSize applies the same rule so the size
 * matches the bytes written. Decoding starts from an empty string, keeps the last tag-1 value and
 * preserves any other tags as unknown fields. redact keeps endpointId and drops the unknown
 * fields.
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

public final class StringMessageAdapter6 extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter writer, Object obj) throws java.io.IOException {
        IotOpeningSensorExternalSource message = (IotOpeningSensorExternalSource) obj;
        writer.writeBytes(message.unknownFields());
        String str = message.endpointId;
        if (!Intrinsics.areEqual(str, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, str);
        }
    }

    @Override
    public final Object decode(ProtoReader reader) throws java.io.IOException {
        long beginToken = reader.beginMessage();
        String str = "";
        while (true) {
            int nextTag = reader.nextTag();
            // -1 marks the end of the message; unknown fields gathered so far are attached to the
            // result.
            if (nextTag == -1) {
                return new IotOpeningSensorExternalSource(str, reader.endMessageAndGetUnknownFields(beginToken));
            }
            if (nextTag != 1) {
                reader.readUnknownField(nextTag);
            } else {
                // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
                str = (String) ProtoAdapter.STRING.decode(reader);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object obj) throws java.io.IOException {
        IotOpeningSensorExternalSource message = (IotOpeningSensorExternalSource) obj;
        String str = message.endpointId;
        if (!Intrinsics.areEqual(str, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, str);
        }
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        IotOpeningSensorExternalSource message = (IotOpeningSensorExternalSource) obj;
        int size = message.unknownFields().size();
        String str = message.endpointId;
        // E.g. endpointId "ab" with no unknown fields: 1 tag byte + 1 length byte + 2 bytes = 4.
        return !Intrinsics.areEqual(str, "") ? ProtoAdapter.STRING.encodedSizeWithTag(1, str) + size : size;
    }

    @Override
    public final Object redact(Object value) {
        // Only the unknown fields are replaced, with an empty ByteString; endpointId passes
        // through unchanged.
        return new IotOpeningSensorExternalSource(((IotOpeningSensorExternalSource) value).endpointId, okio.ByteString.EMPTY);
    }

    public StringMessageAdapter6(FieldEncoding encoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(encoding, type, typeUrl, syntax, identity, sourceFile);
    }
}
