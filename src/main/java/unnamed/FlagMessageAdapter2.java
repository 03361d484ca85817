/*
 * Encodes and decodes, with the Wire runtime, a protobuf message whose one known field is boolean
 * tag 1. Unknown fields met while decoding are kept on the message and written back out. The flag
 * is written only when true, so a false flag and an absent field decode the same. encodedSize
 * matches both encode paths byte for byte.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import kotlin.reflect.KClass;
import okio.ByteString;
import java.io.IOException;

public final class FlagMessageAdapter2 extends ProtoAdapter {
    public FlagMessageAdapter2(FieldEncoding fieldEncoding, KClass kClass, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, kClass, str, syntax, obj, str2);
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object flag) throws IOException {
        Message2 value = (Message2) flag;
        // ReverseProtoWriter builds its output back to front, so writing the unknown fields first
        // places them after tag 1 in the final bytes, the same order the forward encoder produces.
        writer.writeBytes(value.unknownFields());
        boolean z = value.flag;
        if (z) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, Boolean.valueOf(z));
        }
    }

    @Override
    public final int encodedSize(Object flag) {
        Message2 value = (Message2) flag;
        int d = value.unknownFields().size();
        boolean z = value.flag;
        // Example: flag true with 3 unknown-field bytes gives 2 + 3 = 5, one byte for the tag and
        // one for the value.
        return z ? ProtoAdapter.BOOL.encodedSizeWithTag(1, Boolean.valueOf(z)) + d : d;
    }

    @Override
    public final void encode(ProtoWriter writer, Object flag) throws IOException {
        Message2 value = (Message2) flag;
        boolean z = value.flag;
        if (z) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, Boolean.valueOf(z));
        }
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public final Object redact(Object flag) {
        // Redaction keeps the flag and drops every unknown field.
        boolean z = ((Message2) flag).flag;
        ByteString unknownFields = ByteString.EMPTY;
        return new Message2(z, unknownFields);
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        long beginMessage = reader.beginMessage();
        boolean z = false;
        while (true) {
            int nextTag = reader.nextTag();
            // -1 marks the end of the message; the unknown fields gathered so far are attached to
            // the result.
            if (nextTag == -1) {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(beginMessage);
                return new Message2(z, unknownFields);
            } else if (nextTag != 1) {
                // Unrecognised tags are preserved rather than dropped, so re-encoding keeps them.
                reader.readUnknownField(nextTag);
            } else {
                // If tag 1 appears more than once, the last value wins.
                z = ProtoAdapter.BOOL.decode(reader).booleanValue();
            }
        }
    }
}
