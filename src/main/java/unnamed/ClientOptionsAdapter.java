/*
 * Encodes and decodes the two bool flags of StopConversationClientOptions in Wire's protobuf
 * format, keeping unknown fields so they are written back. The forward and reverse writers produce
 * the same bytes, because the reverse writer fills its buffer from the end.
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
 * Reads and writes StopConversationClientOptions: disableJingle and disableSendCancel as proto3
 * bools, a false one omitted. GUESS: the tags 1 and 2 follow the fields' order.
 */
public final class ClientOptionsAdapter extends ProtoAdapter {
    public ClientOptionsAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws java.io.IOException {
        StopConversationClientOptions options = (StopConversationClientOptions) value;
        // ReverseProtoWriter prepends, so writing unknown fields first and tag 2 before tag 1 puts
        // tag 1 first and unknown fields last, as the forward encode does.
        writer.writeBytes(options.unknownFields());
        if (options.disableSendCancel) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, Boolean.TRUE);
        }
        if (options.disableJingle) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, Boolean.TRUE);
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws java.io.IOException {
        StopConversationClientOptions options = (StopConversationClientOptions) value;
        // A false flag is the proto3 default and is left out, so an all-false message with no
        // unknown fields encodes to zero bytes.
        if (options.disableJingle) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, Boolean.TRUE);
        }
        if (options.disableSendCancel) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, Boolean.TRUE);
        }
        writer.writeBytes(options.unknownFields());
    }

    @Override
    public final Object decode(ProtoReader reader) throws java.io.IOException {
        // The token from beginMessage must go back to endMessageAndGetUnknownFields, which closes
        // this message and returns the unknown fields collected.
        long token = reader.beginMessage();
        boolean disableJingle = false;
        boolean disableSendCancel = false;
        while (true) {
            int tag = reader.nextTag();
            // nextTag gives -1 at the message's end; absent fields keep their false defaults.
            if (tag == -1) {
                return new StopConversationClientOptions(disableJingle, disableSendCancel, reader.endMessageAndGetUnknownFields(token));
            }
            if (tag == 1) {
                disableJingle = ProtoAdapter.BOOL.decode(reader).booleanValue();
            } else if (tag == 2) {
                disableSendCancel = ProtoAdapter.BOOL.decode(reader).booleanValue();
            } else {
                // Unknown tags are kept by the reader, so they survive a decode and encode round
                // trip.
                reader.readUnknownField(tag);
            }
        }
    }

    @Override
    public final int encodedSize(Object value) {
        StopConversationClientOptions options = (StopConversationClientOptions) value;
        // Sums the same parts encode writes; each true flag adds a one-byte key and a one-byte
        // value, so both true with no unknown fields gives 4.
        int size = options.unknownFields().size();
        if (options.disableJingle) {
            size += ProtoAdapter.BOOL.encodedSizeWithTag(1, Boolean.TRUE);
        }
        if (options.disableSendCancel) {
            size += ProtoAdapter.BOOL.encodedSizeWithTag(2, Boolean.TRUE);
        }
        return size;
    }

    @Override
    public final Object redact(Object value) {
        StopConversationClientOptions options = (StopConversationClientOptions) value;
        // Redaction keeps both flags and drops only the unknown fields.
        return new StopConversationClientOptions(options.disableJingle, options.disableSendCancel, okio.ByteString.EMPTY);
    }
}
