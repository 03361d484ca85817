package unnamed;

/**
 * A center coordinate given as a fraction of the size along its axis, so 0.5 is the middle.
 */
public final class ScaledDimension extends Dimension {

  public final float fraction;

  public ScaledDimension(float fraction) {
    this.fraction = fraction;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ScaledDimension)) return false;
    ScaledDimension that = (ScaledDimension) o;
    return Float.compare(this.fraction, that.fraction) == 0;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(fraction);
  }

  @Override
  public final String toString() {
    return ToStringUtils.appendAndClose(new StringBuilder("Relative(value="), this.fraction, ')');
  }
}
