/*
 * Immutable proto3 message on the Wire library carrying a request id and optional request and
 * response states. The static initializer builds one adapter, which each constructor call passes
 * to Message along with the unknown fields. Equality and hashing cover the unknown fields and all
 * three fields, and hashCode caches its result in the inherited hashCode field. toString lists the
 * request id and only the states that are present.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;
import kotlin.reflect.KClass;

public final class ActiveRequest extends Message {
   public static final EnvelopeProtoAdapter ADAPTER;
   private static final long serialVersionUID = 0L;
   public final String requestId;
   public final RequestState requestState;
   public final ResponseState responseState;

   static {
      FieldEncoding encoding = FieldEncoding.LENGTH_DELIMITED;
      KClass type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActiveRequest.class);
      Syntax syntax = Syntax.PROTO_3;
      // The type URL and the proto file path name this message to Wire; length-delimited encoding
      // is the wire form for an embedded message.
      EnvelopeProtoAdapter adapter = new EnvelopeProtoAdapter(encoding, type, "type.googleapis.com/NAlice.TAliceCapability.TSpeechState.TActiveRequest", syntax, (Object)null, "alice/protos/endpoint/capabilities/alice/capability.proto");
      ADAPTER = adapter;
   }

   public ActiveRequest(String requestId, RequestState requestState, ResponseState responseState, okio.ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.requestId = requestId;
      this.requestState = requestState;
      this.responseState = responseState;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ActiveRequest)) {
         return false;
      } else {
         okio.ByteString unknownFields = this.unknownFields();
         ActiveRequest that = (ActiveRequest)other;
         // Checks short-circuit in the order unknown fields, requestId, requestState,
         // responseState; Intrinsics.areEqual counts two nulls as equal.
         return !Intrinsics.areEqual(unknownFields, that.unknownFields()) ? false : (!Intrinsics.areEqual(this.requestId, that.requestId) ? false : (!Intrinsics.areEqual(this.requestState, that.requestState) ? false : Intrinsics.areEqual(this.responseState, that.responseState)));
      }
   }

   public int hashCode() {
      int partHash = this.hashCode;
      int hash = partHash;
      // Zero marks "not yet computed", so a hash that really comes out as 0 is worked out again on
      // every call.
      if (partHash == 0) {
         // Unknown fields seed the hash times 37 and the helper folds in requestId; each later
         // part is added and then multiplied by 37.
         hash = CommonHelpers.combineStringHash(this.unknownFields().hashCode() * 37, this.requestId, 37);
         RequestState requestState = this.requestState;
         int zero = 0;
         if (requestState != null) {
            partHash = requestState.hashCode();
         } else {
            partHash = 0;
         }

         // For example, with helper result h, requestState hashing to 5 and responseState null,
         // the result is (h + 5) * 37 + 0.
         hash = (hash + partHash) * 37;
         ResponseState responseState = this.responseState;
         // Reset to zero so a null responseState adds 0, not the requestState hash left over from
         // the step above.
         partHash = zero;
         if (responseState != null) {
            partHash = responseState.hashCode();
         }

         hash += partHash;
         this.hashCode = hash;
      }

      return hash;
   }

   public Message.Builder newBuilder() {
      // Always throws, so a changed copy has to be made through the constructor.
      throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
   }

   public String toString() {
      ArrayList parts = new ArrayList();
      // The request id is sanitized before it is appended; the two states below are added only
      // when non-null.
      FieldAppender.appendField("RequestId=", Internal.sanitize(this.requestId), parts);
      RequestState requestState = this.requestState;
      if (requestState != null) {
         parts.add("RequestState=".concat(String.valueOf(requestState)));
      }

      ResponseState responseState = this.responseState;
      if (responseState != null) {
         parts.add("ResponseState=".concat(String.valueOf(responseState)));
      }

      // Joins the parts with ", " inside "TActiveRequest{" and "}".
      return CollectionText.joinToString(parts, ", ", "TActiveRequest{", "}", (CharSequence)null, 56);
   }
}
