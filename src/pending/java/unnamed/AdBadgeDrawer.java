/*
 * Draws a badge's content in one pass onto the MeasureScope passed to invoke: up to two text
 * labels and up to two icons. Labels or icons that are null are skipped. When both icons share a
 * resource id, only the left one is drawn, without a style. Otherwise each icon is drawn with an
 * IconStyle built from cornerRadius, variant 0 for the left icon and 1 for the right.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AdBadgeDrawer implements Function1 {
  public final LayoutScope startLabel;
  public final int startLeft;
  public final int startRight;
  public final LayoutScope endLabel;
  public final int endLeft;
  public final int endRight;
  public final LayoutScope leftIcon;
  public final LayoutScope rightIcon;
  /**
   * The paddings are read through IntRef at draw time, so changes made to them after construction
   * show up on the next invoke.
   */
  public final Ref.IntRef leftPadding;
  public final Ref.IntRef rightPadding;
  public final float cornerRadius;

  public AdBadgeDrawer(LayoutScope startLabel, int startLeft, int startRight, LayoutScope endLabel, int endLeft, int endRight, LayoutScope leftIcon, LayoutScope rightIcon, Ref.IntRef leftPadding, Ref.IntRef rightPadding, float cornerRadius) {
    this.startLabel = startLabel;
    this.startLeft = startLeft;
    this.startRight = startRight;
    this.endLabel = endLabel;
    this.endLeft = endLeft;
    this.endRight = endRight;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.leftPadding = leftPadding;
    this.rightPadding = rightPadding;
    this.cornerRadius = cornerRadius;
  }

  @Override // unnamed.Function1
  public final Object invoke(Object obj) {
    MeasureScope drawContent = (MeasureScope) obj;
    LayoutScope layoutScope = this.startLabel;
    if (layoutScope != null) {
      MeasureScope.drawText(drawContent, layoutScope, this.startLeft, this.startRight);
    }
    LayoutScope layoutScope2 = this.endLabel;
    if (layoutScope2 != null) {
      MeasureScope.drawText(drawContent, layoutScope2, this.endLeft, this.endRight);
    }
    LayoutScope layoutScope3 = this.leftIcon;
    Integer leftResId = layoutScope3 != null ? Integer.valueOf(layoutScope3.resId) : null;
    LayoutScope layoutScope4 = this.rightIcon;
    // areEqual treats two nulls as equal, so with no icons at all this branch is taken and nothing
    // is drawn; with ids 7 and 7 the left icon is drawn once.
    if (Intrinsics.areEqual(leftResId, layoutScope4 != null ? Integer.valueOf(layoutScope4.resId) : null)) {
      if (layoutScope3 != null) {
        MeasureScope.drawIcon$default(drawContent, layoutScope3, this.leftPadding.element, this.rightPadding.element, null, 12);
      }
    } else {
      float cornerRadius = this.cornerRadius;
      if (layoutScope3 != null) {
        MeasureScope.drawIcon$default(drawContent, layoutScope3, this.leftPadding.element, this.rightPadding.element, new IconStyle(cornerRadius, (byte) 0), 4);
      }
      if (layoutScope4 != null) {
        MeasureScope.drawIcon$default(drawContent, layoutScope4, this.leftPadding.element, this.rightPadding.element, new IconStyle(cornerRadius, (byte) 1), 4);
      }
    }
    return Unit.INSTANCE;
  }
}
