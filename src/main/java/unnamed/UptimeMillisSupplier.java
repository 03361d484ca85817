/*
 * Zero-argument Kotlin function reference to SystemClock.uptimeMillis, shared through INSTANCE.
 * Each invoke returns the milliseconds since boot, not counting deep sleep, boxed as a Long.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import android.os.SystemClock;

public final class UptimeMillisSupplier extends FunctionReferenceImpl implements Function0 {
   public static final UptimeMillisSupplier INSTANCE = new UptimeMillisSupplier(0, SystemClock.class, "uptimeMillis", "uptimeMillis()J", 0);

   @Override
   public final Object invoke() {
      return SystemClock.uptimeMillis();
   }

   public UptimeMillisSupplier(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
