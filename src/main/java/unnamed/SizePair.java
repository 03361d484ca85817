/*
 * Pairs two Expression values, with DEFAULT_SIZE filling in the first when only the second is
 * given. equalsAt resolves both pairs against separate scopes, and cachedHashCode computes its
 * hash once and keeps it.
 */
package unnamed;

import org.json.JSONObject;

public final class SizePair implements JsonConvertible {
  public static final JustValue DEFAULT_SIZE =
      new JustValue(DimensionUnit.DP);
  public final Expression first;
  public final Expression second;
  public Integer cachedHash;

	public SizePair(JustValue second) {
    this(DEFAULT_SIZE, second);
  }

  public SizePair(Expression first, Expression second) {
    this.first = first;
    this.second = second;
  }

  public final boolean equalsAt(SizePair other, ExpressionScope firstScope, ExpressionScope secondScope) {
    if (other == null) {
      return false;
    }
    // The first values match only when they are the same object. The second values must resolve to
    // a Number and are compared as longs.
    return first.resolve(firstScope) == other.first.resolve(secondScope)
        && ((Number) second.resolve(firstScope)).longValue()
            == ((Number) other.second.resolve(secondScope)).longValue();
  }

  public final int cachedHashCode() {
    Integer hash = cachedHash;
    if (hash != null) {
      return hash;
    }
    int classHash = ReflectionHolder
        .getOrCreateKotlinClass(SizePair.class)
        .hashCode()
        + first.hashCode()
        + second.hashCode();
    // Later calls return this stored sum without computing it again.
    cachedHash = classHash;
    return classHash;
  }

  @Override
  public final JSONObject toJson() {
    // makes sure the shared builder is initialized before the static call
    AppConfig.components.settingsLazy.getValue();
    return JsonBuilder.build(DefaultParseContext.INSTANCE, this);
  }
}
