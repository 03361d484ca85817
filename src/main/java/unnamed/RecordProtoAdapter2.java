/*
 * Encodes, decodes, sizes and redacts TextWithButtonsCard messages in protobuf wire format using
 * Wire adapters. Field 1 is text and field 2 is identifier, both strings, field 3 holds the
 * repeated buttons through ItemAdapterHolder.ADAPTER, and field 4 is the dontAddToChatHistory
 * bool. The forward and reverse encoders must write the same fields, and encodedSize must add up
 * the same parts, or the declared sizes and the written bytes will disagree.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;
import kotlin.reflect.KClass;

public final class RecordProtoAdapter2 extends ProtoAdapter {
    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws java.io.IOException {
        TextWithButtonsCard textWithButtonsCard = (TextWithButtonsCard) obj;
        reverseProtoWriter.writeBytes(textWithButtonsCard.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 4, textWithButtonsCard.dontAddToChatHistory);
        ItemAdapterHolder.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 3, textWithButtonsCard.buttons);
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, textWithButtonsCard.identifier);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, textWithButtonsCard.text);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws java.io.IOException {
        ArrayList arrayList = new ArrayList();
        long jBeginMessage = protoReader.beginMessage();
        String str = null;
        Boolean bool = null;
        String str2 = null;
        // Reads tags until nextTag returns -1. A repeated tag 1, 2 or 4 overwrites the earlier
        // value, while each tag 3 appends one more button.
        while (true) {
            int iNextTag = protoReader.nextTag();
            if (iNextTag == -1) {
                // Fields that never appear stay null, and the button list stays empty.
                return new TextWithButtonsCard(str, str2, arrayList, bool, protoReader.endMessageAndGetUnknownFields(jBeginMessage));
            }
            if (iNextTag == 1) {
                str = (String) ProtoAdapter.STRING.decode(protoReader);
            } else if (iNextTag == 2) {
                str2 = (String) ProtoAdapter.STRING.decode(protoReader);
            } else if (iNextTag != 3) {
                if (iNextTag != 4) {
                    // Unrecognized tags are kept and returned by endMessageAndGetUnknownFields, so
                    // they are written out again on re-encoding.
                    protoReader.readUnknownField(iNextTag);
                } else {
                    bool = (Boolean) ProtoAdapter.BOOL.decode(protoReader);
                }
            } else {
                arrayList.add(ItemAdapterHolder.ADAPTER.decode(protoReader));
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws java.io.IOException {
        TextWithButtonsCard textWithButtonsCard = (TextWithButtonsCard) obj;
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(protoWriter, 1, textWithButtonsCard.text);
        protoAdapter.encodeWithTag(protoWriter, 2, textWithButtonsCard.identifier);
        ItemAdapterHolder.ADAPTER.asRepeated().encodeWithTag(protoWriter, 3, textWithButtonsCard.buttons);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 4, textWithButtonsCard.dontAddToChatHistory);
        protoWriter.writeBytes(textWithButtonsCard.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        TextWithButtonsCard textWithButtonsCard = (TextWithButtonsCard) obj;
        // The total is the unknown-field byte count plus the tagged size of each field.
        int iSize = textWithButtonsCard.unknownFields().size();
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        return ProtoAdapter.BOOL.encodedSizeWithTag(4, textWithButtonsCard.dontAddToChatHistory) + ItemAdapterHolder.ADAPTER.asRepeated().encodedSizeWithTag(3, textWithButtonsCard.buttons) + protoAdapter.encodedSizeWithTag(2, textWithButtonsCard.identifier) + protoAdapter.encodedSizeWithTag(1, textWithButtonsCard.text) + iSize;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        TextWithButtonsCard textWithButtonsCard = (TextWithButtonsCard) obj;
        // Only the buttons are redacted element by element; text, identifier and the flag pass
        // through unchanged, and the unknown fields are dropped.
        return new TextWithButtonsCard(textWithButtonsCard.text, textWithButtonsCard.identifier, ComposeValueCalls.redactElements(textWithButtonsCard.buttons, ItemAdapterHolder.ADAPTER), textWithButtonsCard.dontAddToChatHistory, okio.ByteString.EMPTY);
    }

    public RecordProtoAdapter2(FieldEncoding fieldEncoding, KClass kClass, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, kClass, str, syntax, obj, str2);
    }
}
