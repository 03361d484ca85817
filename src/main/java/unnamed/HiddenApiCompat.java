/*
 * Static holder for an SDK-level check fixed at class load, plus mutable reflection state.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class HiddenApiCompat {

  public static final boolean isApi27OrLater = Build.VERSION.SDK_INT >= 27;

  public static Method exemptionMethod;
  public static boolean reflectionReady;
}
