/*
 * Decodes RecognitionInputType values for Wire: the EnumAdapter base, set up by the constructor,
 * calls fromValue with each integer it reads.
 */
package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Wire adapter of RecognitionInputType: values 0 to 7 map to the constants of the same value, any
 * other value to null.
 */
public final class RecognitionInputTypeAdapter extends EnumAdapter {

  @Override public final WireEnum fromValue(int value) {
    switch (value) {
      case 0:
        return RecognitionInputType.UNKNOWN;
      case 1:
        return RecognitionInputType.TEXT_INPUT;
      case 2:
        return RecognitionInputType.VOICE_INPUT;
      case 3:
        return RecognitionInputType.MUSIC_INPUT;
      case 4:
        return RecognitionInputType.VOICEPRINT_MATCH;
      case 5:
        return RecognitionInputType.RECOGNIZE;
      case 6:
        return RecognitionInputType.HYBRID_ASR;
      case 7:
        return RecognitionInputType.YABIO_CONTEXT;
      // A null result tells the EnumAdapter base that the number has no constant, for example 8 or
      // -1.
      default:
        return null;
    }
  }

  /**
   * All three arguments go unchanged to the EnumAdapter base; this class adds only the number
   * lookup in fromValue.
   */
  public RecognitionInputTypeAdapter(KClass type, Syntax syntax, WireEnum defaultValue) {
    super(type, syntax, defaultValue);
  }
}
