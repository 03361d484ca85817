/*
 * Wire protobuf adapter that converts PlaybackState to and from bytes, using one bool field at tag
 * 1 and three uint64 fields at tags 2 to 4. The forward writer emits tags in ascending order and
 * the reverse writer emits them in descending order, so both produce the same byte order, and
 * encodedSize adds up the same fields. Unknown fields read during decoding are kept and written
 * back out, while redact drops them.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import kotlin.reflect.KClass;

public final class PlaybackStatusAdapter extends ProtoAdapter {
    public PlaybackStatusAdapter(
            FieldEncoding fieldEncoding,
            KClass messageType,
            String typeUrl,
            Syntax syntax,
            Object identity,
            String sourceFile) {
        super(fieldEncoding, messageType, typeUrl, syntax, identity, sourceFile);
    }

    @Override
    public void encode(ReverseProtoWriter writer, Object obj) throws java.io.IOException {
        PlaybackState value = (PlaybackState) obj;
        // ReverseProtoWriter fills bytes from the end backwards, so unknown fields go first here
        // and tag 1 goes last, ending up in the same order as the forward encode.
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.thirdValue);
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.secondValue);
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.firstValue);
        boolean z = value.flag;
        // The bool is written only when true, so a false flag adds no bytes.
        if (z) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, z);
        }
    }

    @Override
    public Object decode(ProtoReader reader) throws java.io.IOException {
        long token = reader.beginMessage();
        // A field that is absent from the input decodes as false for the flag and as null for the
        // longs.
        boolean z = false;
        Long first = null;
        Long second = null;
        Long third = null;
        while (true) {
            int tag = reader.nextTag();
            // nextTag returns -1 at the end of the message. Tags other than 1 to 4 are kept as
            // unknown fields.
            if (tag == -1) {
                break;
            }
            if (tag == 1) {
                z = ProtoAdapter.BOOL.decode(reader).booleanValue();
            } else if (tag == 2) {
                first = ProtoAdapter.UINT64.decode(reader);
            } else if (tag == 3) {
                second = ProtoAdapter.UINT64.decode(reader);
            } else if (tag == 4) {
                third = ProtoAdapter.UINT64.decode(reader);
            } else {
                reader.readUnknownField(tag);
            }
        }
        okio.ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        return new PlaybackState(z, first, second, third, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, Object obj) throws java.io.IOException {
        PlaybackState value = (PlaybackState) obj;
        boolean flag = value.flag;
        if (flag) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, flag);
        }
        Long l = value.firstValue;
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, l);
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.secondValue);
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.thirdValue);
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(Object obj) {
        PlaybackState value = (PlaybackState) obj;
        int size = value.unknownFields().size();
        boolean z = value.flag;
        if (z) {
            // Example: a true flag adds 2 bytes, one for the field key and one for the value, on
            // top of the unknown field bytes.
            size = ProtoAdapter.BOOL.encodedSizeWithTag(1, z) + size;
        }
        int withFirst = ProtoAdapter.UINT64.encodedSizeWithTag(2, value.firstValue) + size;
        int withSecond = ProtoAdapter.UINT64.encodedSizeWithTag(3, value.secondValue) + withFirst;
        return ProtoAdapter.UINT64.encodedSizeWithTag(4, value.thirdValue) + withSecond;
    }

    @Override
    public Object redact(Object obj) {
        // Redaction keeps all four declared fields and replaces the unknown fields with empty
        // bytes.
        PlaybackState value = (PlaybackState) obj;
        return new PlaybackState(value.flag, value.firstValue, value.secondValue, value.thirdValue, okio.ByteString.EMPTY);
    }
}
