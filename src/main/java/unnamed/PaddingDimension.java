/*
 * Value holding a dp amount and a list of resource ids. plus adds the dp amounts and joins the
 * lists into a new instance.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.List;

public final class PaddingDimension {
  public final float dp;
  public final List resourceIds;

  public PaddingDimension(List resourceIds, float dp) {
    this.dp = dp;
    this.resourceIds = resourceIds;
  }

  public final PaddingDimension plus(PaddingDimension a_plus_b) {
    float dp = this.dp + a_plus_b.dp;

    // The result keeps this list first and the other's after it: [a] plus [b, c] gives [a, b, c],
    // and dp 4 plus dp 8 gives 12.
    return new PaddingDimension(CollectionsKt.plus((Collection) this.resourceIds, (Iterable) a_plus_b.resourceIds), dp);
  }

  @Override
  public final boolean equals(Object dx) {
    if (this == dx) return true;
    if (!(dx instanceof PaddingDimension)) return false;
    PaddingDimension other = (PaddingDimension) dx;
    return ComposeValueCalls.dpEquals(this.dp, other.dp) && Intrinsics.areEqual(this.resourceIds, other.resourceIds);
  }

  @Override
  public final int hashCode() {
    return this.resourceIds.hashCode() + (Float.hashCode(this.dp) * 31);
  }

  @Override
  public final String toString() {
    return ToStringUtils.appendAndClose(new StringBuilder("PaddingDimension(dp=").append((Object) ComposeValueCalls.dpToString(this.dp))
            .append(", resourceIds="), this.resourceIds, ')');
  }

  public PaddingDimension(int mask, float dp) {
    // If bit 1 of mask is set, dp becomes 0; otherwise it is kept. For dp 8, mask 1 gives 0 and
    // mask 0 gives 8. The list is always empty.
    this(kotlin.collections.EmptyList.INSTANCE, ((mask & 1) != 0) ? 0.0F : dp);
  }
}
