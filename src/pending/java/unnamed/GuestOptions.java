/*
 * Immutable Wire protobuf message describing guest options: tokens, identifiers, biometry origin,
 * guest status, enrollment data, hashed ids and a match confidence. Every field is nullable.
 * Encoding goes through the static ADAPTER, which is passed to the Message superclass together
 * with the unknown fields. equals, hashCode and toString cover every field. hashCode caches its
 * result in the hashCode field inherited from Message. Builders are not supported, and newBuilder
 * always throws.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

public final class GuestOptions extends Message {
   private static final long serialVersionUID = 0L;
   /**
    * The adapter encodes the message as length-delimited with proto2 syntax and records the
    * message's type URL and source .proto path. The superclass uses it for encoding and decoding.
    */
   public static final GuestOptionsAdapter ADAPTER = new GuestOptionsAdapter(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(GuestOptions.class), "type.googleapis.com/NAlice.TGuestOptions", Syntax.PROTO_2, null, "alice/megamind/protos/guest/guest_options.proto");
   public final String oauthToken;
   public final String refMessageId;
   public final Integer confidenceLevel10;
   public final PuidHashes hashPuids;
   public final EnrollmentHeaders enrollmentHeaders;
   public final Boolean ownerEnrolled;
   public final GuestStatus status;
   public final BiometryType guestOrigin;
   public final String persId;
   public final LevelEnum matchConfidence;
   public final String yandexUid;

   /**
    * The constructor stores every argument as given. unknownFields keeps bytes the adapter did not
    * recognise, so they survive re-encoding.
    */
   public GuestOptions(String oauthToken, String yandexUid, String persId, BiometryType guestOrigin, GuestStatus status, Boolean ownerEnrolled, EnrollmentHeaders enrollmentHeaders, String refMessageId, PuidHashes hashPuids, LevelEnum matchConfidence, Integer confidenceLevel10, okio.ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.oauthToken = oauthToken;
      this.yandexUid = yandexUid;
      this.persId = persId;
      this.guestOrigin = guestOrigin;
      this.status = status;
      this.ownerEnrolled = ownerEnrolled;
      this.enrollmentHeaders = enrollmentHeaders;
      this.refMessageId = refMessageId;
      this.hashPuids = hashPuids;
      this.matchConfidence = matchConfidence;
      this.confidenceLevel10 = confidenceLevel10;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof GuestOptions)) {
         return false;
      } else {
         GuestOptions options = (GuestOptions) other;
         boolean result;
         // Enum fields are compared by identity, and the others with Intrinsics.areEqual, which
         // treats two nulls as equal. The unknown fields are compared too, so two messages with
         // the same known values but different unknown bytes are not equal.
         if (Intrinsics.areEqual(super.unknownFields(), options.unknownFields()) && Intrinsics.areEqual(this.oauthToken, options.oauthToken) && Intrinsics.areEqual(this.yandexUid, options.yandexUid) && Intrinsics.areEqual(this.persId, options.persId) && this.guestOrigin == options.guestOrigin && this.status == options.status && Intrinsics.areEqual(this.ownerEnrolled, options.ownerEnrolled) && Intrinsics.areEqual(this.enrollmentHeaders, options.enrollmentHeaders) && Intrinsics.areEqual(this.refMessageId, options.refMessageId) && Intrinsics.areEqual(this.hashPuids, options.hashPuids) && this.matchConfidence == options.matchConfidence && Intrinsics.areEqual(this.confidenceLevel10, options.confidenceLevel10)) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // A cached value of 0 means "not computed yet". If the hash itself comes out as 0, it is
      // simply recomputed on each call.
      int result = this.hashCode;
      if (result == 0) {
         // Each field is added in constructor order, and the running total is multiplied by 37
         // before the next field; a null field adds 0. For example, with all fields null and an
         // unknown-fields hash of h, the result is h·37^11, wrapping on int overflow.
         result = super.unknownFields().hashCode() * 37;
         result = (result + (this.oauthToken != null ? this.oauthToken.hashCode() : 0)) * 37;
         result = (result + (this.yandexUid != null ? this.yandexUid.hashCode() : 0)) * 37;
         result = (result + (this.persId != null ? this.persId.hashCode() : 0)) * 37;
         result = (result + (this.guestOrigin != null ? this.guestOrigin.hashCode() : 0)) * 37;
         result = (result + (this.status != null ? this.status.hashCode() : 0)) * 37;
         result = (result + (this.ownerEnrolled != null ? this.ownerEnrolled.hashCode() : 0)) * 37;
         result = (result + (this.enrollmentHeaders != null ? this.enrollmentHeaders.hashCode() : 0)) * 37;
         result = (result + (this.refMessageId != null ? this.refMessageId.hashCode() : 0)) * 37;
         result = (result + (this.hashPuids != null ? this.hashPuids.hashCode() : 0)) * 37;
         result = (result + (this.matchConfidence != null ? this.matchConfidence.hashCode() : 0)) * 37;
         result = result + (this.confidenceLevel10 != null ? this.confidenceLevel10.hashCode() : 0);
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public final Builder newBuilder() {
      // Every call throws, so copies of this message have to be made through the constructor.
      throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
   }

   @Override
   public final String toString() {
      // Only non-null fields are listed. String fields pass through Internal.sanitize first. The
      // Boolean goes through FieldAppender without it, and enums and nested messages use their own
      // toString.
      ArrayList list = new ArrayList();
      String text = this.oauthToken;
      if (text != null) {
         FieldAppender.appendField("OAuthToken=", Internal.sanitize(text), list);
      }

      text = this.yandexUid;
      if (text != null) {
         FieldAppender.appendField("YandexUID=", Internal.sanitize(text), list);
      }

      text = this.persId;
      if (text != null) {
         FieldAppender.appendField("PersId=", Internal.sanitize(text), list);
      }

      BiometryType origin = this.guestOrigin;
      if (origin != null) {
         list.add("GuestOrigin=" + origin);
      }

      GuestStatus guestStatus = this.status;
      if (guestStatus != null) {
         list.add("Status=" + guestStatus);
      }

      Boolean enrolled = this.ownerEnrolled;
      if (enrolled != null) {
         FieldAppender.appendField("IsOwnerEnrolled=", enrolled, list);
      }

      EnrollmentHeaders headers = this.enrollmentHeaders;
      if (headers != null) {
         list.add("EnrollmentHeaders=" + headers);
      }

      text = this.refMessageId;
      if (text != null) {
         FieldAppender.appendField("RefMessageId=", Internal.sanitize(text), list);
      }

      PuidHashes puids = this.hashPuids;
      if (puids != null) {
         list.add("HashPuids=" + puids);
      }

      LevelEnum confidence = this.matchConfidence;
      if (confidence != null) {
         list.add("MatchConfidence=" + confidence);
      }

      Integer level = this.confidenceLevel10;
      if (level != null) {
         list.add("ConfidenceLevel10=" + level);
      }

      // Joins the parts with ", " inside "TGuestOptions{" and "}" with no length limit, so a
      // message with only status set prints as TGuestOptions{Status=...}.
      return CollectionsKt.joinToString(list, ", ", "TGuestOptions{", "}", -1, "...", null);
   }
}
