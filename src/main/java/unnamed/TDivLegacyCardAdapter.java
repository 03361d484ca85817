/*
 * Converts TDivLegacyCard to and from protobuf bytes through Wire. The two encoders, decode,
 * encodedSize and redact all use the same four tag numbers, so a change to a field must be made in
 * every one of them.
 */
package unnamed;

import kotlin.reflect.KClass;

import okio.ByteString;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

/**
 * Wire adapter for TDivLegacyCard. GUESS: the tags follow the constructor order (identifier 1, text 2,
 * stringBody 3, dontAddToChatHistory 4), as TextWithButtonsCard's do; null fields are left out.
 * Unknown fields are carried through.
 */
public final class TDivLegacyCardAdapter extends ProtoAdapter {
    public TDivLegacyCardAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter writer, Object obj) throws java.io.IOException {
        TDivLegacyCard card = (TDivLegacyCard) obj;
        // The reverse writer fills its buffer from the end, so fields are written in the opposite
        // order: unknown fields first, then tags 4 down to 1. The bytes come out the same as from
        // the forward encoder.
        writer.writeBytes(card.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, card.dontAddToChatHistory);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, card.stringBody);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, card.text);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, card.identifier);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, Object obj) throws java.io.IOException {
        TDivLegacyCard card = (TDivLegacyCard) obj;
        ProtoAdapter.STRING.encodeWithTag(writer, 1, card.identifier);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, card.text);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, card.stringBody);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, card.dontAddToChatHistory);
        // Unknown fields go last, after tag 4, matching where the reverse encoder puts them.
        writer.writeBytes(card.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader reader) throws java.io.IOException {
        // The token must be passed back to endMessageAndGetUnknownFields so the reader can close
        // this message.
        long token = reader.beginMessage();
        String identifier = null;
        String text = null;
        String stringBody = null;
        // Boxed so that a message without tag 4 leaves the card's flag null rather than false.
        Boolean dontAddToChatHistory = null;
        while (true) {
            int tag = reader.nextTag();
            // -1 marks the end of the message, so the card is built only after every tag has been
            // read.
            if (tag == -1) {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
                return new TDivLegacyCard(identifier, text, stringBody, dontAddToChatHistory, unknownFields);
            }
            if (tag == 1) {
                identifier = ProtoAdapter.STRING.decode(reader);
            } else if (tag == 2) {
                text = ProtoAdapter.STRING.decode(reader);
            } else if (tag == 3) {
                stringBody = ProtoAdapter.STRING.decode(reader);
            } else if (tag == 4) {
                dontAddToChatHistory = ProtoAdapter.BOOL.decode(reader);
            } else {
                // Keeps the bytes of any unrecognised tag, so they come back in unknownFields and
                // a later encode writes them again.
                reader.readUnknownField(tag);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        TDivLegacyCard card = (TDivLegacyCard) obj;
        // The total must match the bytes the encoders write. A null field adds 0, because Wire's
        // encodedSizeWithTag counts nothing for null.
        return card.unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(1, card.identifier)
                + ProtoAdapter.STRING.encodedSizeWithTag(2, card.text)
                + ProtoAdapter.STRING.encodedSizeWithTag(3, card.stringBody)
                + ProtoAdapter.BOOL.encodedSizeWithTag(4, card.dontAddToChatHistory);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        TDivLegacyCard card = (TDivLegacyCard) obj;
        // All four fields are kept; only the unknown-field bytes are dropped.
        return new TDivLegacyCard(card.identifier, card.text, card.stringBody, card.dontAddToChatHistory, ByteString.EMPTY);
    }
}
