/*
 * Wire protobuf adapter for ItemAdapterHolder messages. It maps title to field 1, subtitle to 2,
 * each entry of tags to repeated bytes field 3, footer to 4 and a nested CardButtonTheme icon to
 * 5. Size computation, forward and reverse encoding and decoding all use these same tags, and
 * fields the reader does not know are kept as unknown fields and written back.
 */
package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.util.ArrayList;

public final class OcrResultAdapter extends ProtoAdapter {
    public OcrResultAdapter(FieldEncoding fieldEncoding, KClass combinedInterface, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, combinedInterface, str, syntax, obj, str2);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object value) {
        ItemAdapterHolder id = (ItemAdapterHolder) value;
        // The total is each field's tagged size plus the raw unknown-field bytes, matching exactly
        // what encode writes.
        int encodedSizeWithTag = CardButtonTheme.ADAPTER.encodedSizeWithTag(5, id.icon) + ProtoAdapter.STRING.encodedSizeWithTag(4, id.footer) + ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(3, id.tags) + ProtoAdapter.STRING.encodedSizeWithTag(2, id.subtitle) + ProtoAdapter.STRING.encodedSizeWithTag(1, id.title);
        return id.unknownFields().size() + encodedSizeWithTag;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws java.io.IOException {
        ItemAdapterHolder id = (ItemAdapterHolder) obj;
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, id.title);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, id.subtitle);
        ProtoAdapter.BYTES.asRepeated().encodeWithTag(protoWriter, 3, id.tags);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, id.footer);
        CardButtonTheme.ADAPTER.encodeWithTag(protoWriter, 5, id.icon);
        // Unknown fields come last, after the known fields in tag order.
        protoWriter.writeBytes(id.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object value) {
        ItemAdapterHolder id = (ItemAdapterHolder) value;
        CardButtonTheme cardButtonTheme = id.icon;
        // Known fields are kept and only the nested icon is redacted, through its own adapter;
        // unknown fields are replaced with an empty byte string.
        return new ItemAdapterHolder(id.title, id.subtitle, id.tags, id.footer, cardButtonTheme != null ? (CardButtonTheme) CardButtonTheme.ADAPTER.redact(cardButtonTheme) : null, okio.ByteString.EMPTY);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter writer, Object value) throws java.io.IOException {
        ItemAdapterHolder id = (ItemAdapterHolder) value;
        // A reverse writer fills its buffer from the end, so fields go in the opposite order,
        // unknown fields first and title last, to produce the same bytes as the forward encode.
        writer.writeBytes(id.unknownFields());
        CardButtonTheme.ADAPTER.encodeWithTag(writer, 5, id.icon);
        ProtoAdapter<String> stringAdapter = ProtoAdapter.STRING;
        stringAdapter.encodeWithTag(writer, 4, id.footer);
        ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 3, id.tags);
        stringAdapter.encodeWithTag(writer, 2, id.subtitle);
        stringAdapter.encodeWithTag(writer, 1, id.title);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader reader) throws java.io.IOException {
        String title = null;
        ArrayList tags = new ArrayList();
        // The token from beginMessage is handed back to endMessageAndGetUnknownFields once nextTag
        // returns -1 at the end of the message.
        long beginMessage = reader.beginMessage();
        String subtitle = null;
        String footer = null;
        CardButtonTheme cardButtonTheme = null;
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag == -1) {
                return new ItemAdapterHolder(title, subtitle, tags, footer, cardButtonTheme, reader.endMessageAndGetUnknownFields(beginMessage));
            }
            if (nextTag == 1) {
                title = (String) ProtoAdapter.STRING.decode(reader);
            } else if (nextTag == 2) {
                subtitle = (String) ProtoAdapter.STRING.decode(reader);
            } else if (nextTag == 3) {
                // Each occurrence of tag 3 appends one entry, so repeated values keep their order;
                // for the single-valued fields, a later occurrence overwrites an earlier one.
                tags.add(ProtoAdapter.BYTES.decode(reader));
            } else if (nextTag == 4) {
                footer = (String) ProtoAdapter.STRING.decode(reader);
            } else if (nextTag != 5) {
                // Any tag other than 1 to 5 is recorded so it survives a decode and encode round
                // trip.
                reader.readUnknownField(nextTag);
            } else {
                cardButtonTheme = (CardButtonTheme) CardButtonTheme.ADAPTER.decode(reader);
            }
        }
    }
}
