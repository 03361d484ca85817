/*
 * Computes the vertical offset of content measuredHeight tall inside a container, keeping margin
 * free above and below when there is room and centring it otherwise.
 */
package unnamed;

import androidx.compose.ui.Alignment.Vertical;

import kotlin.ranges.RangesKt;

public final class VerticalAlignmentMargin implements Measurement {
  public final Vertical alignment;
  public final int margin;

  public VerticalAlignmentMargin(Vertical alignment, int value) {
    this.alignment = alignment;
    this.margin = value;
  }

  @Override public final int measure(Measurer vertical, long containerSize, int measuredHeight) {
    // The height sits in the low 32 bits of the packed container size.
    int containerHeight = (int) (containerSize & 0xFFFFFFFFL);
    int maximumAllowed = containerHeight - 2 * margin;

    // Example: container 100, margin 10, height 85. Since 85 >= 80, the offset is round(7.5) = 8,
    // so the content is centred and overlaps the margins.
    if (measuredHeight >= maximumAllowed) {
      float labelOffset = 0.5f * (containerHeight - measuredHeight);
      int centeredOffset = Math.round(labelOffset * 1.0f);
      return centeredOffset;
    }

    int aligned = alignment.a(measuredHeight, containerHeight);
    // Clamps the aligned offset to [margin, containerHeight - margin - measuredHeight]. Example:
    // container 100, margin 10, height 30 gives [10, 60]. The guard above keeps this range
    // non-empty.
    return RangesKt.coerceIn(aligned, margin, containerHeight - margin - measuredHeight);
  }

  @Override public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof VerticalAlignmentMargin) {
        VerticalAlignmentMargin other = (VerticalAlignmentMargin) obj;
        return alignment.equals(other.alignment) && margin == other.margin;
      }
      return false;
    }
    return true;
  }

  @Override public final int hashCode() {
    int result = Float.hashCode(alignment.a);
    // Combines the alignment value and the margin with the usual multiply-by-31 step.
    result = result * 31 + Integer.hashCode(margin);
    return result;
  }

  @Override public final String toString() {
    return ToStringUtils.appendAndClose(
        new StringBuilder("Vertical(alignment=").append(alignment).append(", margin="),
        margin, ')');
  }
}
