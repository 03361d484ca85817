/*
 * Wire ProtoAdapter for ModelCatalog, which has three repeated message fields (tag 1 items, tag 2
 * categories, tag 3 groups) plus unknown fields kept as raw bytes. Both encoders produce tags 1,
 * 2, 3 and then the unknown bytes. decode rebuilds the three lists in the order read, encodedSize
 * must equal what encode writes, and redact keeps redacted elements but drops the unknown fields.
 */
package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

public final class MessageAdapter7 extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter writer, Object message) throws java.io.IOException {
        ModelCatalog value = (ModelCatalog) message;
        writer.writeBytes(value.unknownFields());
        ModelGroup.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.groups);
        AliceModelCategory.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.categories);
        ModelItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
    }

    @Override
    public final Object decode(ProtoReader reader) throws java.io.IOException {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        long beginMessage = reader.beginMessage();
        while (true) {
            int nextTag = reader.nextTag();
            // A tag of -1 ends the message, and the unknown fields gathered since beginMessage are
            // attached to the result.
            if (nextTag == -1) {
                return new ModelCatalog(arrayList, arrayList2, arrayList3, reader.endMessageAndGetUnknownFields(beginMessage));
            }
            if (nextTag != 1) {
                if (nextTag != 2) {
                    if (nextTag != 3) {
                        // readUnknownField keeps unrecognised tags instead of dropping them, so
                        // encoding the decoded catalog writes them back.
                        reader.readUnknownField(nextTag);
                    } else {
                        arrayList3.add(ModelGroup.ADAPTER.decode(reader));
                    }
                } else {
                    arrayList2.add(AliceModelCategory.ADAPTER.decode(reader));
                }
            } else {
                // Each tag 1 appends one item, so items spread across the message are still
                // collected in the order they are read.
                arrayList.add(ModelItem.ADAPTER.decode(reader));
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object message) throws java.io.IOException {
        ModelCatalog value = (ModelCatalog) message;
        ModelItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
        AliceModelCategory.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.categories);
        ModelGroup.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.groups);
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public final int encodedSize(Object message) {
        ModelCatalog value = (ModelCatalog) message;
        // This is the sum of each repeated field's tagged size plus the raw unknown-field bytes. A
        // field added to encode has to be added here too.
        return ModelGroup.ADAPTER.asRepeated().encodedSizeWithTag(3, value.groups) + AliceModelCategory.ADAPTER.asRepeated().encodedSizeWithTag(2, value.categories) + ModelItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items) + value.unknownFields().size();
    }

    @Override
    public final Object redact(Object message) {
        ModelCatalog value = (ModelCatalog) message;
        // Each element goes through its own adapter's redact, and the unknown fields become
        // ByteString.EMPTY.
        return new ModelCatalog(Internal._redactElements_2(value.items, ModelItem.ADAPTER), Internal._redactElements_2(value.categories, AliceModelCategory.ADAPTER), Internal._redactElements_2(value.groups, ModelGroup.ADAPTER), okio.ByteString.EMPTY);
    }

    public MessageAdapter7(FieldEncoding fieldEncoding, KClass combinedInterface, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, combinedInterface, str, syntax, obj, str2);
    }
}
