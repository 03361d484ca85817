/*
 * Wire proto3 message holding a voice preset and an optional character id, plus any unknown fields
 * kept by the Message base. The static ADAPTER encodes and decodes it. equals, hashCode and
 * toString all cover the same three parts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

public final class VoiceOptions extends Message {
   public static final VoiceOptionsAdapter ADAPTER;
   private static final long serialVersionUID = 0L;
   public final VoicePreset voicePreset;
   public final String characterId;

   public VoiceOptions(VoicePreset voicePreset, String characterId, okio.ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.voicePreset = voicePreset;
      this.characterId = characterId;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof VoiceOptions)) {
         return false;
      } else {
         VoiceOptions options = (VoiceOptions) other;
         if (!Intrinsics.areEqual(this.unknownFields(), options.unknownFields())) {
            return false;
         } else if (this.voicePreset != options.voicePreset) {
            return false;
         } else if (!Intrinsics.areEqual(this.characterId, options.characterId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.hashCode;
      // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A hash
      // that really comes out as 0 is therefore recomputed on every call.
      if (result == 0) {
         // Formula: (unknownFields hash × 37 + preset hash) × 37 + characterId hash, where a null
         // id adds 0.
         result = this.unknownFields().hashCode() * 37;
         result = (result + this.voicePreset.hashCode()) * 37;
         String id = this.characterId;
         result += id != null ? id.hashCode() : 0;
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public final Message.Builder newBuilder() {
      // Every call throws AssertionError, so instances come only from the constructor or the
      // adapter.
      throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
   }

   @Override
   public final String toString() {
      ArrayList parts = new ArrayList<>();
      StringBuilder builder = new StringBuilder();
      builder.append("VoicePreset=");
      builder.append(this.voicePreset);
      parts.add(builder.toString());
      String id = this.characterId;
      // The id is listed only when present and is sanitized first, giving for example
      // TOptions{VoicePreset=X, CharacterId=abc}.
      if (id != null) {
         FieldAppender.appendField("CharacterId=", Internal.sanitize(id), parts);
      }

      return kotlin.collections.CollectionsKt.joinToString(parts, ", ", "TOptions{", "}", -1, "...", null);
   }

   static {
      FieldEncoding encoding = FieldEncoding.LENGTH_DELIMITED;
      kotlin.reflect.KClass type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VoiceOptions.class);
      Syntax syntax = Syntax.PROTO_3;
      // The adapter is built once, for length-delimited encoding under proto3, with the message's
      // type URL and the name of its source proto file.
      ADAPTER = new VoiceOptionsAdapter(encoding, type, "type.googleapis.com/quark.core.proto.TSpeechMode.TVoice.TOptions", syntax, null, "speech_mode.proto");
   }
}
