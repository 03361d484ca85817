/*
 * Holds a shared atomic time, set when the class loads to elapsed realtime less 2000 ms.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicLong;

public abstract class StartTimeHolder {
  public static final AtomicLong baseTime =
      new AtomicLong(SystemClock.elapsedRealtime() - 2000);

}
