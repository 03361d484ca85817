/*
 * Wire adapter for SpeechInput messages with two optional nested fields, tag 3 and tag 4, each
 * handed to its own type's ADAPTER. The forward encoder writes the fields in tag order and then
 * the unknown bytes. The reverse encoder writes the same pieces backwards, so both produce the
 * same byte order. encodedSize adds up the same parts. redact rebuilds the message from redacted
 * children and drops the unknown fields.
 */
package unnamed;

import kotlin.reflect.KClass;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

public final class WrapperProtoAdapter extends ProtoAdapter {

    @Override
    public final Object decode(ProtoReader protoReader) throws java.io.IOException {
        // Tag 3 is the request payload and tag 4 the speech mode options. A field that is absent stays
        // null, and if a tag repeats the last value wins. Any other tag is kept as an unknown
        // field so it survives re-encoding.
        long beginMessage = protoReader.beginMessage();
        AliceRequestPayload requestPayload = null;
        SpeechModeOptions protoVehicle = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                break;
            } else if (nextTag == 3) {
                requestPayload = (AliceRequestPayload) AliceRequestPayload.ADAPTER.decode(protoReader);
            } else if (nextTag != 4) {
                protoReader.readUnknownField(nextTag);
            } else {
                protoVehicle = (SpeechModeOptions) SpeechModeOptions.ADAPTER.decode(protoReader);
            }
        }
        // endMessageAndGetUnknownFields is called only after the loop has consumed every tag; it
        // returns the bytes of the fields passed to readUnknownField.
        return new SpeechInput(requestPayload, protoVehicle, protoReader.endMessageAndGetUnknownFields(beginMessage));
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws java.io.IOException {
        SpeechInput speechInput = (SpeechInput) obj;
        AliceRequestPayload requestPayload = speechInput.requestPayload;
        // Null fields are skipped entirely, so an absent field adds no bytes and decodes back as
        // null.
        if (requestPayload != null) {
            AliceRequestPayload.ADAPTER.encodeWithTag(protoWriter, 3, requestPayload);
        }
        SpeechModeOptions protoVehicle = speechInput.speechModeOptions;
        if (protoVehicle != null) {
            SpeechModeOptions.ADAPTER.encodeWithTag(protoWriter, 4, protoVehicle);
        }
        // Unknown fields are appended after both known fields, matching the order that encodedSize
        // counts.
        protoWriter.writeBytes(speechInput.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws java.io.IOException {
        SpeechInput speechInput = (SpeechInput) obj;
        // ReverseProtoWriter fills from the end, so writing the unknown fields first and tag 3
        // last gives final bytes ordered tag 3, tag 4, unknown, the same as the forward encode.
        reverseProtoWriter.writeBytes(speechInput.unknownFields());
        SpeechModeOptions protoVehicle = speechInput.speechModeOptions;
        if (protoVehicle != null) {
            SpeechModeOptions.ADAPTER.encodeWithTag(reverseProtoWriter, 4, protoVehicle);
        }
        AliceRequestPayload requestPayload = speechInput.requestPayload;
        if (requestPayload != null) {
            AliceRequestPayload.ADAPTER.encodeWithTag(reverseProtoWriter, 3, requestPayload);
        }
    }

    @Override
    public final int encodedSize(Object obj) {
        SpeechInput speechInput = (SpeechInput) obj;
        // Size starts from the raw unknown-field bytes and adds each present field's tagged size;
        // it has to agree with what encode writes.
        int d = speechInput.unknownFields().size();
        AliceRequestPayload requestPayload = speechInput.requestPayload;
        if (requestPayload != null) {
            d += AliceRequestPayload.ADAPTER.encodedSizeWithTag(3, requestPayload);
        }
        SpeechModeOptions anyData = speechInput.speechModeOptions;
        return anyData != null ? SpeechModeOptions.ADAPTER.encodedSizeWithTag(4, anyData) + d : d;
    }

    @Override
    public final Object redact(Object obj) {
        SpeechInput speechInput = (SpeechInput) obj;
        AliceRequestPayload requestPayload = speechInput.requestPayload;
        AliceRequestPayload redactedInput = requestPayload != null ? (AliceRequestPayload) AliceRequestPayload.ADAPTER.redact(requestPayload) : null;
        SpeechModeOptions protoVehicle = speechInput.speechModeOptions;
        // The redacted copy gets an empty ByteString for unknown fields; absent children stay
        // null.
        return new SpeechInput(redactedInput, protoVehicle != null ? (SpeechModeOptions) SpeechModeOptions.ADAPTER.redact(protoVehicle) : null, okio.ByteString.EMPTY);
    }

    public WrapperProtoAdapter(FieldEncoding fieldEncoding, KClass syntax2, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, syntax2, str, syntax, obj, str2);
    }

}
