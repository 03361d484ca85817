/*
 * Immutable pair of packed long colors for the text-selection handle and background, with value
 * equality decided by ColorComparator.
 */
package unnamed;

public final class SelectionColors {
   public final long selectionHandleColor;
   public final long selectionBackgroundColor;

   public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
      this.selectionHandleColor = selectionHandleColor;
      this.selectionBackgroundColor = selectionBackgroundColor;
   }

   public final long getSelectionBackgroundColor() {
      return this.selectionBackgroundColor;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof SelectionColors)) {
            return false;
         } else {
            SelectionColors colors = (SelectionColors)other;
            // Each color is compared through ColorComparator.equal, not with ==; identical
            // references return true early.
            if (!ColorComparator.equal(this.selectionHandleColor, colors.selectionHandleColor) || !ColorComparator.equal(this.selectionBackgroundColor, colors.selectionBackgroundColor)) {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the handle hash times 31 with the background hash.
      return java.lang.Long.hashCode(this.selectionBackgroundColor) + java.lang.Long.hashCode(this.selectionHandleColor) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SelectionColors(selectionHandleColor=");
      // The handle color and the next label go through EnumLabels.appendTimestamp, while the
      // background color is formatted by ComposeValueCalls.colorToString.
      EnumLabels.appendTimestamp(this.selectionHandleColor, ", selectionBackgroundColor=", builder);
      builder.append((Object)ComposeValueCalls.colorToString(this.selectionBackgroundColor));
      builder.append(')');
      return builder.toString();
   }
}
