/*
 * Wire adapter for CardButtonTheme, a message with one string field at tag 1 plus any unknown
 * fields. The empty string is the default: encode leaves it off the wire, and decode starts from
 * it, so a missing field reads back as empty. The two encode paths give the same byte order, with
 * the theme first and the unknown fields after it.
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

public final class StringMessageAdapter2 extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws java.io.IOException {
        CardButtonTheme message = (CardButtonTheme) value;

        // ReverseProtoWriter fills its output from the end, so writing the unknown fields before
        // the theme puts them after it, just as the forward encode does.
        writer.writeBytes(message.unknownFields());

        String text = message.theme;
        if (!Intrinsics.areEqual(text, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, text);
        }
    }

    @Override
    public final Object decode(ProtoReader reader) throws java.io.IOException {
        String text = "";

        long token = reader.beginMessage();

        int tag;
        while ((tag = reader.nextTag()) != -1) {
            // Any tag other than 1 is kept as an unknown field rather than dropped, so it survives
            // a decode and re-encode.
            if (tag != 1) {
                reader.readUnknownField(tag);
            } else {
                // If tag 1 appears more than once, the last value wins.
                text = ProtoAdapter.STRING.decode(reader);
            }
        }

        // This call must follow the loop. It closes the message opened with token and returns the
        // unknown fields collected by readUnknownField.
        okio.ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);

        return new CardButtonTheme(text, unknownFields);
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws java.io.IOException {
        CardButtonTheme message = (CardButtonTheme) value;
        String text = message.theme;
        if (!Intrinsics.areEqual(text, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, text);
        }

        writer.writeBytes(message.unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        CardButtonTheme message = (CardButtonTheme) value;
        // The total is the raw unknown bytes plus the tagged string, which counts the tag, the
        // length prefix and the UTF-8 bytes. An empty theme adds nothing.
        int unknownSize = message.unknownFields().size();

        String text = message.theme;

        int textSize;
        if (!Intrinsics.areEqual(text, "")) {

            textSize = ProtoAdapter.STRING.encodedSizeWithTag(1, text);
        } else {
            textSize = 0;
        }
        return unknownSize + textSize;
    }

    @Override
    public final Object redact(Object value) {
        // Redaction keeps the theme and drops only the unknown fields.
        String text = ((CardButtonTheme) value).theme;
        okio.ByteString empty = okio.ByteString.EMPTY;
        return new CardButtonTheme(text, empty);
    }

    public StringMessageAdapter2(FieldEncoding encoding, KClass type, String typeUrl, Syntax syntax,
                                 Object identity, String sourceFile) {
        super(encoding, type, typeUrl, syntax, identity, sourceFile);
    }
}
