/*
 * Reads and writes FinishSpeechInputMessage in protobuf wire form through Wire. encodedSize
 * predicts the byte count, the two encode methods write the message with a forward or a reverse
 * writer, decode rebuilds it, and redact makes a copy through the nested adapters. The three
 * size-and-write methods skip a field under the same tests, an empty name or a null nested
 * message, so the size they report matches the bytes they write. Nested messages go through the
 * adapters of their own classes.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.KClass;

import okio.ByteString;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import ru.yandex.alice.protos.api.alicekit.client.alice_request.quark.TClientAliceRequestProto;

/**
 * Wire adapter for FinishSpeechInputMessage (proto3): GUESS tags in the message's field order, 1
 * the name, 2 the finish options, 3 the finish request payload. An empty name is not written and
 * an absent one decodes as ""; unknown fields are carried through.
 */
public class FinishSpeechInputMessageAdapter extends ProtoAdapter {
    public FinishSpeechInputMessageAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        FinishSpeechInputMessage value = (FinishSpeechInputMessage) obj;
        // Starts from the raw length of the unrecognised fields, which encode appends unchanged at
        // the end.
        int size = value.unknownFields().size();
        if (!"".equals(value.name)) {
            // encodedSizeWithTag counts the tag, the length prefix and the UTF-8 bytes of the
            // string.
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name);
        }
        if (value.finishOptions != null) {
            size += FinishOptions.ADAPTER.encodedSizeWithTag(2, value.finishOptions);
        }
        if (value.finishRequestPayload != null) {
            size += TClientAliceRequestProto.ADAPTER.encodedSizeWithTag(3, value.finishRequestPayload);
        }
        return size;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        FinishSpeechInputMessage value = (FinishSpeechInputMessage) obj;
        if (!"".equals(value.name)) {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, value.name);
        }
        if (value.finishOptions != null) {
            FinishOptions.ADAPTER.encodeWithTag(protoWriter, 2, value.finishOptions);
        }
        if (value.finishRequestPayload != null) {
            TClientAliceRequestProto.ADAPTER.encodeWithTag(protoWriter, 3, value.finishRequestPayload);
        }
        // Unknown fields go last, after the known ones in tag order 1, 2, 3.
        protoWriter.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        FinishSpeechInputMessage value = (FinishSpeechInputMessage) obj;
        // A reverse writer fills its buffer from the end backward. Writing the unknown fields
        // first and then the tags in order 3, 2, 1 therefore gives the same layout as the forward
        // encode: name, options, payload, then unknown fields.
        reverseProtoWriter.writeBytes(value.unknownFields());
        if (value.finishRequestPayload != null) {
            TClientAliceRequestProto.ADAPTER.encodeWithTag(reverseProtoWriter, 3, value.finishRequestPayload);
        }
        if (value.finishOptions != null) {
            FinishOptions.ADAPTER.encodeWithTag(reverseProtoWriter, 2, value.finishOptions);
        }
        if (!"".equals(value.name)) {
            ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, value.name);
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        // These are the values for fields missing from the input: the empty name, and null for
        // both nested messages.
        String name = "";
        FinishOptions finishOptions = null;
        TClientAliceRequestProto payload = null;
        // The token from beginMessage marks where this message's bytes start;
        // endMessageAndGetUnknownFields needs it to close the message and return the skipped
        // fields.
        long beginMessage = protoReader.beginMessage();
        // The last value of a repeated tag wins.
        while (true) {
            int nextTag = protoReader.nextTag();
            // nextTag returns -1 once the message's bytes are used up, and that is the only way
            // out of the loop.
            if (nextTag == -1) {
                return new FinishSpeechInputMessage(name, finishOptions, payload, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
            if (nextTag == 1) {
                name = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag == 2) {
                finishOptions = (FinishOptions) FinishOptions.ADAPTER.decode(protoReader);
            } else if (nextTag == 3) {
                payload = TClientAliceRequestProto.ADAPTER.decode(protoReader);
            } else {
                // An unrecognised tag is kept in the unknown fields rather than dropped, so encode
                // writes it out again.
                protoReader.readUnknownField(nextTag);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        FinishSpeechInputMessage value = (FinishSpeechInputMessage) obj;
        // Nested messages are redacted when present; the name is kept; unknown fields are dropped.
        FinishOptions finishOptions = value.finishOptions != null ? (FinishOptions) FinishOptions.ADAPTER.redact(value.finishOptions) : null;
        TClientAliceRequestProto payload = value.finishRequestPayload != null ? TClientAliceRequestProto.ADAPTER.redact(value.finishRequestPayload) : null;
        return new FinishSpeechInputMessage(value.name, finishOptions, payload, ByteString.EMPTY);
    }
}
