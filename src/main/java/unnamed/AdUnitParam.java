/*
 * Value object naming one ad unit by its unitId. The superclass gets a fixed byte tag and a label,
 * so two instances are equal, and hash alike, exactly when their unitId strings are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AdUnitParam extends BundleParam {
  public final String unitId;

  public AdUnitParam(String unitId) {
    super((byte)4, "Ad Units");
    this.unitId = unitId;
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AdUnitParam)) {
      return false;
    }
    AdUnitParam s = (AdUnitParam) o;
    if (Intrinsics.areEqual(this.unitId, s.unitId)) return true;
    return false;
  }

  @Override public int hashCode() {
    return this.unitId.hashCode();
  }

  @Override public String toString() {
    return Analytics.concat("AdUnit(unitId=", this.unitId, ")");
  }
}
