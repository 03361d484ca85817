/*
 * Immutable value of four alpha levels, for dragged, focused, hovered and pressed states, with
 * field-by-field equality, hashing and a readable string.
 */
package unnamed;

public final class RippleAlpha {
   public final float draggedAlpha;
   public final float focusedAlpha;
   public final float hoveredAlpha;
   public final float pressedAlpha;

   public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
      this.draggedAlpha = draggedAlpha;
      this.focusedAlpha = focusedAlpha;
      this.hoveredAlpha = hoveredAlpha;
      this.pressedAlpha = pressedAlpha;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof RippleAlpha)) {
         return false;
      }
      RippleAlpha alpha = (RippleAlpha) other;
      float dragged = alpha.draggedAlpha;
      // Uses primitive float ==, so a field holding NaN never matches another instance; the
      // identity check above still makes an instance equal to itself.
      return this.draggedAlpha == dragged && this.focusedAlpha == alpha.focusedAlpha && this.hoveredAlpha == alpha.hoveredAlpha && this.pressedAlpha == alpha.pressedAlpha;
   }

   @Override
   public final int hashCode() {
      // Starts from draggedAlpha's hash times 31, folds in focusedAlpha and then hoveredAlpha,
      // passing 31 each time, and adds pressedAlpha's hash last.
      int hash = HashCodes.combine(HashCodes.combine(Float.hashCode(this.draggedAlpha) * 31, this.focusedAlpha, 31), this.hoveredAlpha, 31);
      return Float.hashCode(this.pressedAlpha) + hash;
   }

   @Override
   public final String toString() {
      // Produces text such as RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1, hoveredAlpha=0.08,
      // pressedAlpha=0.1); appendAndClose receives the pressed value and the closing ')'.
      return ToStringUtils.appendAndClose(new StringBuilder("RippleAlpha(draggedAlpha=").append(this.draggedAlpha).append(", focusedAlpha=").append(this.focusedAlpha)
            .append(", hoveredAlpha=").append(this.hoveredAlpha).append(", pressedAlpha="), this.pressedAlpha, ')');
   }
}
