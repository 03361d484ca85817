/*
 * Value pairing an animation vector with an easing for one keyframe, compared null-safely on both
 * fields, with an arc mode fixed at 0 that shows up only in hashCode and toString.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Easing;

import kotlin.jvm.internal.Intrinsics;

public final class VectorizedKeyframeInfo {

   public final AnimationVector vectorValue;
   public final Easing easing;


   public VectorizedKeyframeInfo(AnimationVector vectorValue, Easing easing) {

      super();
      this.vectorValue = vectorValue;
      this.easing = easing;
   }


   @Override
   public final boolean equals(Object other) {

      if (this == other) {
         return true;
      } else {
         if(other instanceof VectorizedKeyframeInfo) {
            VectorizedKeyframeInfo that = (VectorizedKeyframeInfo)other;
            if(Intrinsics.areEqual(this.vectorValue, that.vectorValue) && Intrinsics.areEqual(this.easing, that.easing)) {
               return true;
            }
         }

         return false;
      }
   }


   @Override
   public final int hashCode() {

      // Unlike equals, hashing calls hashCode on both fields directly, so both must be non-null
      // here.
      int vectorHash = this.vectorValue.hashCode();
      int easingHash = this.easing.hashCode();
      // Integer.hashCode(0) is 0, so the fixed arc mode adds nothing and the hash is (vectorHash *
      // 31 + easingHash) * 31.
      return Integer.hashCode(0) + (easingHash + vectorHash * 31) * 31;
   }


   @Override
   public final String toString() {

      return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vectorValue + ", easing=" + this.easing + ", arcMode=ArcMode(value=0))";
   }
}
