/*
 * The RadiusSpec case of one fixed float radius, an immutable value compared by its number.
 */
package unnamed;

/**
 * A gradient radius in pixels.
 */
public final class FixedRadius extends RadiusSpec {

  public final float value;

  public FixedRadius(float value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FixedRadius)) return false;
    FixedRadius that = (FixedRadius) o;
    // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, in step with
    // Float.hashCode below.
    return Float.compare(this.value, that.value) == 0;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(value);
  }

  @Override
  public final String toString() {
    return ToStringUtils.appendAndClose(new StringBuilder("Fixed(value="), this.value, ')');
  }
}
