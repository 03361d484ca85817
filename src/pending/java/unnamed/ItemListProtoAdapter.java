/*
 * Wire adapter that encodes, decodes, sizes and redacts ItemList messages, whose only known field
 * is a repeated ListItem at tag 1. Bytes of any other field are kept as unknown fields on decode
 * and written back out on encode.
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
import java.util.List;

public final class ItemListProtoAdapter extends ProtoAdapter {
    public ItemListProtoAdapter(FieldEncoding fieldEncoding, KClass type, String messageName, Syntax syntax, Object identity, String sourceFileName) {
        super(fieldEncoding, type, messageName, syntax, identity, sourceFileName);
    }

    /**
     * ReverseProtoWriter builds its output from the end backwards, so writing the unknown fields
     * before the items places them after the items, the same order as the forward encode below.
     */
    @Override
    public final void encode(ReverseProtoWriter writer, Object message) throws java.io.IOException {
        ItemList value = (ItemList) message;
        okio.ByteString unknownFields = value.unknownFields();
        writer.writeBytes(unknownFields);
        ListItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
    }

    /**
     * Reads tags until nextTag returns -1 at the end of the message. Each tag 1 decodes one
     * ListItem and appends it; any other tag is read as an unknown field, and
     * endMessageAndGetUnknownFields later returns those bytes.
     */
    @Override
    public final Object decode(ProtoReader reader) throws java.io.IOException {
        ArrayList items = new ArrayList();
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) break;
            if (tag != 1) {
                reader.readUnknownField(tag);
                continue;
            }
            Object value = ListItem.ADAPTER.decode(reader);
            items.add(value);
        }
        okio.ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        return new ItemList(items, unknownFields);
    }

    @Override
    public final void encode(ProtoWriter writer, Object message) throws java.io.IOException {
        ItemList value = (ItemList) message;
        ListItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
        okio.ByteString unknownFields = value.unknownFields();
        writer.writeBytes(unknownFields);
    }

    /**
     * The size is the repeated field's size including its tags plus the raw unknown-field bytes:
     * 12 bytes of items and 3 unknown bytes give 15.
     */
    @Override
    public final int encodedSize(Object message) {
        ItemList value = (ItemList) message;
        int unknownSize = value.unknownFields().size();
        int itemsSize = ListItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items);
        return itemsSize + unknownSize;
    }

    /**
     * Each item is redacted through ListItem.ADAPTER, and the unknown fields are dropped by
     * passing an empty ByteString.
     */
    @Override
    public final Object redact(Object message) {
        ItemList value = (ItemList) message;
        List items = Internal._redactElements_2(value.items, ListItem.ADAPTER);
        return new ItemList(items, okio.ByteString.EMPTY);
    }
}
