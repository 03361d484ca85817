/*
 * Lists the recognition input kinds as protobuf enum constants numbered 0 to 7. Each number is
 * exposed through getValue, and a shared adapter encodes and decodes the constants.
 */
package unnamed;

import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

public enum RecognitionInputType implements WireEnum {
   UNKNOWN(0),
   TEXT_INPUT(1),
   VOICE_INPUT(2),
   MUSIC_INPUT(3),
   VOICEPRINT_MATCH(4),
   RECOGNIZE(5),
   HYBRID_ASR(6),
   YABIO_CONTEXT(7);

   public static final RecognitionInputTypeAdapter ADAPTER;
   public final byte value;

   static {
      KClass kotlinClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecognitionInputType.class);
      Syntax syntax = Syntax.PROTO_2;
      // UNKNOWN, number 0, is handed to the adapter as its default constant.
      ADAPTER = new RecognitionInputTypeAdapter(kotlinClass, syntax, UNKNOWN);
   }

   RecognitionInputType(int value) {
      this.value = (byte)value;
   }

   @Override
   public int getValue() {
      return this.value;
   }
}
