/*
 * Wire proto3 message holding one string field, requestId, plus the unknown fields kept from
 * decoding; ADAPTER is its length-delimited adapter, and equals, hashCode and toString cover just
 * these two parts.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

public final class TRequestRef extends Message {
   private static final long serialVersionUID = 0L;
   public static final EventProtoAdapter ADAPTER = new EventProtoAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TRequestRef.class),
      "type.googleapis.com/NAlice.TAliceCapability.TAliceState.TResponseState.TRequestRef",
      Syntax.PROTO_3,
      null,
      "alice/protos/endpoint/capabilities/alice/capability.proto"
   );
   public final String requestId;

   public TRequestRef(String requestId, okio.ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.requestId = requestId;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof TRequestRef)) {
         return false;
      } else {
         okio.ByteString unknownFields = this.unknownFields();
         TRequestRef that = (TRequestRef) other;
         // Two messages are equal only when both the requestId and the preserved unknown bytes
         // match.
         return kotlin.jvm.internal.Intrinsics.areEqual(unknownFields, that.unknownFields())
            && kotlin.jvm.internal.Intrinsics.areEqual(this.requestId, that.requestId);
      }
   }

   @Override
   public final int hashCode() {
      // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
      // message whose hash really is 0 recomputes it on each call.
      int result = this.hashCode;
      if (result == 0) {
         result = unknownFields().hashCode() * 37 + this.requestId.hashCode();
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public final Message.Builder newBuilder() {
      // This always throws, so instances are built through the constructor.
      throw new AssertionError(
         "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
      );
   }

   @Override
   public final String toString() {
      ArrayList list = new ArrayList<>();
      // The id passes through Wire's sanitize, and a limit of -1 keeps every entry inside the
      // TRequestRef{ and } wrapper.
      FieldAppender.appendField("RequestId=", Internal.sanitize(this.requestId), list);
      return CollectionsKt.joinToString(list, ", ", "TRequestRef{", "}", -1, "...", null);
   }
}
