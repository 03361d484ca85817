/*
 * Encodes and decodes DivExternalSource with Wire: one string field, endpointId, on tag 1, plus
 * any unknown fields carried through unchanged. An empty endpointId is never written, and decoding
 * starts from the empty string, so a missing tag round-trips to "".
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

public final class DivExternalSourceAdapter extends ProtoAdapter {
   public DivExternalSourceAdapter(FieldEncoding encoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(encoding, type, typeUrl, syntax, identity, sourceFile);
   }

   @Override
   public final void encode(ReverseProtoWriter writer, Object value) throws java.io.IOException {
      DivExternalSource source = (DivExternalSource) value;
      writer.writeBytes(source.unknownFields());
      String endpointId = source.endpointId;
      if (!Intrinsics.areEqual(endpointId, "")) {
         ProtoAdapter.STRING.encodeWithTag(writer, 1, endpointId);
      }
   }

   @Override
   public final Object decode(ProtoReader reader) throws java.io.IOException {
      long token = reader.beginMessage();
      Object endpointId = "";
      while (true) {
         int tag = reader.nextTag();
         // nextTag returns -1 at the end of the message.
         if (tag == -1) {
            break;
         }
         if (tag == 1) {
            endpointId = ProtoAdapter.STRING.decode(reader);
            continue;
         }
         // Any tag other than 1 is kept, and endMessageAndGetUnknownFields returns the collected
         // bytes for the new object.
         reader.readUnknownField(tag);
      }
      okio.ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
      return new DivExternalSource((String) endpointId, unknownFields);
   }

   @Override
   public final void encode(ProtoWriter writer, Object value) throws java.io.IOException {
      DivExternalSource source = (DivExternalSource) value;
      String endpointId = source.endpointId;
      if (!Intrinsics.areEqual(endpointId, "")) {
         ProtoAdapter.STRING.encodeWithTag(writer, 1, endpointId);
      }

      writer.writeBytes(source.unknownFields());
   }

   @Override
   public final int encodedSize(Object value) {
      DivExternalSource source = (DivExternalSource) value;
      int size = source.unknownFields().size();
      String endpointId = source.endpointId;
      if (!Intrinsics.areEqual(endpointId, "")) {
         // This matches both encode methods: the field counts toward the size only when it is
         // non-empty.
         size += ProtoAdapter.STRING.encodedSizeWithTag(1, endpointId);
      }

      return size;
   }

   @Override
   public final Object redact(Object value) {
      DivExternalSource source = (DivExternalSource) value;
      String endpointId = source.endpointId;
      okio.ByteString empty = okio.ByteString.EMPTY;
      return new DivExternalSource(endpointId, empty);
   }
}
