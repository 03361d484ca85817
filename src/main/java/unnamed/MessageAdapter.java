/*
 * Wire protobuf adapter that converts StringListMessage to and from the wire format, where tag 1
 * carries the repeated string items and tag 2 the single text string. Decoding accepts fields in
 * any order, keeps unknown tags and rebuilds the message from them. The two encode methods write
 * the same fields in opposite orders because ReverseProtoWriter builds its output back to front.
 * Redaction copies items and text but drops unknown fields.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.util.ArrayList;
import java.util.List;

public final class MessageAdapter extends ProtoAdapter {
  public MessageAdapter(FieldEncoding fieldEncoding, kotlin.reflect.KClass messageType, String str, Syntax syntax, Object obj, String str2) {
    super(fieldEncoding, messageType, str, syntax, obj, str2);
  }

  @Override // com.squareup.wire.ProtoAdapter
  public final void encode(ReverseProtoWriter writer, Object value) throws java.io.IOException {
    StringListMessage message = (StringListMessage) value;
    // Unknown fields are written first here because the reverse writer emits data backwards, so
    // they end up last in the output, matching the forward encoder.
    writer.writeBytes(message.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 2, message.text);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, message.items);
  }

  @Override // com.squareup.wire.ProtoAdapter
  public final Object decode(ProtoReader reader) throws java.io.IOException {
    ArrayList items = new ArrayList();
    long token = reader.beginMessage();
    Object value = null;
    while (true) {
      int tag = reader.nextTag();
      // A tag of -1 from nextTag marks the end of the message.
      if (tag != -1) {
        if (tag == 1) {
          items.add(ProtoAdapter.STRING.decode(reader));
        } else if (tag != 2) {
          // Unrecognized tags are kept so that endMessageAndGetUnknownFields returns them and
          // re-encoding preserves them.
          reader.readUnknownField(tag);
        } else {
          // If tag 2 appears more than once, the last value wins.
          value = ProtoAdapter.STRING.decode(reader);
        }
      } else {
        okio.ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        return new StringListMessage(items, (String) value, unknownFields);
      }
    }
  }

  @Override // com.squareup.wire.ProtoAdapter
  public final void encode(ProtoWriter writer, Object value) throws java.io.IOException {
    StringListMessage message = (StringListMessage) value;
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, message.items);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, message.text);
    writer.writeBytes(message.unknownFields());
  }

  @Override // com.squareup.wire.ProtoAdapter
  public final int encodedSize(Object value) {
    StringListMessage message = (StringListMessage) value;
    // Sums the same three parts that both encoders write.
    return message.unknownFields().size() + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, message.items) + ProtoAdapter.STRING.encodedSizeWithTag(2, message.text);
  }

  @Override // com.squareup.wire.ProtoAdapter
  public final Object redact(Object value) {
    StringListMessage message = (StringListMessage) value;
    List list = message.items;
    String str = message.text;
    // Unknown fields become empty bytes, while the items list and text are passed to the new
    // message unchanged.
    okio.ByteString unknownFields = okio.ByteString.EMPTY;
    return new StringListMessage(list, str, unknownFields);
  }
}
