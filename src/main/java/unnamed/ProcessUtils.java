/*
 * Decides whether the current process is the app's main process by comparing its name with the
 * application's processName. On API 28 and later the name comes from ProcessNameApi28. Earlier
 * versions try ActivityThread.currentProcessName by reflection and, if that yields no name, search
 * the running app processes for this pid.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public abstract class ProcessUtils {
    static {
        androidx.work.Logger.tagWithPrefix("ProcessUtils");
    }

    public static final boolean isMainProcess(Context context) {
        String string = null;
        if (Build.VERSION.SDK_INT >= 28) {
            string = ProcessNameApi28.getProcessName();
        } else {
            try {
                // The class is loaded without initialization (the false argument) through this
                // class's loader. currentProcessName is not public API, hence getDeclaredMethod
                // and setAccessible.
                Method declaredMethod = Class
                        .forName("android.app.ActivityThread", false, ProcessUtils.class.getClassLoader())
                        .getDeclaredMethod("currentProcessName");
                declaredMethod.setAccessible(true);
                // The static method is invoked with a null receiver; a non-String result leaves
                // the name null.
                Object invoke = declaredMethod.invoke(null, new Object[0]);
                if (invoke instanceof String) {
                    string = (String) invoke;
                }
            } catch (Throwable th) {
                // Any failure in the reflective lookup is swallowed, and control falls through to
                // the process-list search.
                androidx.work.Logger.get().getClass();
            }
            // Fall back to the running processes list only when reflection gave no name
            if (string == null) {
                int myPid = android.os.Process.myPid();
                // "activity" is the value of Context.ACTIVITY_SERVICE; a null list skips the
                // search and leaves the name null.
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses();
                if (runningAppProcesses != null) {
                    Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo;
                    // Linear search that stops at the first entry with this pid, or ends with null
                    // when none matches.
                    while (true) {
                        if (!iterator.hasNext()) {
                            runningAppProcessInfo = null;
                            break;
                        }
                        runningAppProcessInfo = iterator.next();
                        if (runningAppProcessInfo.pid == myPid) {
                            break;
                        }
                    }
                    if (runningAppProcessInfo != null) {
                        string = runningAppProcessInfo.processName;
                    }
                }
            }
        }
        // If no lookup produced a name, the null compares unequal to a non-null processName, so
        // the result is false.
        return Intrinsics.areEqual(string, context.getApplicationInfo().processName);
    }
}
