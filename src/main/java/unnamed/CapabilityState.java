/*
 * Immutable Wire protobuf message for the capability state type named in ADAPTER. It holds
 * interruption timings, a uuid, a list of blockers, a TTS state, connection status, speech state
 * and aliceState, plus the unknown fields passed to the Message superclass. equals, hashCode and
 * toString walk the same fields in the same order. hashCode caches its result in the inherited
 * hashCode field, which holds up because every field is final and blockers is stored as an
 * immutable copy.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.alice.protos.data.connection.quark.TConnectionStatus;
import ru.yandex.alice.protos.data.tts_interruption_timings.quark.TTtsInterruptionTimings;

public final class CapabilityState extends Message {
   private static final long serialVersionUID = 0L;
   public static final InterruptionStatusAdapter ADAPTER;
   public final TTtsInterruptionTimings ttsInterruptionTimings;
   public final String uuid;
   public final InterruptionMode ttsState;
   public final TConnectionStatus connectionStatus;
   public final SpeechState speechState;
   public final AliceState aliceState;
   public final List blockers;

   public CapabilityState(TTtsInterruptionTimings ttsInterruptionTimings, String uuid, List blockers, InterruptionMode ttsState, TConnectionStatus connectionStatus, SpeechState speechState, AliceState aliceState, okio.ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.ttsInterruptionTimings = ttsInterruptionTimings;
      this.uuid = uuid;
      this.ttsState = ttsState;
      this.connectionStatus = connectionStatus;
      this.speechState = speechState;
      this.aliceState = aliceState;
      // Stored through Wire's Internal.immutableCopyOf, with "Blockers" as the name it reports, so
      // the cached hash can't go stale through the caller's list.
      this.blockers = Internal.immutableCopyOf("Blockers", blockers);
   }

   @Override
   public final Message.Builder newBuilder() {
      // Always throws: this message offers no builder, so instances come from the constructor.
      throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof CapabilityState)) {
         return false;
      } else {
         CapabilityState that = (CapabilityState) other;
         // Unknown fields are compared first, so two messages with equal known fields but
         // different unknown bytes are not equal.
         if (!Intrinsics.areEqual(this.unknownFields(), that.unknownFields())) {
            return false;
         } else if (!Intrinsics.areEqual(this.ttsInterruptionTimings, that.ttsInterruptionTimings)) {
            return false;
         } else if (!Intrinsics.areEqual(this.uuid, that.uuid)) {
            return false;
         } else if (!Intrinsics.areEqual(this.blockers, that.blockers)) {
            return false;
         } else if (this.ttsState != that.ttsState) {
            return false;
         } else if (!Intrinsics.areEqual(this.connectionStatus, that.connectionStatus)) {
            return false;
         } else if (!Intrinsics.areEqual(this.speechState, that.speechState)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.aliceState, that.aliceState);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Zero means not yet computed, so a message whose hash really is 0 is recomputed on every
      // call.
      int result = this.hashCode;
      if (result == 0) {
         // Each step adds a field's hash (0 for null) and multiplies by 37, in the order
         // unknownFields, timings, uuid, blockers, ttsState, connectionStatus, speechState;
         // aliceState is added last without a multiply.
         result = this.unknownFields().hashCode() * 37;
         result = (result + (this.ttsInterruptionTimings != null ? this.ttsInterruptionTimings.hashCode() : 0)) * 37;
         result = HashCodes.accumulate(this.blockers, (result + (this.uuid != null ? this.uuid.hashCode() : 0)) * 37, 37);
         result = (result + (this.ttsState != null ? this.ttsState.hashCode() : 0)) * 37;
         result = (result + (this.connectionStatus != null ? this.connectionStatus.hashCode() : 0)) * 37;
         result = (result + (this.speechState != null ? this.speechState.hashCode() : 0)) * 37;
         result = result + (this.aliceState != null ? this.aliceState.hashCode() : 0);
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public final String toString() {
      // Only set fields are listed: nulls and an empty blockers list are left out, and uuid passes
      // through Internal.sanitize first.
      ArrayList list = new ArrayList();
      if (this.ttsInterruptionTimings != null) {
         list.add("TtsInterruptionTimings=" + this.ttsInterruptionTimings);
      }

      if (this.uuid != null) {
         FieldAppender.appendField("Uuid=", Internal.sanitize(this.uuid), list);
      }

      if (!this.blockers.isEmpty()) {
         FieldAppender.appendField("Blockers=", this.blockers, list);
      }

      if (this.ttsState != null) {
         list.add("TtsState=" + this.ttsState);
      }

      if (this.connectionStatus != null) {
         list.add("ConnectionStatus=" + this.connectionStatus);
      }

      if (this.speechState != null) {
         list.add("SpeechState=" + this.speechState);
      }

      if (this.aliceState != null) {
         list.add("AliceState=" + this.aliceState);
      }

      // Joined with no length limit (-1); for example, with only ttsState set the result is
      // "TState{TtsState=" + ttsState + "}".
      return kotlin.collections.CollectionsKt.joinToString(list, ", ", "TState{", "}", -1, "...", null);
   }

   static {
      // Length-delimited proto3 adapter keyed by the type URL and the source proto path; it exists
      // before the first constructor call, since each instance passes it to super.
      ADAPTER = new InterruptionStatusAdapter(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CapabilityState.class), "type.googleapis.com/NAlice.TAliceCapability.TState", Syntax.PROTO_3, null, "alice/protos/endpoint/capabilities/alice/capability.proto");
   }
}
