/*
 * Wire proto3 message for a capability state. It holds up to seven optional parts: five mutually
 * exclusive activity states (listening, thinking, speaking, idle, responding), plus active-request
 * and active-dialog details that may accompany any of them, along with unrecognized fields. The
 * constructor stores every field, then rejects more than one activity state. equals and hashCode
 * cover the unknown fields and all seven parts. toString lists only the non-null parts. Encoding
 * goes through the static ADAPTER, which is handed to the Message base.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;
import java.util.List;

public final class AliceState extends Message {
   private static final long serialVersionUID = 0L;
   /**
    * Set once in the static initializer, and passed to Message by every constructor call.
    */
   public static final AliceStateAdapter ADAPTER;
   public final AliceListening listening;
   public final AliceThinking thinking;
   public final AliceSpeaking speaking;
   public final AliceIdle idle;
   public final AliceResponding responding;
   public final AliceActiveRequest activeRequest;
   public final AliceActiveDialog activeDialog;

   public AliceState(AliceListening listening, AliceThinking thinking, AliceSpeaking speaking, AliceIdle idle, AliceResponding responding, AliceActiveRequest activeRequest, AliceActiveDialog activeDialog, okio.ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.listening = listening;
      this.thinking = thinking;
      this.speaking = speaking;
      this.idle = idle;
      this.responding = responding;
      this.activeRequest = activeRequest;
      this.activeDialog = activeDialog;
      // Only the five activity fields are counted. For example, idle plus activeDialog passes,
      // while idle plus speaking fails.
      if (Internal.countNonNull(listening, thinking, speaking, idle, responding) > 1) {
         ErrorReporter.report("At most one of Listening, Thinking, Speaking, Idle, Responding may be non-null");
         // The report call records the message, then throw null raises a NullPointerException, so
         // construction fails.
         throw null;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof AliceState)) {
         return false;
      } else {
         // Unknown fields are compared first, so two states with the same known parts but
         // different unrecognized data are not equal.
         okio.ByteString fields = this.unknownFields();
         AliceState state = (AliceState)other;
         if (!Intrinsics.areEqual(fields, state.unknownFields())) {
            return false;
         } else if (!Intrinsics.areEqual(this.listening, state.listening)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thinking, state.thinking)) {
            return false;
         } else if (!Intrinsics.areEqual(this.speaking, state.speaking)) {
            return false;
         } else if (!Intrinsics.areEqual(this.idle, state.idle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.responding, state.responding)) {
            return false;
         } else if (!Intrinsics.areEqual(this.activeRequest, state.activeRequest)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.activeDialog, state.activeDialog);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hashCode field is a Message cache where 0 means not yet computed, so a state whose
      // real hash is 0 is recomputed on each call.
      int result = this.hashCode;
      if (result == 0) {
         // Each part is added and the total is then multiplied by 37, with int overflow wrapping.
         // With all seven parts null, the result is the unknown-fields hash times 37 to the
         // seventh power.
         result = this.unknownFields().hashCode() * 37;
         AliceListening listening = this.listening;
         result = (result + (listening != null ? listening.hashCode() : 0)) * 37;
         AliceThinking thinking = this.thinking;
         result = (result + (thinking != null ? thinking.hashCode() : 0)) * 37;
         AliceSpeaking speaking = this.speaking;
         result = (result + (speaking != null ? speaking.hashCode() : 0)) * 37;
         AliceIdle idle = this.idle;
         result = (result + (idle != null ? idle.hashCode() : 0)) * 37;
         AliceResponding responding = this.responding;
         result = (result + (responding != null ? responding.hashCode() : 0)) * 37;
         AliceActiveRequest activeRequest = this.activeRequest;
         result = (result + (activeRequest != null ? activeRequest.hashCode() : 0)) * 37;
         AliceActiveDialog activeDialog = this.activeDialog;
         result = result + (activeDialog != null ? activeDialog.hashCode() : 0);
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public final Message.Builder newBuilder() {
      // Always throws, so instances must be created through the constructor.
      throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
   }

   @Override
   public final String toString() {
      List parts = new ArrayList();
      AliceListening listening = this.listening;
      if (listening != null) {
         parts.add("Listening=" + listening);
      }

      AliceThinking thinking = this.thinking;
      if (thinking != null) {
         parts.add("Thinking=" + thinking);
      }

      AliceSpeaking speaking = this.speaking;
      if (speaking != null) {
         parts.add("Speaking=" + speaking);
      }

      AliceIdle idle = this.idle;
      if (idle != null) {
         parts.add("Idle=" + idle);
      }

      AliceResponding responding = this.responding;
      if (responding != null) {
         parts.add("Responding=" + responding);
      }

      AliceActiveRequest activeRequest = this.activeRequest;
      if (activeRequest != null) {
         parts.add("ActiveRequest=" + activeRequest);
      }

      AliceActiveDialog activeDialog = this.activeDialog;
      if (activeDialog != null) {
         parts.add("ActiveDialog=" + activeDialog);
      }

      // A limit of -1 means no truncation. With only idle set, the output is
      // TAliceState{Idle=<idle>}; with nothing set, it is TAliceState{}.
      return kotlin.collections.CollectionsKt.joinToString(parts, ", ", "TAliceState{", "}", -1, "...", null);
   }

   static {
      FieldEncoding encoding = FieldEncoding.LENGTH_DELIMITED;
      // Length-delimited proto3 adapter, registered with the message's type URL and source proto
      // path.
      ADAPTER = new AliceStateAdapter(encoding, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AliceState.class), "type.googleapis.com/NAlice.TAliceCapability.TAliceState", Syntax.PROTO_3, null, "alice/protos/endpoint/capabilities/alice/capability.proto");
   }
}
