/*
 * Wire ProtoAdapter that turns DialogPayload messages into protobuf bytes and back. It handles
 * five optional fields, four strings and one DialogType enum, at tags 1, 4, 8, 9 and 10. decode
 * accepts the fields in any order and keeps unrecognised tags as unknown bytes. The two encode
 * methods write the same fields for forward and reverse writers, and encodedSize must stay in step
 * with both. redact copies every known field and drops only the unknown bytes.
 */
package unnamed;

import kotlin.reflect.KClass;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import ru.yandex.quasar.protobuf.quark.DialogType;

public final class DialogPayloadAdapter extends ProtoAdapter {
    public DialogPayloadAdapter(FieldEncoding fieldEncoding, KClass syntax2, String type, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, syntax2, type, syntax, identity, sourceFile);
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object obj) throws IOException {
        // A ReverseProtoWriter fills its buffer from the end, so the unknown fields go first and
        // the fields follow in descending tag order. The final bytes then read in ascending order:
        // 1, 4, 8, 9, 10, then the unknown fields.
        DialogPayload value = (DialogPayload) obj;
        writer.writeBytes(value.unknownFields());
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(writer, 10, value.label);
        protoAdapter.encodeWithTag(writer, 9, value.payload);
        DialogType.ADAPTER.encodeWithTag(writer, 8, value.type);
        protoAdapter.encodeWithTag(writer, 4, value.text);
        protoAdapter.encodeWithTag(writer, 1, value.id);
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields after
        // the loop. Fields absent from the input stay null in the result; no defaults are filled
        // in.
        long token = reader.beginMessage();
        String id = null;
        String text = null;
        DialogType type = null;
        String payload = null;
        String label = null;
        while (true) {
            // nextTag returns -1 once the message's bytes are used up, which ends the loop.
            int tag = reader.nextTag();
            if (tag == -1) {
                break;
            }
            if (tag != 1) {
                switch (tag) {
                    case 4:
                        text = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 8:
                        // An enum number that DialogType has no constant for leaves type null. The
                        // raw number is kept as a varint unknown field under tag 8, so re-encoding
                        // writes it back unchanged; for example, an unknown value 7 is stored as
                        // unknown field 8 = 7.
                        try {
                            type = DialogType.ADAPTER.decode(reader);
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 9:
                        payload = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 10:
                        label = ProtoAdapter.STRING.decode(reader);
                        break;
                    default:
                        // Any other tag is read and buffered as an unknown field, so it survives a
                        // decode and encode round trip.
                        reader.readUnknownField(tag);
                        break;
                }
            } else {
                id = ProtoAdapter.STRING.decode(reader);
            }
        }
        okio.ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        return new DialogPayload(id, text, type, payload, label, unknownFields);
    }

    @Override
    public final void encode(ProtoWriter writer, Object obj) throws IOException {
        DialogPayload value = (DialogPayload) obj;
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(writer, 1, value.id);
        protoAdapter.encodeWithTag(writer, 4, value.text);
        DialogType.ADAPTER.encodeWithTag(writer, 8, value.type);
        protoAdapter.encodeWithTag(writer, 9, value.payload);
        protoAdapter.encodeWithTag(writer, 10, value.label);
        // The forward writer emits the known fields in ascending tag order and then the raw
        // unknown bytes, which mirrors the reverse encode.
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        DialogPayload value = (DialogPayload) obj;
        // This must match what both encode methods write. encodedSizeWithTag includes the tag and
        // length overhead for each present field, and a null field adds nothing.
        return value.unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.text) + DialogType.ADAPTER.encodedSizeWithTag(8, value.type) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.payload) + ProtoAdapter.STRING.encodedSizeWithTag(10, value.label);
    }

    @Override
    public final Object redact(Object obj) {
        DialogPayload value = (DialogPayload) obj;
        String id = value.id;
        String text = value.text;
        DialogType dialogType = value.type;
        String payload = value.payload;
        String label = value.label;
        // No field is treated as sensitive, so all five values are kept and only the unknown
        // fields are replaced by empty bytes.
        return new DialogPayload(id, text, dialogType, payload, label, okio.ByteString.EMPTY);
    }
}
