/*
 * A Wire enum adapter that decodes integers into LiveStatus constants: 0 gives UNKNOWN, 1 gives
 * LIVE.
 */
package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class LiveStatusAdapter extends EnumAdapter {

  @Override public final WireEnum fromValue(int value) {
    LiveStatusAdapter adapter = LiveStatus.ADAPTER;
    switch (value) {
      case 0: {
        return LiveStatus.UNKNOWN;
      }
      case 1: {
        return LiveStatus.LIVE;
      }
      // Any other integer, negatives included, yields null.
      default: {
        return null;
      }
    }
  }

  public LiveStatusAdapter(
      KClass type,
      Syntax syntax,
      WireEnum defaultValue) {
    super(type, syntax, defaultValue);
  }
}
