/*
 * Shared ScaleListener whose reset and scale-change callbacks both do nothing.
 */
package unnamed;

public final class NoOpListener2 implements ScaleListener {
   public static final NoOpListener2 INSTANCE = new NoOpListener2();

   @Override
   public final void onReset() {
   }

   @Override
   public final void onScaleChanged(float scale) {
   }
}
