/*
 * Uncaught-exception handler that runs two listener lists before handing the exception to an
 * optional delegate handler. Each storage listener first gets the current time saved as the last
 * crash timestamp in its preferences. Each exit listener then decides, by its byte value, whether
 * a main-thread RuntimeException caused by DeadSystemException halts the JVM with exit code 0. If
 * no listener halts it, the delegate, when set, receives the same thread and throwable.
 */
package unnamed;

import android.os.Build;
import android.os.DeadSystemException;
import android.os.Looper;

import java.util.ArrayList;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
   public Thread.UncaughtExceptionHandler delegate;
   public final ArrayList storageListeners = new ArrayList();
   public final ArrayList exitListeners = new ArrayList();

   @Override
   public final void uncaughtException(Thread thread, Throwable ex) {
      ArrayList storageListeners = this.storageListeners;
      int storageCount = storageListeners.size();
      int storageIndex = 0;

      // The list size is read once before the loop. Each element is cast to CrashReporter, so an
      // element of another type throws ClassCastException inside the handler.
      while (storageIndex < storageCount) {
         Object listener = storageListeners.get(storageIndex);
         storageIndex++;
         ((CrashReporter)listener).storage.prefs.edit().putLong("ReviewStorage_lastCrashTimestamp", System.currentTimeMillis()).apply();
      }

      ArrayList exitListeners = this.exitListeners;
      int exitCount = exitListeners.size();
      int exitIndex = 0;

      while (exitIndex < exitCount) {
         Object listener = exitListeners.get(exitIndex);
         exitIndex++;
         // a dead system server on the main thread ends the process quietly
         switch (((ByteValue)listener).value) {
            // Value 0 exits only when the manufacturer string contains samsung, ignoring case,
            // together with the main-thread and cause checks.
            case 0:
               if (kotlin.text.StringsKt.contains(Build.MANUFACTURER, "samsung", true)
                  && thread == Looper.getMainLooper().getThread()
                  && ex instanceof RuntimeException
                  && ex.getCause() instanceof DeadSystemException) {
                  System.runFinalization();
                  System.exit(0);
                  PreconditionsKt.checkState("System.exit returned normally, while it was supposed to halt JVM.");
               }
               continue;
            default:
               if (thread == Looper.getMainLooper().getThread()
                  && ex instanceof RuntimeException
                  && ex.getCause() instanceof DeadSystemException) {
                  // Any other value also requires the rendered stack trace to contain the package
                  // name literal checked here. Without it, this listener leaves the exception to
                  // later listeners and the delegate.
                  if (!kotlin.text.StringsKt.contains(kotlin.ExceptionsKt.stackTraceToString(ex), "com.yandex.pulse", true)) {
                     continue;
                  }

                  System.runFinalization();
                  System.exit(0);
                  PreconditionsKt.checkState("System.exit returned normally, while it was supposed to halt JVM.");
               }
               continue;
         }
      }

      // This is reached only when no listener has halted the JVM. With no delegate set, nothing
      // further handles the exception.
      Thread.UncaughtExceptionHandler handler = this.delegate;
      if (handler != null) {
         handler.uncaughtException(thread, ex);
      }
   }
}
