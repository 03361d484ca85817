/*
 * Wire adapter for a message holding one string in field 1 plus any unknown fields: encoding skips
 * the field when it is the empty string, decoding defaults it to empty, and redact keeps the
 * string while dropping unknown fields.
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

public final class StringValueAdapter2 extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter writer, Object message) throws java.io.IOException {
        StringMessage4 stringMessage4 = (StringMessage4) message;
        // ReverseProtoWriter emits bytes back to front, so writing unknown fields first puts them
        // after field 1, the same order as the forward encode below.
        writer.writeBytes(stringMessage4.unknownFields());
        String str = stringMessage4.value;
        if (!Intrinsics.areEqual(str, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, str);
        }
    }

    @Override
    public final Object decode(ProtoReader reader) throws java.io.IOException {
        // The token from beginMessage is needed by endMessageAndGetUnknownFields to close this
        // message and return what readUnknownField kept.
        long beginMessage = reader.beginMessage();
        String str = "";
        while (true) {
            int nextTag = reader.nextTag();
            // -1 marks the end of the message; a repeated field 1 overwrites str, so the last
            // value wins, and a missing one leaves the empty string.
            if (nextTag != -1) {
                if (nextTag != 1) {
                    reader.readUnknownField(nextTag);
                } else {
                    str = (String) ProtoAdapter.STRING.decode(reader);
                }
            } else {
                okio.ByteString endMessageAndGetUnknownFields = reader.endMessageAndGetUnknownFields(beginMessage);
                return new StringMessage4(str, endMessageAndGetUnknownFields);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object message) throws java.io.IOException {
        StringMessage4 stringMessage4 = (StringMessage4) message;
        String str = stringMessage4.value;
        if (!Intrinsics.areEqual(str, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, str);
        }
        writer.writeBytes(stringMessage4.unknownFields());
    }

    /**
     * Sums the unknown field bytes and the tagged string, e.g. value "ab" with no unknown fields
     * gives 1 tag byte + 1 length byte + 2 = 4; an empty string adds nothing.
     */
    @Override
    public final int encodedSize(Object message) {
        StringMessage4 stringMessage4 = (StringMessage4) message;
        int bytes = stringMessage4.unknownFields().size();
        String str = stringMessage4.value;
        if (!Intrinsics.areEqual(str, "")) {
            return bytes + ProtoAdapter.STRING.encodedSizeWithTag(1, str);
        }
        return bytes;
    }

    @Override
    public final Object redact(Object value) {
        return new StringMessage4(((StringMessage4) value).value, okio.ByteString.EMPTY);
    }

    public StringValueAdapter2(FieldEncoding fieldEncoding, KClass kClass, String str, Syntax syntax, Object identity, String str3) {
        super(fieldEncoding, kClass, str, syntax, identity, str3);
    }

}
