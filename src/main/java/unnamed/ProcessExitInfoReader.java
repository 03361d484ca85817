package unnamed;

import android.app.ActivityManager;

import java.util.List;

/**
 * Reads the platform's records of why this app's processes ended (API 30+).
 */
public final class ProcessExitInfoReader {
    private ProcessExitInfoReader() {
    }

    /**
     * The most recent exit records of the package, newest first, at most maxCount of them (0 means
     * all that are kept); any process id.
     */
    public static List getExitInfos(ActivityManager activityManager, String packageName, int maxCount) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, maxCount);
    }
}
