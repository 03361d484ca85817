/*
 * Converts a StopConversationDirective to and from protobuf bytes through Wire's ProtoAdapter
 * hooks. The two encode methods write the same bytes, field 1 first and then the retained unknown
 * fields, and encodedSize counts that same layout. decode keeps unrecognised fields so that
 * encoding the result again writes them back, while redact drops them.
 */
package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

/**
 * Reads and writes StopConversationDirective: its clientOptions as an embedded message, omitted
 * when null. GUESS: the tag 1, its only field's.
 */
public final class StopConversationDirectiveAdapter extends ProtoAdapter {
    public StopConversationDirectiveAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws java.io.IOException {
        StopConversationDirective directive = (StopConversationDirective) value;
        // ReverseProtoWriter builds the message from its end backwards, so the unknown fields are
        // written here first and land after field 1, matching the forward encode below.
        writer.writeBytes(directive.unknownFields());
        if (directive.clientOptions != null) {
            StopConversationClientOptions.ADAPTER.encodeWithTag(writer, 1, directive.clientOptions);
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws java.io.IOException {
        StopConversationDirective directive = (StopConversationDirective) value;
        if (directive.clientOptions != null) {
            StopConversationClientOptions.ADAPTER.encodeWithTag(writer, 1, directive.clientOptions);
        }
        // The forward writer appends in call order, so the unknown fields go last here.
        writer.writeBytes(directive.unknownFields());
    }

    @Override
    public final Object decode(ProtoReader reader) throws java.io.IOException {
        long token = reader.beginMessage();
        StopConversationClientOptions clientOptions = null;
        while (true) {
            int tag = reader.nextTag();
            // nextTag returns -1 at the end of the message; endMessageAndGetUnknownFields then
            // returns the skipped fields collected since beginMessage.
            if (tag == -1) {
                return new StopConversationDirective(clientOptions, reader.endMessageAndGetUnknownFields(token));
            }
            if (tag == 1) {
                // If tag 1 appears more than once, the last one read wins.
                clientOptions = (StopConversationClientOptions) StopConversationClientOptions.ADAPTER.decode(reader);
            } else {
                // Keeps unrecognised fields for the unknown fields of the result.
                reader.readUnknownField(tag);
            }
        }
    }

    @Override
    public final int encodedSize(Object value) {
        StopConversationDirective directive = (StopConversationDirective) value;
        // The unknown fields are already encoded bytes, so their byte count is added to the size
        // as it is.
        int size = directive.unknownFields().size();
        if (directive.clientOptions != null) {
            size += StopConversationClientOptions.ADAPTER.encodedSizeWithTag(1, directive.clientOptions);
        }
        return size;
    }

    @Override
    public final Object redact(Object value) {
        StopConversationDirective directive = (StopConversationDirective) value;
        StopConversationClientOptions clientOptions = directive.clientOptions;
        // The nested options are redacted through their own adapter, and the unknown fields are
        // replaced with an empty ByteString.
        return new StopConversationDirective(clientOptions != null ? (StopConversationClientOptions) StopConversationClientOptions.ADAPTER.redact(clientOptions) : null, okio.ByteString.EMPTY);
    }
}
