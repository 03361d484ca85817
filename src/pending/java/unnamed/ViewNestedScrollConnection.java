/*
 * Bridges packed-offset scroll events to the View nested-scrolling system through a
 * NestedScrollHelper. Pre-scroll and post-scroll calls start a nested scroll of the matching type,
 * dispatch integer deltas unpacked from the offsets, and return what the parents consumed. Fling
 * calls dispatch negated velocities, and fetchRange stops any active nested scroll. consumedBuffer
 * is reused across calls and zeroed before each dispatch.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import android.view.View;

import java.util.WeakHashMap;

public final class ViewNestedScrollConnection implements FallbackHooks {
   public final View view;
   public final NestedScrollHelper helper;
   public final int[] consumedBuffer;

   public ViewNestedScrollConnection(View view) {
      this.view = view;
      NestedScrollHelper helper = new NestedScrollHelper(view);
      helper.setNestedScrollingEnabled(true);
      this.helper = helper;
      this.consumedBuffer = new int[2];
      WeakHashMap viewMap = ViewRegistry.viewMap;
      ViewCompat.setNestedScrollingEnabled(view, true);
   }

   @Override
   public final Object fetchRange(long consumed, long available, SuspendContinuation continuation) {
      NestedScrollHelper helper = this.helper;
      // Stops both scroll types, 0 and 1, for whichever has a parent, and reports a zero offset
      // consumed.
      if (helper.hasNestedScrollingParent(0)) {
         helper.stopNestedScroll(0);
      }

      if (helper.hasNestedScrollingParent(1)) {
         helper.stopNestedScroll(1);
      }

      return new Offset2(0L);
   }

   @Override
   public final Object fetchOne(long available, SuspendContinuation continuation) {
      float velocityX = Offset2.getX(available) * -1.0F;
      float velocityY = Offset2.getY(available) * -1.0F;
      NestedScrollHelper helper = this.helper;
      // Pre-fling goes first; if it returns true, fling is not dispatched. A parent taking the
      // fling makes the whole available velocity count as consumed, else zero.
      long result = !helper.dispatchNestedPreFling(velocityX, velocityY) && !helper.dispatchNestedFling(Offset2.getX(available) * -1.0F, Offset2.getY(available) * -1.0F, true) ? 0L : available;
      return new Offset2(result);
   }

   @Override
   public final long onPostScroll(long consumed, long available, int source) {
      int flags = InteropUtils.getScaleFlags(available);
      // touch input (source 1) maps to scroll type 0, everything else to 1
      int type = (source == 1 ? 1 : 0) ^ 1;
      NestedScrollHelper helper = this.helper;
      // If no parent accepts the scroll, nothing is dispatched and zero is returned.
      if (helper.startNestedScroll(flags, type)) {
         int[] consumedBuffer = this.consumedBuffer;
         // Zeroed so that consumption left from an earlier dispatch is not counted.
         java.util.Arrays.fill(consumedBuffer, 0);
         // The packed long holds x as float bits in the high 32 bits and y in the low 32; for
         // example, an x of 10.0f sits in the high half as floatToIntBits(10.0f).
         int dx = InteropUtils.roundNegative(Float.intBitsToFloat((int) (available >> 32)));
         int dy = InteropUtils.roundNegative(Float.intBitsToFloat((int) (available & 0xffffffffL)));
         helper.dispatchNestedScroll(InteropUtils.roundNegative(Float.intBitsToFloat((int) (consumed >> 32))), InteropUtils.roundNegative(Float.intBitsToFloat((int) (consumed & 0xffffffffL))), dx, dy, null, type, consumedBuffer);
         return InteropUtils.clampOffset(dx, dy, consumedBuffer, available);
      }
      return 0L;
   }

   @Override
   public final long onPreScroll(int source, long available) {
      int flags = InteropUtils.getScaleFlags(available);
      int type = (source == 1 ? 1 : 0) ^ 1;
      NestedScrollHelper helper = this.helper;
      if (helper.startNestedScroll(flags, type)) {
         int[] consumedBuffer = this.consumedBuffer;
         java.util.Arrays.fill(consumedBuffer, 0);
         int dx = InteropUtils.roundNegative(Float.intBitsToFloat((int) (available >> 32)));
         int dy = InteropUtils.roundNegative(Float.intBitsToFloat((int) (0xffffffffL & available)));
         helper.dispatchNestedPreScroll(dx, dy, type, consumedBuffer, null);
         // The result comes from clampOffset, given the requested deltas, the parent's consumption
         // and the original offset.
         return InteropUtils.clampOffset(dx, dy, consumedBuffer, available);
      }
      return 0L;
   }
}
