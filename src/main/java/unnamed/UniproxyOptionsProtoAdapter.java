/*
 * Converts UniproxyOptionsProto to and from the wire format. Both encode methods produce the same
 * bytes: tag 1 when the flag is true, then the unknown fields. encodedSize must agree with them
 * byte for byte. decode starts from false and keeps any tag it does not know as unknown bytes, so
 * they survive a decode and encode round trip.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import kotlin.reflect.KClass;
import okio.ByteString;
import java.io.IOException;

/**
 * Wire adapter for UniproxyOptionsProto. Tag 1 is force_no_entities_in_features; false is the
 * proto3 default and is not written.
 */
public final class UniproxyOptionsProtoAdapter extends ProtoAdapter {
    /**
     * The arguments go to ProtoAdapter unchanged.
     */
    public UniproxyOptionsProtoAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }

    @Override
    public final void encode(ProtoWriter writer, Object obj) throws IOException {
        UniproxyOptionsProto value = (UniproxyOptionsProto) obj;
        // A false flag writes nothing, and decoding absent input gives false again, so the round
        // trip holds.
        if (value.forceNoEntitiesInFeatures) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, Boolean.TRUE);
        }
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object obj) throws IOException {
        UniproxyOptionsProto value = (UniproxyOptionsProto) obj;
        // The reverse writer fills from the end, so unknown fields go first.
        writer.writeBytes(value.unknownFields());
        // Coming after the unknown fields here, tag 1 still lands before them in the finished
        // bytes.
        if (value.forceNoEntitiesInFeatures) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, Boolean.TRUE);
        }
    }

    @Override
    public final int encodedSize(Object obj) {
        UniproxyOptionsProto value = (UniproxyOptionsProto) obj;
        int size = value.unknownFields().size();
        // With the flag true, tag 1 and a one-byte varint add 2 bytes, so 3 unknown bytes give 5.
        // With the flag false the size is 3.
        return value.forceNoEntitiesInFeatures ? ProtoAdapter.BOOL.encodedSizeWithTag(1, Boolean.TRUE) + size : size;
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        long beginMessage = reader.beginMessage();
        // Stays false when tag 1 is absent, as proto3 requires.
        boolean forceNoEntitiesInFeatures = false;
        while (true) {
            int nextTag = reader.nextTag();
            // -1 marks the end of this message. The unknown bytes gathered so far become the
            // message's unknown fields.
            if (nextTag == -1) {
                return new UniproxyOptionsProto(forceNoEntitiesInFeatures, reader.endMessageAndGetUnknownFields(beginMessage));
            } else if (nextTag == 1) {
                // If tag 1 appears more than once, the last value read wins.
                forceNoEntitiesInFeatures = ProtoAdapter.BOOL.decode(reader).booleanValue();
            } else {
                // Skips the field but records its bytes for endMessageAndGetUnknownFields.
                reader.readUnknownField(nextTag);
            }
        }
    }

    /**
     * Keeps the flag and drops the unknown fields.
     */
    @Override
    public final Object redact(Object obj) {
        return new UniproxyOptionsProto(((UniproxyOptionsProto) obj).forceNoEntitiesInFeatures, ByteString.EMPTY);
    }
}
