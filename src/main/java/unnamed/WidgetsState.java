/*
 * A value object that pairs a weakly held flow with a place id. equals, hashCode and toString
 * treat three further flags as always false.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WidgetsState {

  public final WeakReference flow;
  public final String placeId;

  public WidgetsState(final WeakReference flow, final String placeId) {
    this.flow = flow;
    this.placeId = placeId;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof WidgetsState)) {
      return false;
    }
    final WidgetsState other1 = (WidgetsState) other;
    // WeakReference keeps Object's identity equals, so two states match only when they share the
    // same reference object, not merely the same referent, and placeId must be non-null.
    return this.flow.equals(other1.flow) && this.placeId.equals(other1.placeId);
  }

  @Override
  public final int hashCode() {
    // The constant false flags are still folded into the hash, after the flow and placeId.
    int hash = HashCodes.combine(HashCodes.combine(CommonHelpers.combineStringHash(this.flow.hashCode() * 31, this.placeId, 31), 31, false), 31, false);
    return Boolean.hashCode(false) + hash;
  }

  @Override
  public final String toString() {
    return "WidgetsState(flow=" + flow + ", placeId=" + placeId + ", fallbackToLocalData=false, viewedReordering=false, chainStories=false)";
  }
}
