/*
 * Encodes, sizes, decodes and redacts Envelope messages for the Wire protobuf runtime, with the
 * header as field 1 and the inner message as field 2. Both fields are optional: a null field is
 * neither written nor counted, and decoding leaves it null when its tag never appears. Unknown
 * fields read during decoding are kept on the Envelope and written after the known fields, so a
 * round trip preserves them; redaction drops them.
 */
package unnamed;

import kotlin.reflect.KClass;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

public final class EnvelopeProtoAdapter2 extends ProtoAdapter {

    public EnvelopeProtoAdapter2(FieldEncoding fieldEncoding, KClass syntax2, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, syntax2, str, syntax, obj, str2);
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws java.io.IOException {
        Envelope message = (Envelope) obj;
        // A reverse writer fills the buffer from the end backwards, so fields go in opposite order
        // (unknown fields, then field 2, then field 1) to produce the same byte layout as the
        // forward encoder below.
        reverseProtoWriter.writeBytes(message.unknownFields());
        Message2 message2 = message.message;
        if (message2 != null) {
            Message2.ADAPTER.encodeWithTag(reverseProtoWriter, 2, message2);
        }
        Header header = message.header;
        if (header != null) {
            Header.ADAPTER.encodeWithTag(reverseProtoWriter, 1, header);
        }
    }

    @Override
    public final Object decode(ProtoReader reader) throws java.io.IOException {
        // The token from beginMessage must be passed back to endMessageAndGetUnknownFields to
        // close this nested message and collect what readUnknownField buffered.
        long token = reader.beginMessage();
        Header header = null;
        Message2 message = null;
        while (true) {
            int tag = reader.nextTag();
            // A tag of -1 marks the end of this message's bytes, so the loop only exits here.
            if (tag == -1) {
                okio.ByteString endMessageAndGetUnknownFields = reader.endMessageAndGetUnknownFields(token);
                return new Envelope(header, message, endMessageAndGetUnknownFields);
            }
            // A repeated tag overwrites the earlier value, so with two field 1 entries the second
            // header is kept; any other tag number, such as 3, is buffered as an unknown field.
            switch (tag) {
                case 1:
                    header = (Header) Header.ADAPTER.decode(reader);
                    break;
                case 2:
                    message = (Message2) Message2.ADAPTER.decode(reader);
                    break;
                default:
                    reader.readUnknownField(tag);
                    break;
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws java.io.IOException {
        Envelope message = (Envelope) obj;
        Header header = message.header;
        if (header != null) {
            Header.ADAPTER.encodeWithTag(protoWriter, 1, header);
        }
        Message2 message2 = message.message;
        if (message2 != null) {
            Message2.ADAPTER.encodeWithTag(protoWriter, 2, message2);
        }
        protoWriter.writeBytes(message.unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        Envelope message = (Envelope) obj;
        // Starts from the raw byte count of the unknown fields, since they are written verbatim,
        // then adds the size of each present field including its tag.
        int size = message.unknownFields().size() + 0;
        Header header = message.header;
        if (header != null) {
            size += Header.ADAPTER.encodedSizeWithTag(1, header);
        }
        Message2 message2 = message.message;
        if (message2 != null) {
            size += Message2.ADAPTER.encodedSizeWithTag(2, message2);
        }
        return size;
    }

    @Override
    public final Object redact(Object obj) {
        Envelope message = (Envelope) obj;
        Header header = message.header;
        Header redact = header != null ? (Header) Header.ADAPTER.redact(header) : null;
        Message2 message2 = message.message;
        // Nested messages are redacted by their own adapters, and the unknown fields are replaced
        // with an empty byte string, so the redacted copy carries no unrecognized bytes.
        return new Envelope(redact, message2 != null ? (Message2) Message2.ADAPTER.redact(message2) : null, okio.ByteString.EMPTY);
    }
}
