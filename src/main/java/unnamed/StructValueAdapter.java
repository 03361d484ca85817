/*
 * Wire adapter for StructValue messages, where field 1 is a string name and field 2 a struct map.
 * Both encoders and encodedSize skip an empty name and a null map, so those cases cost no bytes,
 * and encodedSize has to count exactly what encode writes. decode collects the two fields and
 * keeps any other tags as unknown fields, which both encoders write back out.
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

import java.util.Map;

public final class StructValueAdapter extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws java.io.IOException {
        // The reverse writer prepends, so fields are written last to first: unknown fields, then
        // tag 2, then tag 1. This gives the same byte order as the forward encode.
        StructValue structValue = (StructValue) obj;
        String str = structValue.name;
        reverseProtoWriter.writeBytes(structValue.unknownFields());
        Map<String, Object> map = structValue.fields;
        if (map != null) {
            ProtoAdapter.STRUCT_MAP.encodeWithTag(reverseProtoWriter, 2, map);
        }
        // An empty name is the default and is left out. Returning here skips only tag 1, since the
        // other parts were already written.
        if (Intrinsics.areEqual(str, "")) {
            return;
        }
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, str);
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws java.io.IOException {
        String str = "";
        Map map = null;
        long beginMessage = protoReader.beginMessage();
        // Reads until nextTag returns -1 at the end of the message. A repeated tag 1 or 2 replaces
        // the earlier value rather than merging with it.
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                return new StructValue(str, map, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
            if (nextTag != 1) {
                if (nextTag != 2) {
                    protoReader.readUnknownField(nextTag);
                } else {
                    map = ProtoAdapter.STRUCT_MAP.decode(protoReader);
                }
            } else {
                str = ProtoAdapter.STRING.decode(protoReader);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws java.io.IOException {
        StructValue structValue = (StructValue) obj;
        String str = structValue.name;
        if (!Intrinsics.areEqual(str, "")) {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, str);
        }
        Map<String, Object> map = structValue.fields;
        if (map != null) {
            ProtoAdapter.STRUCT_MAP.encodeWithTag(protoWriter, 2, map);
        }
        protoWriter.writeBytes(structValue.unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        StructValue structValue = (StructValue) obj;
        // Example: the name "ab" with no map and no unknown fields gives 1 tag byte, 1 length byte
        // and 2 data bytes, 4 in all.
        int serializedSize = structValue.unknownFields().size();
        String str = structValue.name;
        if (!Intrinsics.areEqual(str, "")) {
            serializedSize += ProtoAdapter.STRING.encodedSizeWithTag(1, str);
        }
        Map<String, Object> map = structValue.fields;
        return map != null ? serializedSize + ProtoAdapter.STRUCT_MAP.encodedSizeWithTag(2, map) : serializedSize;
    }

    @Override
    public final Object redact(Object obj) {
        StructValue structValue = (StructValue) obj;
        Map<String, Object> map = structValue.fields;
        // Keeps the name, redacts the map through STRUCT_MAP, and drops unknown fields by passing
        // an empty ByteString.
        return new StructValue(structValue.name, map != null ? ProtoAdapter.STRUCT_MAP.redact(map) : null, okio.ByteString.EMPTY);
    }

    public StructValueAdapter(FieldEncoding fieldEncoding, KClass combinedInterface, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, combinedInterface, str, syntax, obj, str2);
    }
}
