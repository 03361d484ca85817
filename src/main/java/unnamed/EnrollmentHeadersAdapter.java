/*
 * Converts EnrollmentHeaders messages to and from the protobuf wire format through Wire's
 * ProtoAdapter contract. decode reads tags until the message ends, collecting each tag-1 entry
 * through EnrollmentHeader.ADAPTER and keeping other tags as unknown bytes. The two encode methods
 * and encodedSize walk the same header list through the repeated form of that adapter. redact
 * rebuilds the message from redacted headers and drops the unknown fields.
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
import java.util.List;

/**
 * Adapter of EnrollmentHeaders: the repeated Headers field at tag 1 (GUESS: the message's only
 * field), each element an EnrollmentHeader message. Any other tag is kept as an unknown field.
 */
public final class EnrollmentHeadersAdapter extends ProtoAdapter {

    public EnrollmentHeadersAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws java.io.IOException {
        List headers = new ArrayList();
        // beginMessage returns a token that endMessageAndGetUnknownFields needs in order to
        // collect every unknown field read since it.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // A tag of -1 marks the end of this message, not of the whole stream.
            if (nextTag == -1) {
                break;
            } else if (nextTag == 1) {
                headers.add(EnrollmentHeader.ADAPTER.decode(protoReader));
            } else {
                // Reading an unknown tag also records its bytes, so re-encoding keeps fields this
                // adapter does not model.
                protoReader.readUnknownField(nextTag);
            }
        }
        return new EnrollmentHeaders(headers, protoReader.endMessageAndGetUnknownFields(beginMessage));
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws java.io.IOException {
        EnrollmentHeaders message = (EnrollmentHeaders) obj;
        EnrollmentHeader.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, message.headers);
        // Unknown fields are written after the headers, so after a round trip the known field
        // comes first.
        protoWriter.writeBytes(message.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws java.io.IOException {
        EnrollmentHeaders message = (EnrollmentHeaders) obj;
        // Reverse order of the forward encode: unknown fields first, then the headers.
        reverseProtoWriter.writeBytes(message.unknownFields());
        EnrollmentHeader.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 1, message.headers);
    }

    @Override
    public final int encodedSize(Object obj) {
        EnrollmentHeaders message = (EnrollmentHeaders) obj;
        return message.unknownFields().size() + EnrollmentHeader.ADAPTER.asRepeated().encodedSizeWithTag(1, message.headers);
    }

    @Override
    public final Object redact(Object obj) {
        EnrollmentHeaders message = (EnrollmentHeaders) obj;
        List headers = new ArrayList();
        for (Object header : message.headers) {
            headers.add(EnrollmentHeader.ADAPTER.redact(header));
        }
        return new EnrollmentHeaders(headers, okio.ByteString.EMPTY);
    }
}
