/*
 * Supplies one fixed object: each get returns the value or Handler given to the constructor,
 * without ever replacing it.
 */
package unnamed;

import android.os.Handler;

public final class FixedValueSupplier implements ValueSupplier4 {
   public final Object value;

   public FixedValueSupplier(Object value) {
      this.value = value;
   }

   public FixedValueSupplier(Handler handler) {
      ByteDefaults defaults = ByteDefaults.DEFAULT;
      this.value = handler;
   }

   @Override
   public Object get() {
      return this.value;
   }
}
