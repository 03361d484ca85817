/*
 * Serializes and parses, through Wire's ProtoAdapter, a message holding one boolean at field tag 1
 * plus any unknown fields. Both encode paths write the boolean only when it is true, so false
 * costs no bytes and decodes back to false, and encodedSize follows the same rule. Unknown fields
 * pass through decode and are written again on encode; redact drops them.
 */
package unnamed;

import kotlin.reflect.KClass;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

public final class FlagMessageAdapter3 extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object value) throws java.io.IOException {
        FlagMessage flagMessage = (FlagMessage) value;
        // The reverse writer builds output from the end backwards, so writing unknown fields first
        // places them after the flag, the same order the forward encode produces.
        reverseProtoWriter.writeBytes(flagMessage.unknownFields());
        boolean flag = flagMessage.flag;
        if (flag) {
            ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 1, Boolean.valueOf(flag));
        }
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws java.io.IOException {
        long token = protoReader.beginMessage();
        boolean flag = false;
        while (true) {
            int tag = protoReader.nextTag();
            // nextTag returns -1 once the message's bytes are used up.
            if (tag == -1) {
                break;
            }
            if (tag == 1) {
                flag = ProtoAdapter.BOOL.decode(protoReader).booleanValue();
                continue;
            }
            // Any tag other than 1 is kept as an unknown field so a later encode writes it back.
            protoReader.readUnknownField(tag);
        }
        okio.ByteString unknownFields = protoReader.endMessageAndGetUnknownFields(token);
        return new FlagMessage(flag, unknownFields);
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object value) throws java.io.IOException {
        FlagMessage flagMessage = (FlagMessage) value;
        boolean flag = flagMessage.flag;
        if (flag) {
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 1, Boolean.valueOf(flag));
        }
        protoWriter.writeBytes(flagMessage.unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        FlagMessage flagMessage = (FlagMessage) value;
        int size = flagMessage.unknownFields().size();
        boolean flag = flagMessage.flag;
        // A true flag adds the tagged boolean's size to the unknown-field bytes; false adds
        // nothing, mirroring encode.
        return flag ? ProtoAdapter.BOOL.encodedSizeWithTag(1, Boolean.valueOf(flag)) + size : size;
    }

    @Override
    public final Object redact(Object value) {
        boolean flag = ((FlagMessage) value).flag;
        return new FlagMessage(flag, okio.ByteString.EMPTY);
    }

    public FlagMessageAdapter3(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }
}
