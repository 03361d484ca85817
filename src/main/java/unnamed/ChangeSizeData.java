/*
 * Immutable value holding an alignment, a size provider and a finite animation spec, with
 * equality, hashing and text built from all three fields plus a clip flag that is fixed at true.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class ChangeSizeData {

   public final Alignment alignment;
   public final SizeProvider size;
   public final androidx.compose.animation.core.FiniteAnimationSpec animationSpec;


   public ChangeSizeData(Alignment alignment, SizeProvider size, androidx.compose.animation.core.FiniteAnimationSpec animationSpec) {

      super();
      this.alignment = alignment;
      this.size = size;
      this.animationSpec = animationSpec;
   }


   @Override
   public final boolean equals(Object other) {

      if (this == other) {
         return true;
      } else {
         if(other instanceof ChangeSizeData) {
            ChangeSizeData that = (ChangeSizeData)other;
            // All three fields must be non-null, because each is dereferenced through equals here
            // and through hashCode below.
            if(this.alignment.equals(that.alignment) && this.size.equals(that.size) && this.animationSpec.equals(that.animationSpec)) {
               return true;
            }
         }

         return false;
      }
   }


   @Override
   public final int hashCode() {

      int alignmentHash = this.alignment.hashCode();
      int sizeHash = this.size.hashCode();
      // Boolean.hashCode(true) is 1231, so the fixed clip flag adds a constant 1231 after the
      // three field hashes are folded with multiplier 31.
      return Boolean.hashCode(true) + ((sizeHash + alignmentHash * 31) * 31 + this.animationSpec.hashCode()) * 31;
   }


   @Override
   public final String toString() {

      return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=" + true + ')';
   }
}
