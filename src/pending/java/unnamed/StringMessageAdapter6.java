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
    public final void encode(ReverseProtoWriter writer, Object obj) {
        StringMessage message = (StringMessage) obj;
        writer.writeBytes(message.unknownFields());
        String str = message.value;
        // An empty string is the proto3 default and is omitted from the wire.
        if (!Intrinsics.areEqual(str, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, str);
        }
    }

    @Override
    public final Object decode(ProtoReader reader) {
        long beginToken = reader.beginMessage();
        String str = "";
        while (true) {
            int nextTag = reader.nextTag();
            // A tag of -1 marks the end of the message.
            if (nextTag == -1) {
                return new StringMessage(str, reader.endMessageAndGetUnknownFields(beginToken));
            }
            if (nextTag != 1) {
                // Unrecognized tags are kept as unknown fields so they survive a re-encode.
                reader.readUnknownField(nextTag);
            } else {
                // If tag 1 repeats, the last value wins.
                str = (String) ProtoAdapter.STRING.decode(reader);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object obj) {
        StringMessage message = (StringMessage) obj;
        String str = message.value;
        if (!Intrinsics.areEqual(str, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, str);
        }
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        StringMessage message = (StringMessage) obj;
        int size = message.unknownFields().size();
        String str = message.value;
        // The size must match what encode writes. Tag 1 counts only when the value is non-empty.
        return !Intrinsics.areEqual(str, "") ? ProtoAdapter.STRING.encodedSizeWithTag(1, str) + size : size;
    }

    @Override
    public final Object redact(Object value) {
        // Redaction keeps the value and drops all unknown fields.
        return new StringMessage(((StringMessage) value).value, okio.ByteString.EMPTY);
    }

    public StringMessageAdapter6(FieldEncoding encoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(encoding, type, typeUrl, syntax, identity, sourceFile);
    }
}
