/*
 * Maps wire numbers 0, 1 and 2 to the LevelEnum constants Undefined, Low and High for an enum
 * field.
 */
package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class LevelAdapter extends EnumAdapter {

  @Override public final WireEnum fromValue(int value) {
    switch (value) {
      case 0: {
        return LevelEnum.Undefined;
      }
      case 1: {
        return LevelEnum.Low;
      }
      case 2: {
        return LevelEnum.High;
      }
      default: {
        // Null tells EnumAdapter the number has no constant, so decoding it does not yield a
        // LevelEnum value.
        return null;
      }
    }
  }

  public LevelAdapter(
      KClass type,
      Syntax syntax,
      WireEnum defaultValue) {
    super(type, syntax, defaultValue);
  }
}
