/*
 * Wire protobuf message with an optional request payload and optional speech mode options, plus
 * unknown fields kept by the base Message; equality and hashing cover all three, while toString
 * lists only the two fields.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;

import java.util.ArrayList;

public final class SpeechInput extends Message {
   public static final WrapperProtoAdapter DEFAULT_INSTANCE;
   private static final long serialVersionUID = 0L;
   public final AliceRequestPayload requestPayload;
   public final SpeechModeOptions speechModeOptions;

   static {
      // The shared adapter is built once with length-delimited encoding, proto3 syntax and this
      // class as its Kotlin type, and each constructor call passes it to Message.
      FieldEncoding encoding = FieldEncoding.LENGTH_DELIMITED;
      kotlin.reflect.KClass type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SpeechInput.class);
      Syntax syntax = Syntax.PROTO_3;
      DEFAULT_INSTANCE = new WrapperProtoAdapter(encoding, type, "type.googleapis.com/quark.core.proto.TSpeechInput", syntax, null,
              "alice_request.proto");
   }

   public SpeechInput(AliceRequestPayload requestPayload, SpeechModeOptions speechModeOptions, okio.ByteString unknownFields) {
      super(DEFAULT_INSTANCE, unknownFields);
      this.requestPayload = requestPayload;
      this.speechModeOptions = speechModeOptions;
   }

   /**
    * Always throws AssertionError, so instances must be made with the constructor.
    */
   @Override
   public final Message.Builder newBuilder() {
      String message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin";
      throw new AssertionError(message);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof SpeechInput)) {
         return false;
      } else if (!Intrinsics.areEqual(this.unknownFields(), ((SpeechInput)other).unknownFields())) {
         return false;
      } else if (!Intrinsics.areEqual(this.requestPayload, ((SpeechInput)other).requestPayload)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.speechModeOptions, ((SpeechInput)other).speechModeOptions);
      }
   }

   @Override
   public final int hashCode() {
      // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
      // hash that is itself 0 is recomputed on each call; unknown-fields hash 1 with both fields
      // null gives (1*37+0)*37+0 = 1369.
      int result = this.hashCode;
      if (result == 0) {
         result = this.unknownFields().hashCode() * 37;
         AliceRequestPayload payload = this.requestPayload;
         int fieldHash;
         if (payload != null) {
            fieldHash = payload.hashCode();
         } else {
            fieldHash = 0;
         }

         result = (result + fieldHash) * 37;
         SpeechModeOptions options = this.speechModeOptions;
         if (options != null) {
            fieldHash = options.hashCode();
         } else {
            fieldHash = 0;
         }

         result += fieldHash;
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public final String toString() {
      ArrayList result = new ArrayList<>();
      if (this.requestPayload != null) {
         result.add("RequestPayload=" + this.requestPayload);
      }

      SpeechModeOptions options = this.speechModeOptions;
      if (options != null) {
         result.add("SpeechModeOptions=" + options);
      }

      // Only non-null fields are listed, and limit -1 disables truncation; with both fields null
      // the result is TSpeechInput{}.
      return CollectionsKt.joinToString(result, ", ", "TSpeechInput{", "}", -1, "...", null);
   }
}
