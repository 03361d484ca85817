/*
 * A Wire proto2 message with three optional string fields, plus any unknown fields kept from
 * decoding. Equality and hashing cover all four. The hash is cached after first use. toString
 * lists only the fields that are set. Serialization goes through the static ADAPTER built in the
 * static initializer, and the constructor hands that adapter to the Message base.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

public final class SoundBufferTag extends Message {
   public final String event;
   public final String source_id;
   public final String phrase_id;
   /**
    * Pinned to 0 so the serialized form of this class stays stable.
    */
   private static final long serialVersionUID = 0L;
   /**
    * Shared by all instances. It is assigned in the static initializer before any instance exists.
    */
   public static final SoundBufferTagAdapter ADAPTER;

   public SoundBufferTag(String event, String source_id, String phrase_id, okio.ByteString unknownFields) {
      // The base class keeps the adapter and the unknown fields, which is why unknownFields takes
      // part in equals and hashCode.
      super(ADAPTER, unknownFields);
      this.event = event;
      this.source_id = source_id;
      this.phrase_id = phrase_id;
   }

   @Override
   public final Message.Builder newBuilder() {
      // Always throws. Instances are made only through the constructor.
      throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof SoundBufferTag)) {
         return false;
      } else {
         SoundBufferTag tag = (SoundBufferTag)other;
         // Compares unknown fields first, then each string field null-safely, so two instances
         // with all fields null and equal unknown fields are equal.
         return Intrinsics.areEqual(this.unknownFields(), tag.unknownFields()) && Intrinsics.areEqual(this.event, tag.event) && Intrinsics.areEqual(this.source_id, tag.source_id) && Intrinsics.areEqual(this.phrase_id, tag.phrase_id);
      }
   }

   @Override
   public int hashCode() {
      int result = this.hashCode;
      // A cached value of 0 means "not yet computed". A message whose true hash is 0 is therefore
      // recomputed on each call.
      if (result == 0) {
         // Uses Wire's 37-multiplier chain, with each null field adding 0. For example, with
         // unknownFields hash u and only event set to e, the result is ((u*37 +
         // e.hashCode())*37)*37.
         result = this.unknownFields().hashCode() * 37;
         String event = this.event;
         result += event != null ? event.hashCode() : 0;
         result *= 37;
         String sourceId = this.source_id;
         result += sourceId != null ? sourceId.hashCode() : 0;
         result *= 37;
         String phraseId = this.phrase_id;
         result += phraseId != null ? phraseId.hashCode() : 0;
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      ArrayList parts = new ArrayList<>();
      String event = this.event;
      if (event != null) {
         // Each value is passed through Internal.sanitize before it is appended. Null fields are
         // skipped entirely, so a message with no fields set prints "SoundBufferTag{}".
         FieldAppender.appendField("event=", Internal.sanitize(event), parts);
      }
      String sourceId = this.source_id;
      if (sourceId != null) {
         FieldAppender.appendField("source_id=", Internal.sanitize(sourceId), parts);
      }
      String phraseId = this.phrase_id;
      if (phraseId != null) {
         FieldAppender.appendField("phrase_id=", Internal.sanitize(phraseId), parts);
      }
      // A limit of -1 means no truncation, so the "..." marker is never used.
      return kotlin.collections.CollectionsKt.joinToString(parts, ", ", "SoundBufferTag{", "}", -1, "...", null);
   }

   static {
      // Configures the adapter as length-delimited and proto2, with a type URL and the name of the
      // source proto file. The adapter's own encode and decode logic lives in
      // SoundBufferTagAdapter.
      FieldEncoding encoding = FieldEncoding.LENGTH_DELIMITED;
      KClass type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SoundBufferTag.class);
      Syntax syntax = Syntax.PROTO_2;
      ADAPTER = new SoundBufferTagAdapter(encoding, type, "type.googleapis.com/QuarkProtos.SoundBufferTag", syntax, null, "ioaudio.proto");
   }
}
