/*
 * Tracks whether the app process is in the foreground by listening to activity lifecycle callbacks
 * and querying the process importance. checkForeground must run once to set initialized. Before
 * that, onActivityStarted and onActivityStopped update the foreground field silently. Afterwards
 * each change goes to the onForegroundChanged hook and then to foregroundListener when one is set.
 * Subclasses can override isForcedForeground to treat the process as foreground whatever its
 * importance.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public boolean foreground;
    public boolean initialized = false;
    public ForegroundListener foregroundListener = null;

    public boolean isForcedForeground() {
        return false;
    }

    public void onForegroundChanged(boolean z) {
    }

    public final void checkForeground() {
        this.initialized = true;
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        // Importance 100 is the platform's IMPORTANCE_FOREGROUND value, and isForcedForeground is
        // only called when the process does not already have it.
        boolean z = runningAppProcessInfo.importance == 100 || isForcedForeground();
        this.foreground = z;
        // Unlike the lifecycle paths, this calls the hook even when the value did not change, and
        // it never notifies foregroundListener.
        onForegroundChanged(z);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        // A started activity is taken as proof of foreground without querying the process, and
        // nothing is reported if the flag was already true.
        if (!this.foreground) {
            this.foreground = true;
            if (this.initialized) {
                onForegroundChanged(true);
                ForegroundListener foregroundListener = this.foregroundListener;
                if (foregroundListener != null) {
                    foregroundListener.onForegroundChanged(true);
                }
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        boolean z = runningAppProcessInfo.importance == 100 || isForcedForeground();
        // Only a real change is stored and reported, so a stop while the process keeps foreground
        // importance changes nothing.
        if (this.foreground != z) {
            this.foreground = z;
            if (this.initialized) {
                onForegroundChanged(z);
                ForegroundListener foregroundListener = this.foregroundListener;
                if (foregroundListener != null) {
                    foregroundListener.onForegroundChanged(z);
                }
            }
        }
    }
}
