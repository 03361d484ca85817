/*
 * Wire ProtoAdapter for TRequestRef messages, which have one string field, requestId, at tag 1.
 * Both encode methods skip the field when it equals the empty string and copy the unknown fields
 * through. encodedSize follows the same skip rule, so the size it reports matches the bytes
 * written. decode starts from an empty id, so a message without tag 1 decodes to "", and redact
 * keeps only the id.
 */
package unnamed;

import kotlin.reflect.KClass;

import okio.ByteString;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

public final class EventProtoAdapter extends ProtoAdapter {
    public EventProtoAdapter(FieldEncoding fieldEncoding, KClass type, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, type, str, syntax, obj, str2);
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws java.io.IOException {
        TRequestRef message = (TRequestRef) value;
        // ReverseProtoWriter fills its output from back to front. Writing the unknown fields first
        // therefore places them after the id, the same order the forward encoder produces.
        writer.writeBytes(message.unknownFields());
        String str = message.requestId;
        if (!Intrinsics.areEqual(str, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, str);
        }
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws java.io.IOException {
        long beginMessage = protoReader.beginMessage();
        String str = "";
        while (true) {
            int nextTag = protoReader.nextTag();
            // nextTag returns -1 at the end of the message. The unknown fields gathered since
            // beginMessage are then attached to the new TRequestRef.
            if (nextTag == -1) {
                return new TRequestRef(str, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
            if (nextTag != 1) {
                // Any tag other than 1 is kept as an unknown field instead of being dropped, so
                // encoding the message again preserves it.
                protoReader.readUnknownField(nextTag);
            } else {
                // If tag 1 appears more than once, each read overwrites str, so the last value
                // wins.
                str = (String) ProtoAdapter.STRING.decode(protoReader);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws java.io.IOException {
        TRequestRef message = (TRequestRef) obj;
        String str = message.requestId;
        if (!Intrinsics.areEqual(str, "")) {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, str);
        }
        protoWriter.writeBytes(message.unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        TRequestRef message = (TRequestRef) obj;
        int d = message.unknownFields().size();
        String str = message.requestId;
        // Example: requestId "ab" costs 1 byte for the tag, 1 for the length and 2 for the text,
        // so 4 bytes plus the size of the unknown fields. An empty id adds nothing.
        return !Intrinsics.areEqual(str, "") ? ProtoAdapter.STRING.encodedSizeWithTag(1, str) + d : d;
    }

    @Override
    public final Object redact(Object obj) {
        String str = ((TRequestRef) obj).requestId;
        // Keeps the id and replaces the unknown fields with ByteString.EMPTY.
        return new TRequestRef(str, ByteString.EMPTY);
    }
}
