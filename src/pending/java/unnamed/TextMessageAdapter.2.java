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

import java.io.IOException;

public final class TextMessageAdapter extends ProtoAdapter<TextMessage> {
    public TextMessageAdapter(FieldEncoding fieldEncoding, KClass type, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, type, str, syntax, obj, str2);
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, TextMessage message) throws IOException {
        // The reverse writer fills from the end, so unknown fields are written first here to come
        // after field 1, as in the forward encode.
        reverseProtoWriter.writeBytes(message.unknownFields());
        String text = message.text;
        // Empty text is the default and is not written; decode gives "" when field 1 is absent.
        if (!Intrinsics.areEqual(text, "")) {
            ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, text);
        }
    }

    @Override
    public final TextMessage decode(ProtoReader protoReader) throws IOException {
        long beginMessage = protoReader.beginMessage();
        String str = "";
        while (true) {
            int nextTag = protoReader.nextTag();
            // -1 marks the end of the message; unknown fields read so far stay attached to the
            // result.
            if (nextTag == -1) {
                return new TextMessage(str, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
            if (nextTag != 1) {
                protoReader.readUnknownField(nextTag);
            } else {
                // If field 1 appears more than once, the last value wins.
                str = ProtoAdapter.STRING.decode(protoReader);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, TextMessage message) throws IOException {
        String text = message.text;
        if (!Intrinsics.areEqual(text, "")) {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, text);
        }
        protoWriter.writeBytes(message.unknownFields());
    }

    @Override
    public final int encodedSize(TextMessage message) {
        int size = message.unknownFields().d();
        String text = message.text;
        // Must agree with encode: field 1 counts only when text is non-empty.
        if (!Intrinsics.areEqual(text, "")) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, text) + size;
        }
        return size;
    }

    @Override
    public final TextMessage redact(TextMessage message) {
        // Text is kept as it is; only the unknown fields are replaced.
        return new TextMessage(message.text, ByteString.EMPTY);
    }
}
