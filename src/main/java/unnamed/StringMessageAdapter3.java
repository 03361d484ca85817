/*
 * Wire ProtoAdapter for a message whose only declared field is a string at tag 1, stored in
 * OpenSensorEventTimeSource.endpointId. The empty string is the default: decode starts from it,
 * and every encode path, as well as encodedSize, leaves the field out when it is empty. Unknown
 * tags are kept on decode and written back on encode, and redact keeps the string but drops them.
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

import java.io.IOException;

public final class StringMessageAdapter3 extends ProtoAdapter {

   public StringMessageAdapter3(FieldEncoding encoding, KClass messageType, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(encoding, messageType, typeUrl, syntax, identity, sourceFile);
   }

   @Override
   public final Object decode(ProtoReader reader) throws IOException {
      long token = reader.beginMessage();
      String value = "";

      while(true) {
         int tag = reader.nextTag();
         if(tag == -1) {
            // Tag -1 marks the end of the message; the unknown fields gathered since beginMessage
            // are attached to the result.
            return new OpenSensorEventTimeSource(value, reader.endMessageAndGetUnknownFields(token));
         }

         // Unknown tags are buffered rather than skipped, so they survive a re-encode. When tag 1
         // appears more than once, the last value wins.
         if(tag != 1) {
            reader.readUnknownField(tag);
         } else {
            value = (String)ProtoAdapter.STRING.decode(reader);
         }
      }
   }

   @Override
   public final void encode(ProtoWriter writer, Object message) throws IOException {
      OpenSensorEventTimeSource source = (OpenSensorEventTimeSource)message;
      String value = source.endpointId;
      // Leaves the field out when it is empty, so a decode that yields no tag 1 still gives the
      // same empty value.
      if(!Intrinsics.areEqual(value, "")) {
         ProtoAdapter.STRING.encodeWithTag(writer, 1, value);
      }

      writer.writeBytes(source.unknownFields());
   }

   @Override
   public final void encode(ReverseProtoWriter writer, Object message) throws IOException {
      OpenSensorEventTimeSource source = (OpenSensorEventTimeSource)message;
      // ReverseProtoWriter builds the output back to front, so writing the unknown fields first
      // places them after field 1, matching the order of the forward encoder.
      writer.writeBytes(source.unknownFields());
      String value = source.endpointId;
      if(!Intrinsics.areEqual(value, "")) {
         ProtoAdapter.STRING.encodeWithTag(writer, 1, value);
      }

   }

   @Override
   public final int encodedSize(Object message) {
      OpenSensorEventTimeSource source = (OpenSensorEventTimeSource)message;
      int unknownSize = source.unknownFields().size();
      String value = source.endpointId;
      int valueSize;
      if(!Intrinsics.areEqual(value, "")) {
         valueSize = ProtoAdapter.STRING.encodedSizeWithTag(1, value);
      } else {
         valueSize = 0;
      }

      return unknownSize + valueSize;
   }

   @Override
   public final Object redact(Object message) {
      String value = ((OpenSensorEventTimeSource)message).endpointId;
      okio.ByteString empty = okio.ByteString.EMPTY;
      return new OpenSensorEventTimeSource(value, empty);
   }
}
