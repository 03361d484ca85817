/*
 * Converts BiometryClassificationResult to and from protobuf bytes for Wire. The size, both encode
 * methods and decode all use the same three tags, and each carries the message's unknown fields
 * along, so bytes this adapter does not know survive a decode and re-encode. redact drops them.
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
 * Wire adapter for BiometryClassificationResult: GUESS tags in the message's field order, 1 the
 * class name, 2 the confidence (double), 3 the tag. Unknown fields are carried through.
 */
public final class BiometryClassificationResultAdapter extends ProtoAdapter {
    public BiometryClassificationResultAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        BiometryClassificationResult value = (BiometryClassificationResult) obj;
        // The size is the unknown fields' byte length plus each tagged field's size; Wire counts a
        // null field as zero, so an absent confidence adds nothing.
        return value.unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(1, value.className)
                + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.confidence) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.tag);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        BiometryClassificationResult value = (BiometryClassificationResult) obj;
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, value.className);
        ProtoAdapter.DOUBLE.encodeWithTag(protoWriter, 2, value.confidence);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, value.tag);
        // Unknown fields go after the known ones, the same layout the reverse encode produces.
        protoWriter.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        BiometryClassificationResult value = (BiometryClassificationResult) obj;
        // A reverse writer fills its output from the end, so these steps run backwards (unknown
        // fields first, tag 1 last) to give the same bytes as the forward encode.
        reverseProtoWriter.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 3, value.tag);
        ProtoAdapter.DOUBLE.encodeWithTag(reverseProtoWriter, 2, value.confidence);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, value.className);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        String className = null;
        Double confidence = null;
        String tag = null;
        // This token must be handed back to endMessageAndGetUnknownFields when the message ends.
        long beginMessage = protoReader.beginMessage();
        // The last value of a repeated tag wins; an absent field stays null.
        while (true) {
            int nextTag = protoReader.nextTag();
            // -1 marks the end of this message; the result then takes the unknown fields gathered
            // by readUnknownField.
            if (nextTag == -1) {
                return new BiometryClassificationResult(className, confidence, tag, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
            if (nextTag == 1) {
                className = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag == 2) {
                confidence = ProtoAdapter.DOUBLE.decode(protoReader);
            } else if (nextTag == 3) {
                tag = ProtoAdapter.STRING.decode(protoReader);
            } else {
                // Keeps any other tag so it is written back out.
                protoReader.readUnknownField(nextTag);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        BiometryClassificationResult value = (BiometryClassificationResult) obj;
        // All three fields stay as they are; only the unknown fields are dropped.
        return new BiometryClassificationResult(value.className, value.confidence, value.tag, ByteString.EMPTY);
    }
}
