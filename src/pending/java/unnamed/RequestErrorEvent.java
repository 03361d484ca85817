/*
 * Models a protobuf message reporting a failed request. It has nine error fields, of which at most
 * one is set, plus a request id and text, and it keeps unknown fields for round trips. ADAPTER
 * handles encoding, and the constructor enforces the single-error rule. equals and hashCode cover
 * the unknown fields and every declared field, and toString covers the declared fields. hashCode
 * caches its result in the inherited hashCode field.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;
import kotlin.reflect.KClass;

public final class RequestErrorEvent extends Message {
   /**
    * Shared adapter built once in the static block with length-delimited encoding, proto3 syntax,
    * the message's type URL and its source proto path. Every instance passes it to the superclass.
    */
   public static final DirectiveProtoAdapter ADAPTER;
   private static final long serialVersionUID = 0L;
   /**
    * Nine nullable error fields; after construction at most one of them is non-null, and toString
    * names each without its T prefix.
    */
   public final TBlockError blockError;
   public final TServerError serverError;
   public final TNetworkError networkError;
   public final TDeviceNotReadyError deviceNotReadyError;
   public final TTimeoutError timeoutError;
   public final AudioError audioError;
   public final TInterruptedError interruptedError;
   public final SpottingRejectedError spottingRejectedError;
   public final TNoSpeechDetectedError noSpeechDetectedError;
   /**
    * requestId and text sit outside the single-error group; a null text counts as 0 in hashCode
    * and is left out of toString.
    */
   public final String requestId;
   public final String text;

   static {
      FieldEncoding encoding = FieldEncoding.LENGTH_DELIMITED;
      KClass kotlinClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RequestErrorEvent.class);
      Syntax syntax = Syntax.PROTO_3;
      ADAPTER = new DirectiveProtoAdapter(
         encoding, kotlinClass, "type.googleapis.com/NAlice.TAliceCapability.TRequestErrorEvent", syntax, null, "alice/protos/endpoint/capabilities/alice/capability.proto"
      );
   }

   /**
    * Stores every field as given, then validates. unknownFields carries the encoded bytes that
    * match no declared field.
    */
   public RequestErrorEvent(
      TBlockError blockError, TServerError serverError, TNetworkError networkError, TDeviceNotReadyError deviceNotReadyError, TTimeoutError timeoutError, AudioError audioError, TInterruptedError interruptedError, SpottingRejectedError spottingRejectedError, TNoSpeechDetectedError noSpeechDetectedError, String requestId, String text, okio.ByteString unknownFields
   ) {
      super(ADAPTER, unknownFields);
      this.blockError = blockError;
      this.serverError = serverError;
      this.networkError = networkError;
      this.deviceNotReadyError = deviceNotReadyError;
      this.timeoutError = timeoutError;
      this.audioError = audioError;
      this.interruptedError = interruptedError;
      this.spottingRejectedError = spottingRejectedError;
      this.noSpeechDetectedError = noSpeechDetectedError;
      this.requestId = requestId;
      this.text = text;
      // The error fields form a oneof: at most one may be set.
      int nonNullCount = Internal.countNonNull(
         this.blockError, this.serverError, this.networkError, this.deviceNotReadyError, this.timeoutError, this.audioError, this.interruptedError, this.spottingRejectedError, this.noSpeechDetectedError
      );
      // For example, a timeoutError together with an audioError gives a count of 2 and fails,
      // while all nine null gives 0 and passes.
      if (nonNullCount > 1) {
         ErrorReporter.illegalArgument("At most one of BlockError, ServerError, NetworkError, DeviceNotReadyError, TimeoutError, AudioError, InterruptedError, SpottingRejectedError, NoSpeechDetectedError may be non-null");
         // Stops the constructor from completing even if the reporter returns, since throwing null
         // raises a NullPointerException.
         throw null;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RequestErrorEvent)) {
         return false;
      } else {
         RequestErrorEvent that = (RequestErrorEvent)other;
         // Compares the unknown fields first, then each error field, requestId and text in
         // declaration order, and stops at the first difference; every comparison is null-safe.
         return !Intrinsics.areEqual(this.unknownFields(), that.unknownFields())
            ? false
            : (
                  !Intrinsics.areEqual(this.blockError, that.blockError)
                     ? false
                     : (
                           !Intrinsics.areEqual(this.serverError, that.serverError)
                              ? false
                              : (
                                    !Intrinsics.areEqual(this.networkError, that.networkError)
                                       ? false
                                       : (
                                             !Intrinsics.areEqual(this.deviceNotReadyError, that.deviceNotReadyError)
                                                ? false
                                                : (
                                                      !Intrinsics.areEqual(this.timeoutError, that.timeoutError)
                                                         ? false
                                                         : (
                                                               !Intrinsics.areEqual(this.audioError, that.audioError)
                                                                  ? false
                                                                  : (
                                                                        !Intrinsics.areEqual(this.interruptedError, that.interruptedError)
                                                                           ? false
                                                                           : (
                                                                                 !Intrinsics.areEqual(this.spottingRejectedError, that.spottingRejectedError)
                                                                                    ? false
                                                                                    : (
                                                                                          !Intrinsics.areEqual(this.noSpeechDetectedError, that.noSpeechDetectedError)
                                                                                             ? false
                                                                                             : (
                                                                                                   !Intrinsics.areEqual(
                                                                                                         this.requestId, that.requestId
                                                                                                      )
                                                                                                      ? false
                                                                                                      : Intrinsics.areEqual(this.text, that.text)
                                                                                                )
                                                                                       )
                                                                              )
                                                                     )
                                                            )
                                                   )
                                          )
                                 )
                        )
               );
      }
   }

   @Override
   public int hashCode() {
      // The computed hash is cached in the inherited hashCode field, where 0 means not yet
      // computed, so a hash that really comes out as 0 is recomputed on every call.
      int result = this.hashCode;
      if (result == 0) {
         // Starts from the unknown fields' hash times 37, matching equals, which also compares
         // those bytes.
         int base = this.unknownFields().hashCode() * 37;
         TBlockError blockError = this.blockError;
         // textHash starts at 0 so that a null text adds nothing.
         int textHash = 0;
         int blockErrorHash;
         if (blockError != null) {
            blockErrorHash = blockError.hashCode();
         } else {
            blockErrorHash = 0;
         }

         TServerError serverError = this.serverError;
         int serverErrorHash;
         if (serverError != null) {
            serverErrorHash = serverError.hashCode();
         } else {
            serverErrorHash = 0;
         }

         TNetworkError networkError = this.networkError;
         int networkErrorHash;
         if (networkError != null) {
            networkErrorHash = networkError.hashCode();
         } else {
            networkErrorHash = 0;
         }

         TDeviceNotReadyError deviceNotReadyError = this.deviceNotReadyError;
         int deviceNotReadyErrorHash;
         if (deviceNotReadyError != null) {
            deviceNotReadyErrorHash = deviceNotReadyError.hashCode();
         } else {
            deviceNotReadyErrorHash = 0;
         }

         TTimeoutError timeoutError = this.timeoutError;
         int timeoutErrorHash;
         if (timeoutError != null) {
            timeoutErrorHash = timeoutError.hashCode();
         } else {
            timeoutErrorHash = 0;
         }

         AudioError audioError = this.audioError;
         int audioErrorHash;
         if (audioError != null) {
            audioErrorHash = audioError.hashCode();
         } else {
            audioErrorHash = 0;
         }

         TInterruptedError interruptedError = this.interruptedError;
         int interruptedErrorHash;
         if (interruptedError != null) {
            interruptedErrorHash = interruptedError.hashCode();
         } else {
            interruptedErrorHash = 0;
         }

         SpottingRejectedError spottingRejectedError = this.spottingRejectedError;
         int spottingRejectedErrorHash;
         if (spottingRejectedError != null) {
            spottingRejectedErrorHash = spottingRejectedError.hashCode();
         } else {
            spottingRejectedErrorHash = 0;
         }

         TNoSpeechDetectedError noSpeechDetectedError = this.noSpeechDetectedError;
         int noSpeechDetectedErrorHash;
         if (noSpeechDetectedError != null) {
            noSpeechDetectedErrorHash = noSpeechDetectedError.hashCode();
         } else {
            noSpeechDetectedErrorHash = 0;
         }

         // Each null error field contributes 0 and each step multiplies by 37. With only
         // blockError set, with hash b, and base B, the nested expression equals (B + b) times 37
         // to the ninth power, wrapping on int overflow, before requestId is folded in.
         result = CommonHelpers.addHashCode(
               (((((((((base + blockErrorHash) * 37 + serverErrorHash) * 37 + networkErrorHash) * 37 + deviceNotReadyErrorHash) * 37 + timeoutErrorHash) * 37 + audioErrorHash) * 37 + interruptedErrorHash) * 37 + spottingRejectedErrorHash) * 37 + noSpeechDetectedErrorHash)
                  * 37,
               this.requestId,
               37
            );
         String text = this.text;
         if (text != null) {
            textHash = text.hashCode();
         }

         result += textHash;
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public final Message.Builder newBuilder() {
      // Always throws, so instances must come from the constructor or from ADAPTER.
      throw new AssertionError(
         "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
      );
   }

   @Override
   public String toString() {
      // Lists only the error fields that are set, each as Name=value, then requestId and, when
      // non-null, text, both passed through Internal.sanitize.
      ArrayList parts = new ArrayList();
      TBlockError blockError = this.blockError;
      if (blockError != null) {
         parts.add("BlockError=" + blockError);
      }

      TServerError serverError = this.serverError;
      if (serverError != null) {
         parts.add("ServerError=" + serverError);
      }

      TNetworkError networkError = this.networkError;
      if (networkError != null) {
         parts.add("NetworkError=" + networkError);
      }

      TDeviceNotReadyError deviceNotReadyError = this.deviceNotReadyError;
      if (deviceNotReadyError != null) {
         parts.add("DeviceNotReadyError=" + deviceNotReadyError);
      }

      TTimeoutError timeoutError = this.timeoutError;
      if (timeoutError != null) {
         parts.add("TimeoutError=" + timeoutError);
      }

      AudioError audioError = this.audioError;
      if (audioError != null) {
         parts.add("AudioError=" + audioError);
      }

      TInterruptedError interruptedError = this.interruptedError;
      if (interruptedError != null) {
         parts.add("InterruptedError=" + interruptedError);
      }

      SpottingRejectedError spottingRejectedError = this.spottingRejectedError;
      if (spottingRejectedError != null) {
         parts.add("SpottingRejectedError=" + spottingRejectedError);
      }

      TNoSpeechDetectedError noSpeechDetectedError = this.noSpeechDetectedError;
      if (noSpeechDetectedError != null) {
         parts.add("NoSpeechDetectedError=" + noSpeechDetectedError);
      }

      // requestId is appended without a null check, unlike text.
      FieldAppender.appendField("RequestId=", Internal.sanitize(this.requestId), parts);
      String text = this.text;
      if (text != null) {
         FieldAppender.appendField("Text=", Internal.sanitize(text), parts);
      }

      // Joins the parts with ", " inside TRequestErrorEvent{ and }; a limit of -1 means no part is
      // cut off.
      return CollectionsKt.joinToString(parts, ", ", "TRequestErrorEvent{", "}", -1, "...", null);
   }
}
