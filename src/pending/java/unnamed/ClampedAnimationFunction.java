/*
 * Maps a DensityProvider to a builder for a DrawBlock: it renders an icon bitmap at half the
 * scope's width, pairs it with a LongBoundFunction timer over duration, and passes value and
 * absolute through unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClampedAnimationFunction implements Mapper {
   public final long duration;
   public final Function0 value;
   public final boolean absolute;

   public ClampedAnimationFunction(long duration, Function0 value, boolean absolute) {
      this.duration = duration;
      this.value = value;
      this.absolute = absolute;
   }

   @Override
   public final Object invoke(Object argument) {
      DensityProvider scope;
      scope = (DensityProvider)argument;
      // The upper 32 bits of the packed size hold the width as float bits
      IconImage bitmap = AbstractEncoder.renderIconBitmap(scope, Float.intBitsToFloat((int)(scope.sizeSource.packedSize() >> 32)) / 2.0F);
      LongBoundFunction timer = new LongBoundFunction(this.duration, 5);
      DrawBlock initialValue = new DrawBlock((byte) 0, this.value, bitmap, timer, this.absolute);
      return scope.createBuilder(initialValue);
   }
}
