/*
 * A protobuf message for the Wire runtime that declares no fields of its own, so its only content
 * is the unknown-field bytes it was decoded with. The static ADAPTER handles encoding and
 * decoding. Equality and hash depend on those bytes alone, and toString always prints the same
 * empty form whatever those bytes hold.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;

public final class AudioError extends Message {
   private static final long serialVersionUID = 0L;
   /**
    * Shared adapter, built once in the static block as length-delimited and proto3, which the
    * constructor passes up to Message.
    */
   public static final UnknownFieldsAdapter2 ADAPTER;

   static {
      FieldEncoding encoding = FieldEncoding.LENGTH_DELIMITED;
      kotlin.reflect.KClass type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AudioError.class);
      Syntax syntax = Syntax.PROTO_3;
      ADAPTER = new UnknownFieldsAdapter2(encoding, type, "type.googleapis.com/NAlice.TAliceCapability.TRequestErrorEvent.TAudioError", syntax, null, "alice/protos/endpoint/capabilities/alice/capability.proto");
   }

   public AudioError(okio.ByteString unknownFields) {
      super(ADAPTER, unknownFields);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof AudioError)) {
         return false;
      }
      if (!Intrinsics.areEqual(unknownFields(), ((AudioError) other).unknownFields())) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Not cached on the instance, so it is recomputed from the unknown bytes on each call.
      return unknownFields().hashCode();
   }

   @Override
   public final Message.Builder newBuilder() {
      // Always throws, so instances come only from the constructor or from decoding through
      // ADAPTER.
      throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
   }

   @Override
   public final String toString() {
      return "TAudioError{}";
   }
}
