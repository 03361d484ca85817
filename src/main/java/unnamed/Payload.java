/*
 * Serializable value holding a capability id, a directive name and directive data, with equality,
 * hashing and toString over all three fields. The generated serializer builds instances through
 * the bitmask constructor, which requires every field. The CHILD_SERIALIZERS array supplies a
 * serializer for the one field whose type is polymorphic.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlin.jvm.internal.Reflection;
import java.lang.annotation.Annotation;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Payload {
   public static final PayloadCompanion Companion = new PayloadCompanion();
   /**
    * Entries line up with the fields in order. The two strings use default serializers (null), and
    * directiveData gets a contextual serializer that falls back to polymorphic lookup over
    * DirectiveData, built lazily on first use.
    */
   public static final Lazy[] CHILD_SERIALIZERS = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (kotlin.jvm.functions.Function0) () -> new ContextualSerializer(Reflection.getOrCreateKotlinClass(DirectiveData.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(DirectiveData.class), new Annotation[0]), new KSerializer[0]))};
   public final String capabilityId;
   public final String directiveName;
   public final DirectiveData directiveData;

   public Payload(int seen, String capabilityId, String directiveName, DirectiveData directiveData) {
      // Bits 0, 1 and 2 mark capabilityId, directiveName and directiveData as seen, and 7 means
      // all three are present. For example, seen=5 (binary 101) lacks directiveName, so a
      // missing-field exception is thrown.
      if (7 != (seen & 7)) {
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 7, HandleDirectivePayloadSerializer.INSTANCE.getDescriptor());
         // Only satisfies the compiler, since the call above throws.
         throw null;
      }

      this.capabilityId = capabilityId;
      this.directiveName = directiveName;
      this.directiveData = directiveData;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Payload)) {
         return false;
      } else {
         Payload payload = (Payload) other;
         if (!Intrinsics.areEqual(this.capabilityId, payload.capabilityId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.directiveName, payload.directiveName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.directiveData, payload.directiveData)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // capabilityId's hash times 31 is folded with directiveName, then directiveData's hash is
      // added. Equal payloads therefore hash equally, as equals compares the same three fields.
      int hash = HashCodes.accumulate(this.directiveName, this.capabilityId.hashCode() * 31, 31);
      return this.directiveData.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // Produces, for example, Payload(capabilityId=a, directiveName=b, directiveData=...).
      return HashCodes.startBuilder("Payload(capabilityId=", this.capabilityId, ", directiveName=", this.directiveName, ", directiveData=").append(this.directiveData).append(")")
            .toString();
   }
}
