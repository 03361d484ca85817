package unnamed;

/**
 * A gradient radius that reaches from the center to the nearest or farthest corner or side of the
 * drawn area.
 */
public final class RelativeRadius extends RadiusSpec {

  /** Declared in the order createRadialGradient switches on. */
  public enum Mode {
    NEAREST_CORNER,
    FARTHEST_CORNER,
    NEAREST_SIDE,
    FARTHEST_SIDE
  }

  public final Mode mode;

  public RelativeRadius(Mode mode) {
    this.mode = mode;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RelativeRadius)) return false;
    return this.mode == ((RelativeRadius) o).mode;
  }

  @Override
  public final int hashCode() {
    return mode.hashCode();
  }

  @Override
  public final String toString() {
    return ToStringUtils.appendAndClose(new StringBuilder("Relative(type="), this.mode, ')');
  }
}
