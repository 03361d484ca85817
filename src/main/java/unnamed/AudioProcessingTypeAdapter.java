package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * The Wire adapter of AudioProcessingType: codes 0 to 10, anything else unknown (null).
 */
public final class AudioProcessingTypeAdapter extends EnumAdapter {

  @Override public final WireEnum fromValue(int value) {
    return AudioProcessingType.fromValue(value);
  }

  public AudioProcessingTypeAdapter(
      KClass type,
      Syntax syntax,
      WireEnum defaultValue) {
    super(type, syntax, defaultValue);
  }
}
