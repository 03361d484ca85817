/*
 * Wire ProtoAdapter for StringMessage3, a message with one string field (tag 1, endpointId) plus
 * unknown fields that are kept and written back. An empty string is the default value: it is left
 * out of encoding and size, and decode starts from it, so an absent field comes back as empty.
 */
package unnamed;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

public final class StringValueAdapter extends ProtoAdapter {

    public StringValueAdapter(FieldEncoding encoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(encoding, type, typeUrl, syntax, identity, sourceFile);
    }

    /**
     * ReverseProtoWriter writes from the end backwards, so writing unknown fields first here still
     * places them after field 1 in the output, as the forward encoder does.
     */
    @Override
    public final void encode(ReverseProtoWriter writer, Object message) throws java.io.IOException {
        StringMessage3 val = (StringMessage3) message;

        writer.writeBytes(val.unknownFields());

        String value = val.endpointId;
        if (!Intrinsics.areEqual(value, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value);
        }
    }

    @Override
    public final Object decode(ProtoReader reader) throws java.io.IOException {
        long token = reader.beginMessage();
        Object value = "";
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                break;
            }
            // Other tags are buffered as unknown fields and collected by
            // endMessageAndGetUnknownFields. When tag 1 repeats, the last value wins.
            if (tag != 1) {
                reader.readUnknownField(tag);
            } else {
                value = ProtoAdapter.STRING.decode(reader);
            }
        }

        okio.ByteString unknown = reader.endMessageAndGetUnknownFields(token);
        return new StringMessage3((String) value, unknown);
    }

    @Override
    public final void encode(ProtoWriter writer, Object message) throws java.io.IOException {
        StringMessage3 val = (StringMessage3) message;

        String value = val.endpointId;
        if (!Intrinsics.areEqual(value, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value);
        }

        writer.writeBytes(val.unknownFields());
    }

    @Override
    public final int encodedSize(Object message) {
        StringMessage3 val = (StringMessage3) message;

        // Size is the unknown-field bytes plus, for a non-empty value, its tag, length prefix and
        // UTF-8 bytes.
        int size = val.unknownFields().size();

        String value = val.endpointId;
        if (!Intrinsics.areEqual(value, "")) {
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value);
        }

        return size;
    }

    @Override
    public final Object redact(Object message) {
        // Keeps endpointId as is and drops only the unknown fields.
        StringMessage3 val = (StringMessage3) message;

        String value = val.endpointId;

        return new StringMessage3(value, okio.ByteString.EMPTY);
    }
}
