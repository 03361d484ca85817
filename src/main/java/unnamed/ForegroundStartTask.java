package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Posted by FastTrService.start: starts the service in the foreground from the handler.
 */
public final class ForegroundStartTask implements Runnable {
    public final Context first;
    public final Intent second;
    public final String third;

    public ForegroundStartTask(Context first, Intent second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        Context context = this.first;
        Intent intent = this.second;
        String tag = this.third;
        try {
            context.startForegroundService(intent);
        } catch (IllegalStateException ex) {
            // From API 31 a start from the background can throw a
            // ForegroundServiceStartNotAllowedException. Only that case is reported under tag and
            // swallowed; any other exception, and every exception on older APIs, is rethrown.
            if (Build.VERSION.SDK_INT < 31 || !(ex instanceof ForegroundServiceStartNotAllowedException)) {
                throw ex;
            }
            ErrorReporter.report(tag, ex);
        }
    }
}
