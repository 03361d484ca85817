package unnamed;

import android.os.SystemClock;

public final class UptimeMillisSupplier extends FunctionReferenceBase implements Supplier2 {
   /**
    * Shared instance. Each invoke reads SystemClock.uptimeMillis, which does not advance while the
    * device is in deep sleep.
    */
   public static final UptimeMillisSupplier INSTANCE = new UptimeMillisSupplier(0, SystemClock.class, "uptimeMillis", "uptimeMillis()J", 0);

   @Override
   public final Object invoke() {
      return SystemClock.uptimeMillis();
   }

   public UptimeMillisSupplier(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
