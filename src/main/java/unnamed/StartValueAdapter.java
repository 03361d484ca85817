/*
 * Writes and reads one ExternalVariableStartValue with four optional fields plus any unknown
 * fields. encodedSize, both encode methods and decode must agree on the tags, or sizes and bytes
 * stop matching. Each encodeWithTag call writes nothing for a null value, so only the fields that
 * are set reach the output.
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

/**
 * Wire adapter for ExternalVariableStartValue, a proto3 one-of: GUESS tags in the message's field
 * order, 1 the integer (int64), 2 the string, 3 the double, 4 the boolean. A set field is written
 * even when it holds its default; unknown fields are carried through.
 */
public final class StartValueAdapter extends ProtoAdapter {
    public StartValueAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        ExternalVariableStartValue value = (ExternalVariableStartValue) obj;
        // The size is the sum of the unknown bytes and each field's tag-plus-value size, which is
        // exactly what encode emits.
        return value.unknownFields().size() + ProtoAdapter.INT64.encodedSizeWithTag(1, value.integerValue)
                + ProtoAdapter.STRING.encodedSizeWithTag(2, value.stringValue) + ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.doubleValue)
                + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.booleanValue);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        ExternalVariableStartValue value = (ExternalVariableStartValue) obj;
        ProtoAdapter.INT64.encodeWithTag(protoWriter, 1, value.integerValue);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, value.stringValue);
        ProtoAdapter.DOUBLE.encodeWithTag(protoWriter, 3, value.doubleValue);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 4, value.booleanValue);
        // Unknown fields are appended after the known ones, so a decode-then-encode round trip
        // keeps fields this adapter does not understand.
        protoWriter.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        ExternalVariableStartValue value = (ExternalVariableStartValue) obj;
        // ReverseProtoWriter fills from the end. Writing the unknown fields first and then tags 4
        // down to 1 gives the same byte order as the forward encode.
        reverseProtoWriter.writeBytes(value.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 4, value.booleanValue);
        ProtoAdapter.DOUBLE.encodeWithTag(reverseProtoWriter, 3, value.doubleValue);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 2, value.stringValue);
        ProtoAdapter.INT64.encodeWithTag(reverseProtoWriter, 1, value.integerValue);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        // A field absent from the input stays null; if a tag appears twice, the later value
        // overwrites the earlier one.
        Long integerValue = null;
        String stringValue = null;
        Double doubleValue = null;
        Boolean booleanValue = null;
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                // -1 from nextTag ends the message. The token from beginMessage must be handed
                // back to collect the skipped fields' bytes.
                return new ExternalVariableStartValue(integerValue, stringValue, doubleValue, booleanValue, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
            if (nextTag == 1) {
                integerValue = ProtoAdapter.INT64.decode(protoReader);
            } else if (nextTag == 2) {
                stringValue = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag == 3) {
                doubleValue = ProtoAdapter.DOUBLE.decode(protoReader);
            } else if (nextTag == 4) {
                booleanValue = ProtoAdapter.BOOL.decode(protoReader);
            } else {
                // Any other tag is kept as an unknown field rather than dropped.
                protoReader.readUnknownField(nextTag);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        ExternalVariableStartValue value = (ExternalVariableStartValue) obj;
        // All four values are kept and only the unknown fields are cleared, so redaction hides
        // nothing of the known fields.
        return new ExternalVariableStartValue(value.integerValue, value.stringValue, value.doubleValue, value.booleanValue, ByteString.EMPTY);
    }
}
