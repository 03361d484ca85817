package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.List;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
// The lazy grid's animation and placement parts, named only by this class.
import unnamed.mlitem.AnimationJob;
import unnamed.mlitem.AnimationProvider;
import unnamed.mlitem.ItemAnimation;
import unnamed.mlitem.PlacementLayer;
import unnamed.mlitem.Scope;

/** A measured item with its placeables and its arranged position. */
public final class MeasuredLazyItem implements LazyItem {
  /** The minimal main axis offset, used for the placement clamping. */
  public int minOffset;

  /** The maximum main axis offset, used for the placement clamping. */
  public int maxOffset;

  /** True once {@link #finish()} was called. */
  public boolean finished;

  public final int index;

  public final Object key;

  public final int crossAxisSize;

  public final LayoutDirection layoutDirection;

  /** Before padding, used for the placement minimal offset clamping. */
  public final int beforeContentPadding;

  /** After padding, used for the placement maximum offset clamping. */
  public final int afterContentPadding;

  public final List placeables;

  /** Offset added to the arranged position when placing. */
  public final long contentOffset;

  public final Object parentData;

  public final AnimationProvider animationProvider;

  public final long reservedSpace;

  public final int lane;

  public final int spanSize;

  /** Main axis layout size; Integer.MIN_VALUE until position() is called. */
  public int position;

  /** The largest main axis size of the placeables. */
  public final int mainAxisSize;

  /** The main axis size plus spacing, never negative. */
  public final int offset;

  /** Cross axis size and main axis size packed into a long. */
  public final long packedSize;

  /** The arranged position, cross axis in the high and main axis in the low 32 bits. */
  public long packedPosition;

  public int rowIndex;

  public int columnIndex;

  public MeasuredLazyItem(
      int index,
      Object key,
      int crossAxisSize,
      int mainAxisSpacing,
      LayoutDirection layoutDirection,
      int beforeContentPadding,
      int afterContentPadding,
      List placeables,
      long contentOffset,
      Object parentData,
      AnimationProvider animationProvider,
      long reservedSpace,
      int lane,
      int spanSize) {
    this.index = index;
    this.key = key;
    this.crossAxisSize = crossAxisSize;
    this.layoutDirection = layoutDirection;
    this.beforeContentPadding = beforeContentPadding;
    this.afterContentPadding = afterContentPadding;
    this.placeables = placeables;
    this.contentOffset = contentOffset;
    this.parentData = parentData;
    this.animationProvider = animationProvider;
    this.reservedSpace = reservedSpace;
    this.lane = lane;
    this.spanSize = spanSize;
    // Sentinel checked by place(): placing before position() has been called throws.
    this.position = Integer.MIN_VALUE;

    int mainAxisSize = 0;
    int placeablesCount = placeables.size();
    for (int i = 0; i < placeablesCount; i++) {
      // The main axis size is the tallest placeable; an empty list gives 0.
      mainAxisSize = Math.max(mainAxisSize, ((Placeable) placeables.get(i)).getHeight());
    }
    this.mainAxisSize = mainAxisSize;
    int spacedSize = mainAxisSize + mainAxisSpacing;
    // Negative spacing can shrink the offset but not below 0. For example, size 40 with spacing
    // -50 gives 0.
    this.offset = spacedSize >= 0 ? spacedSize : 0;
    // The mask keeps a negative main size from overwriting the cross bits. For example, cross 100
    // and main 40 pack to 0x0000006400000028.
    this.packedSize = (long) this.crossAxisSize << 32 | mainAxisSize & 0xffffffffL;
    this.packedPosition = 0L;
    // Stay -1 until the six-argument position() supplies grid indices.
    this.rowIndex = -1;
    this.columnIndex = -1;
  }

  /** The item's size as a packed IntSize: the cross axis size and the main axis size (packedSize). */
  public long getSize() {
    return packedSize;
  }

  @Override
  public int getPlaceablesCount() {
    return placeables.size();
  }

  @Override
  public int getOffset() {
    return offset;
  }

  @Override
  public int getSpanSize() {
    return spanSize;
  }

  @Override
  public Object getParentData(int index) {
    return ((Placeable) placeables.get(index)).getParentData();
  }

  @Override
  public long getReservedSpace() {
    return reservedSpace;
  }

  @Override
  public boolean isAnimated() {
    // Always animated, so place() asks the animation provider about every placeable.
    return true;
  }

  @Override
  public void finish() {
    this.finished = true;
  }

  @Override
  public int getIndex() {
    return index;
  }

  @Override
  public Object getKey() {
    return key;
  }

  @Override
  public long getPosition(int index) {
    // The index is ignored; all placeables share one position.
    return packedPosition;
  }

  @Override
  public int getLane() {
    return lane;
  }

  @Override
  public void position(int mainAxis, int crossAxis, int layoutWidth, int layoutHeight) {
    position(mainAxis, crossAxis, layoutWidth, layoutHeight, -1, -1);
  }

  public void place(Scope scope, boolean isLookingAhead) {
    if (position == Integer.MIN_VALUE) {
      PreconditionErrors.throwIllegalState("position() should be called first");
    }

    List placeables = this.placeables;
    int placeablesCount = placeables.size();
    for (int index = 0; index < placeablesCount; index++) {
      Placeable placeable = (Placeable) placeables.get(index);
      // Subtracting the placeable height makes this the point at which the placeable lies wholly
      // before the start bound.
      int minOffset = this.minOffset - placeable.getHeight();
      int maxOffset = this.maxOffset;

      long targetOffset = packedPosition;
      ItemAnimation animation = animationProvider.get(index, key);
      PlacementLayer layer = null;
      if (animation != null) {
        // The lookahead pass only records the target. The main pass adds the placement delta to
        // the recorded lookahead offset when one is set, else to the arranged position.
        if (isLookingAhead) {
          animation.lookaheadOffset = targetOffset;
        } else {
          // 9223372034707292159L marks a lookahead offset that was never set
          long target = PackedOffset.plus(
              !PackedOffset.areEqual(animation.lookaheadOffset, 9223372034707292159L)
                  ? animation.lookaheadOffset
                  : targetOffset,
              ((PackedOffset) animation.placementDelta.getValue()).packedValue);
          int currentMain = (int) (targetOffset & 0xffffffffL);
          // The job is launched only while a placement animation runs and both the current and the
          // animated main positions lie past the same edge.
          if ((currentMain <= minOffset && (int) (target & 0xffffffffL) <= minOffset
                  || currentMain >= maxOffset && (int) (target & 0xffffffffL) >= maxOffset)
              && (Boolean) animation.placementAnimating.getValue()) {
            BuildersKt.launch(animation.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimationJob(animation, null, (byte) 1));
          }
          targetOffset = target;
        }
        layer = animation.layer;
      }
      // contentOffset is added after the animation, so the animation works in arranged
      // coordinates.
      long finalOffset = PackedOffset.plus(targetOffset, contentOffset);
      if (!isLookingAhead && animation != null) {
        animation.finalOffset = finalOffset;
      }
      // Placeables with an animation layer are placed through it; the rest are placed directly.
      if (layer != null) {
        scope.beginPlacement(placeable);
        scope.placeWithLayer(placeable, finalOffset, 0.0F, layer);
      } else {
        Scope.placeAt(scope, placeable, finalOffset);
      }
    }
  }

  public void position(
      int mainAxisPosition,
      int crossAxisPosition,
      int layoutWidth,
      int layoutHeight,
      int rowIndex,
      int columnIndex) {
    // This field takes the layout height, not mainAxisPosition.
    this.position = layoutHeight;
    // In RTL the cross position is mirrored. For example, width 300, position 20 and size 100 give
    // 180.
    packedPosition = (long) (layoutDirection == LayoutDirection.Rtl
            ? layoutWidth - crossAxisPosition - crossAxisSize
            : crossAxisPosition) << 32
        | mainAxisPosition & 0xffffffffL;
    this.rowIndex = rowIndex;
    this.columnIndex = columnIndex;
    // The clamping bounds widen by the padding. Before padding 16 gives -16; height 800 with after
    // padding 24 gives 824.
    this.minOffset = -beforeContentPadding;
    this.maxOffset = layoutHeight + afterContentPadding;
  }
}
