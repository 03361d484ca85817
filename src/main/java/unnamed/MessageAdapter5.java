/*
 * A Wire ProtoAdapter for ItemInfo with three fields: tag 1 is kind (an enum, skipped when
 * Undefined), tag 2 is name (a string, skipped when empty) and tag 3 is description. The two
 * encode methods, encodedSize and decode must agree on these tags and defaults. decode rebuilds
 * the message and keeps unrecognized tags and unknown enum numbers as unknown fields. redact drops
 * only the unknown fields.
 */
package unnamed;

import kotlin.reflect.KClass;

import okio.ByteString;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class MessageAdapter5 extends ProtoAdapter {
   @Override
   public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
      // ReverseProtoWriter fills its buffer from the back, so the parts are written here in
      // reverse: unknown fields, then tags 3, 2 and 1. The resulting bytes match the forward
      // encode below.
      ItemInfo message = (ItemInfo) value;
      writer.writeBytes(message.unknownFields());
      ProtoAdapter<String> stringAdapter = ProtoAdapter.STRING;
      // Wire's encodeWithTag writes nothing for a null value, so a null description is simply
      // absent from the output.
      stringAdapter.encodeWithTag(writer, 3, message.description);
      String name = message.name;
      if (!Intrinsics.areEqual(name, "")) {
         stringAdapter.encodeWithTag(writer, 2, name);
      }

      ItemKind kind = message.kind;
      if (kind != ItemKind.Undefined) {
         ItemKind.ADAPTER.encodeWithTag(writer, 1, kind);
      }

   }

   @Override
   public final Object decode(ProtoReader reader) throws IOException {
      // The locals start at the values the encoders skip (Undefined kind, empty name, null
      // description), so absent fields decode to those same defaults.
      Object kind = ItemKind.Undefined;
      long token = reader.beginMessage();
      Object name = "";
      Object description = null;
      while (true) {
         int nextTag = reader.nextTag();
         // nextTag returns -1 when the message ends.
         if (nextTag == -1) {
            break;
         }

         if (nextTag != 1) {
            if (nextTag != 2) {
               if (nextTag != 3) {
                  reader.readUnknownField(nextTag);
               } else {
                  description = ProtoAdapter.STRING.decode(reader);
               }
            } else {
               name = ProtoAdapter.STRING.decode(reader);
            }
         } else {
            try {
               kind = ((ProtoAdapter) ItemKind.ADAPTER).decode(reader);
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
               // An enum number with no ItemKind constant is kept as a varint unknown field under
               // tag 1 instead of failing, so it survives re-encoding. In that case kind keeps its
               // previous value.
               reader.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
            }
         }
      }
      // The token from beginMessage must be passed back here to close this message and collect its
      // unknown fields.
      ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
      return new ItemInfo((ItemKind) kind, (String) name, (String) description, unknownFields);
   }

   @Override
   public final void encode(ProtoWriter writer, Object value) throws IOException {
      ItemInfo message = (ItemInfo) value;
      String name = message.name;
      ItemKind kind = message.kind;
      if (kind != ItemKind.Undefined) {
         ItemKind.ADAPTER.encodeWithTag(writer, 1, kind);
      }

      if (!Intrinsics.areEqual(name, "")) {
         ProtoAdapter.STRING.encodeWithTag(writer, 2, name);
      }

      ProtoAdapter.STRING.encodeWithTag(writer, 3, message.description);
      writer.writeBytes(message.unknownFields());
   }

   @Override
   public final int encodedSize(Object value) {
      ItemInfo message = (ItemInfo) value;
      String name = message.name;
      // The size is the sum of the parts the encoders write: the unknown fields, tag 1 and tag 2
      // only when they differ from their defaults, and tag 3.
      int size = message.unknownFields().size();
      ItemKind kind = message.kind;
      if (kind != ItemKind.Undefined) {
         size += ItemKind.ADAPTER.encodedSizeWithTag(1, kind);
      }
      int withName = !Intrinsics.areEqual(name, "") ? size + ProtoAdapter.STRING.encodedSizeWithTag(2, name) : size;
      return ProtoAdapter.STRING.encodedSizeWithTag(3, message.description) + withName;
   }

   @Override
   public final Object redact(Object value) {
      ItemInfo message = (ItemInfo) value;
      ItemKind kind = message.kind;
      String name = message.name;
      String description = message.description;
      // Kind, name and description are kept as they are. Only the unknown fields are replaced,
      // with ByteString.EMPTY.
      return new ItemInfo(kind, name, description, ByteString.EMPTY);
   }

   public MessageAdapter5(FieldEncoding encoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(encoding, type, typeUrl, syntax, identity, sourceFile);
   }
}
