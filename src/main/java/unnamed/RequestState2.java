/*
 * Immutable proto3 message for the Wire runtime holding a text, two flags and a list of files,
 * plus any unknown fields kept from decoding. The static ADAPTER encodes and decodes it. equals
 * compares every field including the unknown bytes, hashCode caches its result on the instance,
 * and toString lists only the parts that carry content. Instances are made only through the
 * constructor or the adapter, since newBuilder throws.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RequestState2 extends Message {
   private static final long serialVersionUID = 0L;
   public static final MessageAdapter3 ADAPTER;
   public final String text;
   public final boolean isRecognitionStarted;
   public final boolean isFinal;
   /**
    * Holds an immutable copy made in the constructor, so later changes to the caller's list do not
    * reach this message.
    */
   public final List files;

   static {
      FieldEncoding encoding = FieldEncoding.LENGTH_DELIMITED;
      kotlin.reflect.KClass type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RequestState2.class);
      Syntax syntax = Syntax.PROTO_3;
      ADAPTER = new MessageAdapter3(encoding, type, "type.googleapis.com/NAlice.TAliceCapability.TAliceState.TRequestState", syntax, null, "alice/protos/endpoint/capabilities/alice/capability.proto");
   }

   public RequestState2(String text, boolean isRecognitionStarted, boolean isFinal, List files, okio.ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.text = text;
      this.isRecognitionStarted = isRecognitionStarted;
      this.isFinal = isFinal;
      this.files = Internal.immutableCopyOf("Files", files);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof RequestState2)) {
         return false;
      }
      okio.ByteString unknownFields = unknownFields();
      RequestState2 state = (RequestState2) other;
      if (!Intrinsics.areEqual(unknownFields, state.unknownFields())) {
         return false;
      }
      // areEqual treats two null texts as equal.
      if (!Intrinsics.areEqual(this.text, state.text)) {
         return false;
      }
      if (this.isRecognitionStarted != state.isRecognitionStarted) {
         return false;
      }
      if (this.isFinal != state.isFinal) {
         return false;
      }
      if (!Intrinsics.areEqual(this.files, state.files)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int hashCode = this.hashCode;
      // Zero means not yet computed, so a message whose computed hash is zero recomputes it on
      // every call.
      if (hashCode == 0) {
         // The unknown fields hash is multiplied by 37 before text is added; a null text
         // contributes 0, keeping the hash defined.
         int result = unknownFields().hashCode() * 37;
         String text = this.text;
         int combined = HashCodes.combine(HashCodes.combine((result + (text != null ? text.hashCode() : 0)) * 37, 37, this.isRecognitionStarted), 37, this.isFinal);
         // cached in the message's hashCode field
         return this.hashCode = this.files.hashCode() + combined;
      }
      return hashCode;
   }

   @Override
   public final Message.Builder newBuilder() {
      throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
   }

   @Override
   public final String toString() {
      ArrayList parts = new ArrayList<>();
      String text = this.text;
      // Text is listed only when non-null and is passed through Internal.sanitize first; both
      // flags are always listed, and files only when the list is not empty.
      if (text != null) {
         ToStringParts.addString("Text=", Internal.sanitize(text), parts);
      }
      BooleanParts.addBoolean("IsRecognitionStarted=", this.isRecognitionStarted, parts);
      BooleanParts.addBoolean("IsFinal=", this.isFinal, parts);
      List files = this.files;
      if (!((Collection) files).isEmpty()) {
         ToStringParts.addList("Files=", files, parts);
      }
      // A limit of -1 means no truncation, so the "..." marker never appears; the parts go between
      // "TRequestState{" and "}", separated by commas.
      return CollectionsKt.joinToString(parts, ", ", "TRequestState{", "}", -1, "...", null);
   }
}
