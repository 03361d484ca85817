/*
 * Immutable proto3 Wire message carrying one string field, endpointId, plus the unknown fields
 * kept by the Message base class. DESCRIPTOR is the adapter handed to the base constructor and
 * names the type and its proto file. equals, hashCode and toString each combine endpointId with
 * the unknown fields. newBuilder always throws, so instances are made through the constructor.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

public final class DivExternalSourceMessage extends Message {
   public static final DivExternalSourceAdapter DESCRIPTOR = new DivExternalSourceAdapter(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DivExternalSourceMessage.class), "type.googleapis.com/NAlice.TIotOnOffDivExternalSource", Syntax.PROTO_3, null, "alice/protos/div/div_external_variable_sources.proto");
   private static final long serialVersionUID = 0L;
   public final String endpointId;

   public DivExternalSourceMessage(String endpointId, okio.ByteString unknownFields) {
      super(DESCRIPTOR, unknownFields);
      this.endpointId = endpointId;
   }

   @Override
   public final boolean equals(Object other) {
      if(other != this) {
         if(!(other instanceof DivExternalSourceMessage)) {
            return false;
         }

         DivExternalSourceMessage message = (DivExternalSourceMessage)other;
         // Unknown fields take part in equality, so two messages with the same endpointId but
         // different unread proto data are unequal.
         if(!Intrinsics.areEqual(this.unknownFields(), message.unknownFields())) {
            return false;
         }

         if(!Intrinsics.areEqual(this.endpointId, message.endpointId)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int cached = this.hashCode;
      int result = cached;
      // The hash is cached in the base class's hashCode field, where 0 means not yet computed. A
      // result that is itself 0 is therefore recomputed on each call.
      if(cached == 0) {
         result = this.unknownFields().hashCode() * 37 + this.endpointId.hashCode();
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public final Builder newBuilder() {
      throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
   }

   @Override
   public final String toString() {
      ArrayList parts = new ArrayList();
      FieldAppender.appendField("EndpointId=", Internal.sanitize(this.endpointId), parts);
      // The -1 limit means the list is never truncated. The parts are joined with ", " inside the
      // braces.
      return CollectionsKt.joinToString(parts, ", ", "TIotOnOffDivExternalSource{", "}", -1, "...", null);
   }
}
