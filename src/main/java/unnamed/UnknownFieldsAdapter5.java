/*
 * Wire adapter for SpottingRejectedError, a message with no known fields. Decoding keeps every
 * field it meets as unknown bytes, and encoding writes those bytes back unchanged, so the contents
 * round-trip. redact returns a message with the unknown bytes emptied.
 */
package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

public final class UnknownFieldsAdapter5 extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws java.io.IOException {
        reverseProtoWriter.writeBytes(((SpottingRejectedError) obj).unknownFields());
    }

    @Override
    public final Object redact(Object obj) {
        return new SpottingRejectedError(okio.ByteString.EMPTY);
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws java.io.IOException {
        protoWriter.writeBytes(((SpottingRejectedError) obj).unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        // The size is exactly the stored byte count, since encode writes nothing else.
        return ((SpottingRejectedError) obj).unknownFields().size();
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws java.io.IOException {
        long beginMessage = protoReader.beginMessage();
        int nextTag;
        // nextTag returns -1 at the end of the message, and every tag before that goes into the
        // unknown-field buffer.
        while ((nextTag = protoReader.nextTag()) != -1) {
            protoReader.readUnknownField(nextTag);
        }
        okio.ByteString unknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
        return new SpottingRejectedError(unknownFields);
    }

    public UnknownFieldsAdapter5(FieldEncoding fieldEncoding, KClass type, String string, Syntax syntax, Object obj, String string2) {
        super(fieldEncoding, type, string, syntax, obj, string2);
    }
}
