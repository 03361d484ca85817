/*
 * Encodes StringValue messages that hold one string field at tag 1, following proto3 default
 * rules. The empty string is never written, and decoding yields "" when the tag is absent. Unknown
 * fields read during decoding stay on the message and are written back by both encoders, while
 * redact drops them.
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
import unnamed.wiremsg.StringValue;

/**
 * Protobuf adapter for StringValue message type.
 * Handles serialization/deserialization of string value to/from protobuf format.
 */
public final class StringValueAdapter3 extends ProtoAdapter {
    public StringValueAdapter3(FieldEncoding encoding, KClass sourceClass,
                              String className, Syntax protoSyntax, Object defaultValue,
                              String protoFile) {
        super(encoding, sourceClass, className, protoSyntax, defaultValue, protoFile);
    }

    @Override
    public Object decode(ProtoReader reader) throws java.io.IOException {
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields once
        // the tag loop ends.
        long token = reader.beginMessage();
        String value = ""; // Default value if field not present

        while (true) {
            int tag = reader.nextTag();
            // nextTag returns -1 at the end of the message, which ends the loop.
            if (tag == -1) {
                break;
            }
            if (tag == 1) {
                // If tag 1 appears more than once, the last value read wins.
                value = (String) STRING.decode(reader);
            } else {
                // Tags other than 1 are skipped here but recorded, so the unknown fields collected
                // below include them.
                reader.readUnknownField(tag);
            }
        }

        okio.ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        return new StringValue(value, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, Object message) throws java.io.IOException {
        StringValue stringValue = (StringValue) message;
        String value = stringValue.value;
        // Proto3 omits default scalars, so "" writes no bytes for field 1. encodedSize applies the
        // same test so that the computed size matches what is written.
        if (!Intrinsics.areEqual(value, "")) {
            STRING.encodeWithTag(writer, 1, value);
        }
        writer.writeBytes(stringValue.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Object message) throws java.io.IOException {
        StringValue stringValue = (StringValue) message;
        // The reverse writer fills its buffer from the end, so writing unknown fields first places
        // them after field 1, the same order the forward encoder produces.
        writer.writeBytes(stringValue.unknownFields());
        String value = stringValue.value;
        if (!Intrinsics.areEqual(value, "")) {
            STRING.encodeWithTag(writer, 1, value);
        }
    }

    @Override
    public int encodedSize(Object message) {
        StringValue stringValue = (StringValue) message;
        int unknownFieldsSize = stringValue.unknownFields().size();
        String value = stringValue.value;
        if (!Intrinsics.areEqual(value, "")) {
            unknownFieldsSize += STRING.encodedSizeWithTag(1, value);
        }
        return unknownFieldsSize;
    }

    @Override
    public Object redact(Object message) {
        String value = ((StringValue) message).value;
        // Redaction returns a new message that keeps the string value and clears only the unknown
        // fields.
        return new StringValue(value, okio.ByteString.EMPTY);
    }
}
