/*
 * Wraps one float with value-based equality, hashing and a Fixed(value=...) string form.
 */
package unnamed;

public final class FixedDimension extends Dimension {

  public final float value;

  public FixedDimension(float value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FixedDimension)) return false;
    FixedDimension that = (FixedDimension) o;
    // Float.compare treats NaN as equal to itself and tells 0.0f apart from -0.0f, unlike ==.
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
