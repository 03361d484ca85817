/*
 * Converts ExecuteActionOptions to and from the protobuf wire format through Wire. decode reads
 * tag by tag until the message ends. The forward encode, the reverse encode and encodedSize each
 * write field 1 plus the preserved unknown fields, and redact builds a copy without those unknown
 * fields. The three writing methods must agree on exactly what is written, or the size prefix of
 * an enclosing message will not match its bytes.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import okio.ByteString;

import kotlin.reflect.KClass;

/**
 * Wire adapter for ExecuteActionOptions. Tag 1 is uniproxy_options, its only field.
 */
public final class ExecuteActionOptionsAdapter extends ProtoAdapter {
    public ExecuteActionOptionsAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        // The token from beginMessage is needed by endMessageAndGetUnknownFields to close this
        // nested message and collect the bytes skipped on the way.
        long beginMessage = protoReader.beginMessage();
        Object uniproxyOptions = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            // -1 marks the end of the message. If field 1 never appeared, uniproxyOptions stays
            // null and the message is built without it.
            if (nextTag == -1) {
                return new ExecuteActionOptions((UniproxyOptionsProto) uniproxyOptions, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
            // If tag 1 appears more than once, each decode overwrites the variable, so the last
            // value wins.
            if (nextTag == 1) {
                uniproxyOptions = UniproxyOptionsProto.ADAPTER.decode(protoReader);
            } else {
                // Tags this adapter does not know are kept rather than dropped. They return in the
                // built message's unknownFields, so a decode and encode round trip preserves them.
                protoReader.readUnknownField(nextTag);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        ExecuteActionOptions value = (ExecuteActionOptions) obj;
        // Wire's encodeWithTag writes nothing for a null value, so an unset field costs no bytes.
        // The unknown fields are then appended raw after it.
        UniproxyOptionsProto.ADAPTER.encodeWithTag(protoWriter, 1, value.uniproxyOptions);
        protoWriter.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        ExecuteActionOptions value = (ExecuteActionOptions) obj;
        // The reverse writer fills the buffer from the end, so the order is the opposite of the
        // forward encode.
        reverseProtoWriter.writeBytes(value.unknownFields());
        UniproxyOptionsProto.ADAPTER.encodeWithTag(reverseProtoWriter, 1, value.uniproxyOptions);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        ExecuteActionOptions value = (ExecuteActionOptions) obj;
        // The size is field 1's tagged size plus the raw unknown bytes. For example, with field 1
        // unset and no unknown fields it is 0 + 0 = 0.
        return UniproxyOptionsProto.ADAPTER.encodedSizeWithTag(1, value.uniproxyOptions) + value.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        ExecuteActionOptions value = (ExecuteActionOptions) obj;
        UniproxyOptionsProto uniproxyOptions = value.uniproxyOptions;
        // The nested message is redacted when present. Unknown fields are dropped.
        return new ExecuteActionOptions(uniproxyOptions != null ? (UniproxyOptionsProto) UniproxyOptionsProto.ADAPTER.redact(uniproxyOptions) : null, ByteString.EMPTY);
    }
}
