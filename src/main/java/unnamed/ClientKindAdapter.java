package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * The Wire adapter of ClientKind: the constant with the given wire value, anything else unknown
 * (null).
 */
public final class ClientKindAdapter extends EnumAdapter {

  @Override public final WireEnum fromValue(int value) {
    for (ClientKind kind : ClientKind.values()) {
      if (kind.getValue() == value) {
        return kind;
      }
    }
    return null;
  }

  public ClientKindAdapter(
      KClass type,
      Syntax syntax,
      WireEnum defaultValue) {
    super(type, syntax, defaultValue);
  }
}
