/*
 * Converts SoundBufferTag messages to and from the protobuf wire format as three optional string
 * fields, tags 1 to 3, with any unrecognised fields kept as raw bytes. The two encode methods must
 * produce the same bytes, and encodedSize must agree with them, since Wire sizes length-delimited
 * output from it. decode rebuilds the message one field at a time, and redact copies it without
 * the raw unknown bytes.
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
 * Wire adapter for SoundBufferTag: event, source_id and phrase_id as optional strings. GUESS: the
 * tags 1, 2 and 3 follow the field order (no proto file in the tree). Unknown fields are carried
 * through.
 */
public final class SoundBufferTagAdapter extends ProtoAdapter {
    public SoundBufferTagAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter writer, Object obj) throws java.io.IOException {
        SoundBufferTag value = (SoundBufferTag) obj;
        // ReverseProtoWriter fills its output from back to front, so the unknown fields go first
        // and tag 3 goes before tag 1; the bytes then read 1, 2, 3, unknown, the same as the
        // forward encode.
        writer.writeBytes(value.unknownFields());
        // A null string writes nothing, so unset fields take no bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phrase_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, Object obj) throws java.io.IOException {
        SoundBufferTag value = (SoundBufferTag) obj;
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phrase_id);
        writer.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader reader) throws java.io.IOException {
        long token = reader.beginMessage();
        String event = null;
        String sourceId = null;
        String phraseId = null;
        while (true) {
            int tag = reader.nextTag();
            // nextTag returns -1 at the end of the message; the unknown bytes returned there are
            // the fields that readUnknownField skipped.
            if (tag == -1) {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
                return new SoundBufferTag(event, sourceId, phraseId, unknownFields);
            }
            // If a tag appears twice, the later value replaces the earlier one.
            if (tag == 1) {
                event = ProtoAdapter.STRING.decode(reader);
            } else if (tag == 2) {
                sourceId = ProtoAdapter.STRING.decode(reader);
            } else if (tag == 3) {
                phraseId = ProtoAdapter.STRING.decode(reader);
            } else {
                reader.readUnknownField(tag);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        SoundBufferTag value = (SoundBufferTag) obj;
        // Each null field adds 0. For example, with only event "hi" set and no unknown fields: 1
        // tag byte + 1 length byte + 2 = 4.
        return value.unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(1, value.event)
                + ProtoAdapter.STRING.encodedSizeWithTag(2, value.source_id)
                + ProtoAdapter.STRING.encodedSizeWithTag(3, value.phrase_id);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        SoundBufferTag value = (SoundBufferTag) obj;
        // All three strings are kept; only the unknown field bytes are dropped.
        return new SoundBufferTag(value.event, value.source_id, value.phrase_id, ByteString.EMPTY);
    }
}
