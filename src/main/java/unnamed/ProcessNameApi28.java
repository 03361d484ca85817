package unnamed;

import android.app.Application;

/**
 * Reads this process's name with the API that Android 9 (API 28) added.
 */
public final class ProcessNameApi28 {
    private ProcessNameApi28() {
    }

    public static String getProcessName() {
        return Application.getProcessName();
    }
}
