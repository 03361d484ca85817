/*
 * Wire adapter that turns CardMessage values into protobuf bytes and back. The message has six
 * optional card fields at tags 1 to 6: text with buttons, button, div, legacy div, extra and
 * footer. Every method handles each field by delegating to that card type's own ADAPTER. Unknown
 * fields read during decoding are kept and written back by both encoders, while redact drops them.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

public final class ProtoMessageAdapter extends ProtoAdapter {
    public ProtoMessageAdapter(final FieldEncoding protoMessageAdapter, final kotlin.reflect.KClass messageType, final String s, final Syntax syntax, final Object o, final String s2) {
        super(protoMessageAdapter, messageType, s, syntax, o, s2);
    }
    
    @Override
    public final void encode(final ReverseProtoWriter reverseProtoWriter, final Object o) {
        // ReverseProtoWriter builds output from the end. Writing unknown fields first and then
        // tags 6 down to 1 yields the same byte order as the forward encoder: tags 1 to 6 followed
        // by unknown fields.
        final CardMessage cardMessage = (CardMessage)o;
        reverseProtoWriter.writeBytes(cardMessage.unknownFields());
        FooterCard.ADAPTER.encodeWithTag(reverseProtoWriter, 6, cardMessage.footer);
        ExtraCard.ADAPTER.encodeWithTag(reverseProtoWriter, 5, cardMessage.extra);
        TDivLegacyCard.ADAPTER.encodeWithTag(reverseProtoWriter, 4, cardMessage.legacyDiv);
        DivCard.ADAPTER.encodeWithTag(reverseProtoWriter, 3, cardMessage.divCard);
        ButtonCard.ADAPTER.encodeWithTag(reverseProtoWriter, 2, cardMessage.button);
        TextWithButtonsCard.ADAPTER.encodeWithTag(reverseProtoWriter, 1, cardMessage.textWithButtons);
    }
    
    @Override
    public final Object decode(final ProtoReader protoReader) {
        final long beginMessage = protoReader.beginMessage();
        TextWithButtonsCard textWithButtons = null;
        ButtonCard buttonCard = null;
        DivCard divCard = null;
        TDivLegacyCard tDivLegacyCard = null;
        ExtraCard extraCard = null;
        FooterCard footerCard = null;
        while (true) {
            // nextTag returns -1 once the message's bytes are used up, which ends the loop. A
            // repeated tag overwrites the earlier value, so the last occurrence wins.
            final int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                break;
            }
            switch (nextTag) {
                case 6: {
                    footerCard = (FooterCard) FooterCard.ADAPTER.decode(protoReader);
                    break;
                }
                case 5: {
                    extraCard = (ExtraCard) ExtraCard.ADAPTER.decode(protoReader);
                    break;
                }
                case 4: {
                    tDivLegacyCard = (TDivLegacyCard) TDivLegacyCard.ADAPTER.decode(protoReader);
                    break;
                }
                case 3: {
                    divCard = (DivCard) DivCard.ADAPTER.decode(protoReader);
                    break;
                }
                case 2: {
                    buttonCard = (ButtonCard) ButtonCard.ADAPTER.decode(protoReader);
                    break;
                }
                case 1: {
                    textWithButtons = (TextWithButtonsCard) TextWithButtonsCard.ADAPTER.decode(protoReader);
                    break;
                }
                default: {
                    // Unrecognized tags are not dropped: readUnknownField records them so
                    // endMessageAndGetUnknownFields can return them below.
                    protoReader.readUnknownField(nextTag);
                    break;
                }
            }
        }
        final okio.ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
        // Fields whose tag never appeared stay null in the built message.
        return new CardMessage(textWithButtons, buttonCard, divCard, tDivLegacyCard, extraCard, footerCard, endMessageAndGetUnknownFields);
    }
    
    @Override
    public final void encode(final ProtoWriter protoWriter, final Object o) {
        final CardMessage cardMessage = (CardMessage)o;
        // encodeWithTag writes nothing for a null value, so absent cards take no bytes.
        TextWithButtonsCard.ADAPTER.encodeWithTag(protoWriter, 1, cardMessage.textWithButtons);
        ButtonCard.ADAPTER.encodeWithTag(protoWriter, 2, cardMessage.button);
        DivCard.ADAPTER.encodeWithTag(protoWriter, 3, cardMessage.divCard);
        TDivLegacyCard.ADAPTER.encodeWithTag(protoWriter, 4, cardMessage.legacyDiv);
        ExtraCard.ADAPTER.encodeWithTag(protoWriter, 5, cardMessage.extra);
        FooterCard.ADAPTER.encodeWithTag(protoWriter, 6, cardMessage.footer);
        protoWriter.writeBytes(cardMessage.unknownFields());
    }
    
    @Override
    public final int encodedSize(final Object o) {
        final CardMessage cardMessage = (CardMessage)o;
        // The size is each card's tagged size plus the raw unknown-field bytes. It must match what
        // both encoders write, so a field added there needs a term here too.
        return TextWithButtonsCard.ADAPTER.encodedSizeWithTag(1, cardMessage.textWithButtons) + cardMessage.unknownFields().size() + ButtonCard.ADAPTER.encodedSizeWithTag(2, cardMessage.button) + DivCard.ADAPTER.encodedSizeWithTag(3, cardMessage.divCard) + TDivLegacyCard.ADAPTER.encodedSizeWithTag(4, cardMessage.legacyDiv) + ExtraCard.ADAPTER.encodedSizeWithTag(5, cardMessage.extra) + FooterCard.ADAPTER.encodedSizeWithTag(6, cardMessage.footer);
    }
    
    @Override
    public final Object redact(final Object o) {
        final CardMessage cardMessage = (CardMessage)o;
        TextWithButtonsCard textWithButtons;
        // Each present card is redacted through its own adapter; null cards stay null.
        if ((textWithButtons = cardMessage.textWithButtons) != null) {
            textWithButtons = (TextWithButtonsCard) TextWithButtonsCard.ADAPTER.redact(textWithButtons);
        }
        ButtonCard button;
        if ((button = cardMessage.button) != null) {
            button = (ButtonCard) ButtonCard.ADAPTER.redact(button);
        }
        DivCard divCard;
        if ((divCard = cardMessage.divCard) != null) {
            divCard = (DivCard) DivCard.ADAPTER.redact(divCard);
        }
        TDivLegacyCard legacyDiv;
        if ((legacyDiv = cardMessage.legacyDiv) != null) {
            legacyDiv = (TDivLegacyCard) TDivLegacyCard.ADAPTER.redact(legacyDiv);
        }
        ExtraCard extra;
        if ((extra = cardMessage.extra) != null) {
            extra = (ExtraCard) ExtraCard.ADAPTER.redact(extra);
        }
        FooterCard footer;
        if ((footer = cardMessage.footer) != null) {
            footer = (FooterCard) FooterCard.ADAPTER.redact(footer);
        }
        // Unknown fields are replaced with an empty ByteString, so nothing unrecognized survives
        // redaction.
        return new CardMessage(textWithButtons, button, divCard, legacyDiv, extra, footer, okio.ByteString.EMPTY);
    }
}
