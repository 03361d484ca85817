/*
 * Animates between two android Matrix values entry by entry over their nine values. It also stores
 * the current fraction on the owner at each step.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {
   public final MatrixOwner owner;
   public final float[] startValues;
   public final float[] endValues;
   public final Matrix tempMatrix;

   public MatrixEvaluator(MatrixOwner owner) {
      super();
      this.owner = owner;
      this.startValues = new float[9];
      this.endValues = new float[9];
      this.tempMatrix = new Matrix();
   }

   @Override
   public final Object evaluate(float fraction, Object startValue, Object endValue) {
      Matrix startMatrix = (Matrix) startValue;
      Matrix endMatrix = (Matrix) endValue;
      this.owner.fraction = fraction;
      startMatrix.getValues(this.startValues);
      endMatrix.getValues(this.endValues);

      for(int i = 0; i < 9; ++i) {
         float end = this.endValues[i];
         float start = this.startValues[i];
         this.endValues[i] = Analytics.interpolate(end, start, fraction, start);
      }

      this.tempMatrix.setValues(this.endValues);
      // The returned matrix is this one shared instance, overwritten on every evaluate call, so a
      // caller that keeps a result must copy it first.
      return this.tempMatrix;
   }
}
