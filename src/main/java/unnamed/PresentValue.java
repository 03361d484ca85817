/*
 * Present case of OptionalValue: it always reports present, returns the held reference, and
 * compares, hashes and prints by that reference, which must therefore be non-null.
 */
package unnamed;

public final class PresentValue extends OptionalValue {

  public final Object reference;

  public PresentValue(Object reference) {
    this.reference = reference;
  }

  @Override
  public boolean isPresent() {
    return true;
  }

  @Override
  public Object get() {
    return reference;
  }

  @Override
  public boolean equals(Object object) {
    if (object instanceof PresentValue) {
      PresentValue other = (PresentValue) object;
      return reference.equals(other.reference);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return 0x598df91c + reference.hashCode();
  }

  @Override
  public String toString() {
    return "Optional.of(" + reference.toString() + ")";
  }
}
