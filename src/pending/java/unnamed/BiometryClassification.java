/*
 * Wire protocol-buffer message with an optional status string, an optional partialNumber and two
 * lists, scores and simple. ADAPTER is the BiometryClassificationAdapter handed to Message, set up
 * for length-delimited proto2. equals, hashCode and toString cover the four fields plus the
 * unknown fields kept by Message. Instances come only from the constructor, because newBuilder
 * always throws.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;
import java.util.List;

public final class BiometryClassification extends Message {

   public static final BiometryClassificationAdapter ADAPTER = new BiometryClassificationAdapter(
      FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BiometryClassification.class), "type.googleapis.com/NAlice.TBiometryClassification", Syntax.PROTO_2, null, "alice/megamind/protos/common/events.proto"
   );
   public final String status;
   public final Long partialNumber;
   public final List scores;
   public final List simple;
   private static final long serialVersionUID = 0L;

   public BiometryClassification(String status, List scores, List simple, Long partialNumber, okio.ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.status = status;
      this.partialNumber = partialNumber;
      // Both lists are stored through Wire's Internal.immutableCopyOf, with Scores and Simple as
      // the field names it reports.
      this.scores = Internal.immutableCopyOf("Scores", scores);
      this.simple = Internal.immutableCopyOf("Simple", simple);
   }

   @Override
   public final Message.Builder newBuilder() {
      // Throws AssertionError on every call, so a message can never be turned back into a builder.
      throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof BiometryClassification)) {
         return false;
      } else {
         BiometryClassification other = (BiometryClassification) o;
         // Unknown fields are compared first, so equal known fields with different unknown bytes
         // still compare unequal; Intrinsics.areEqual treats two nulls as equal.
         if (!Intrinsics.areEqual(this.unknownFields(), other.unknownFields())) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
         } else if (!Intrinsics.areEqual(this.scores, other.scores)) {
            return false;
         } else if (!Intrinsics.areEqual(this.simple, other.simple)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.partialNumber, other.partialNumber);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
      // hash that really is 0 is recomputed on each call.
      int result = this.hashCode;
      if (result == 0) {
         int unknownHash = this.unknownFields().hashCode() * 37;
         String status = this.status;
         // Unknown fields and status are combined with a multiplier of 37, then combineListHash
         // folds in scores and then simple, passing 37 each time. partialNumber is added last with
         // no further multiplier, and a null status or partialNumber adds 0.
         result = CommonHelpers.combineListHash(
                  CommonHelpers.combineListHash((unknownHash + (status != null ? status.hashCode() : 0)) * 37, 37, this.scores), 37, this.simple
               );
         Long partialNumber = this.partialNumber;
         result = result + (partialNumber != null ? partialNumber.hashCode() : 0);
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public final String toString() {
      // Only a non-null status or partialNumber and non-empty lists become entries, with status
      // run through Internal.sanitize; the entries are joined with commas inside
      // TBiometryClassification{...} with no length limit.
      ArrayList list = new ArrayList();
      String status = this.status;
      if (status != null) {
         FieldAppender.appendField("Status=", Internal.sanitize(status), list);
      }

      List scores = this.scores;
      if (!scores.isEmpty()) {
         FieldAppender.appendField("Scores=", scores, list);
      }

      List simple = this.simple;
      if (!simple.isEmpty()) {
         FieldAppender.appendField("Simple=", simple, list);
      }

      Long partialNumber = this.partialNumber;
      if (partialNumber != null) {
         FieldAppender.appendField("PartialNumber=", partialNumber, list);
      }

      return CollectionsKt.joinToString(list, ", ", "TBiometryClassification{", "}", -1, "...", null);
   }
}
