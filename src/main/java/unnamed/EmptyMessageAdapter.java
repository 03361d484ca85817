/*
 * Wire adapter for InvalidateAutoListenDirective, a message with no declared fields. Decoding
 * keeps every incoming field as unknown bytes, both encode methods write those bytes back
 * unchanged, and encodedSize reports their length. Redaction discards the bytes, so a redacted
 * message encodes to nothing.
 */
package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

final public
class EmptyMessageAdapter extends ProtoAdapter {
    public EmptyMessageAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }
    
    @Override
    public final Object decode(final ProtoReader protoReader) throws java.io.IOException {
        final long beginMessage = protoReader.beginMessage();
        int nextTag = protoReader.nextTag();
        // Loops until nextTag returns -1; each field goes to readUnknownField, so
        // endMessageAndGetUnknownFields can return it as the message's only content.
        while (nextTag != -1) {
            protoReader.readUnknownField(nextTag);
            nextTag = protoReader.nextTag();
        }
        return new InvalidateAutoListenDirective(protoReader.endMessageAndGetUnknownFields(beginMessage));
    }

    @Override
    public final Object redact(final Object o) {
        final InvalidateAutoListenDirective message = (InvalidateAutoListenDirective)o;
        // The argument's content is ignored; the copy always carries empty unknown fields.
        return new InvalidateAutoListenDirective(okio.ByteString.EMPTY);
    }

    @Override
    public final void encode(final ProtoWriter protoWriter, Object text) throws java.io.IOException {
        text = ((InvalidateAutoListenDirective)text).unknownFields();
        protoWriter.writeBytes((okio.ByteString)text);
    }

    @Override
    public final int encodedSize(Object text) {
        text = ((InvalidateAutoListenDirective)text).unknownFields();
        // The size is just the byte count, since no tagged fields are ever added.
        return ((okio.ByteString)text).size();
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws java.io.IOException {
        okio.ByteString unknownFields = ((InvalidateAutoListenDirective) value).unknownFields();
        writer.writeBytes(unknownFields);
    }
}
