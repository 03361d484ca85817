/*
 * Answers which Android process the code runs in. The main process name comes from ApplicationInfo
 * and a service's process from the services declared in the package. The current process name
 * comes from the running-process list matched against Process.myPid. Package lookup failures
 * become null or false rather than exceptions.
 */
package ru.yandex.mt.android.utils;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Process;
import android.text.TextUtils;

import java.util.List;

public class ProcessUtils {

    public static boolean isMainProcess(Context context) {
        String mainProcess = getProcessName(context);
        String currentProcess = getCurrentProcessName(context);
        // TextUtils.equals is true when both names are null, so if both lookups fail this still
        // reports the main process.
        return TextUtils.equals(mainProcess, currentProcess);
    }

    public static boolean isServiceInCurrentProcess(Context context, String serviceName) {
        final PackageInfo pkgInfo;
        try {
            final PackageManager mgr = context.getPackageManager();
            pkgInfo = mgr.getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
        } catch (Exception e) {
            return false;
        }
        String applicationProcess = getProcessName(context);
        String serviceProcess = findServiceProcess(pkgInfo, serviceName);
        // An undeclared service and one running in the main process both give false, so true means
        // the service has its own process and the caller is inside it.
        if (serviceProcess == null || TextUtils.equals(serviceProcess, applicationProcess)) {
            return false;
        }
        return TextUtils.equals(serviceProcess, getCurrentProcessName(context));
    }

    public static boolean isAppInForeground(Context context) {
        final String processName = getProcessName(context);
        if (processName == null) {
            return false;
        }
        List<RunningAppProcessInfo> processes = getRunningProcesses(context);
        if (processes == null) {
            return false;
        }
        for (RunningAppProcessInfo proc : processes) {
            // Only the process named like the main process with importance exactly
            // IMPORTANCE_FOREGROUND counts; the app's other processes are ignored.
            if (proc.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && TextUtils.equals(processName, proc.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * serviceName is compared with equals against ServiceInfo.name, the fully qualified class
     * name, so it must be given in that form; null when no services are declared or none matches.
     */
    public static String findServiceProcess(PackageInfo pkgInfo, String serviceName) {
        if (pkgInfo.services == null) {
            return null;
        }
        for (ServiceInfo info : pkgInfo.services) {
            if (TextUtils.equals(serviceName, info.name)) {
                return info.processName;
            }
        }
        return null;
    }

    public static String getCurrentProcessName(Context context) {
        List<RunningAppProcessInfo> processes = ProcessUtils.getRunningProcesses(context);
        if (processes == null) {
            return null;
        }

        // Matching by pid means null comes back when the list is missing or does not contain this
        // process.
        int pid = Process.myPid();
        for (RunningAppProcessInfo proc : processes) {
            if (proc.pid == pid) {
                return proc.processName;
            }
        }
        return null;
    }

    private static String getProcessName(Context context) {
        try {
            final PackageManager mgr = context.getPackageManager();
            ApplicationInfo appInfo = mgr.getApplicationInfo(context.getPackageName(), 0);
            return appInfo.processName;
        } catch (Exception e) {
            return null;
        }
    }

    private static List<RunningAppProcessInfo> getRunningProcesses(Context context) {
        final ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return activityManager == null ? null : activityManager.getRunningAppProcesses();
    }

}
