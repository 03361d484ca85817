package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import java.util.concurrent.TimeUnit;

/**
 * The messaging service's wake lock: a service started with startWakefulService runs under one
 * reference-counted partial wake lock (held at most a minute), and release lets it go once the
 * intent's work is done. The intent carries a flag so each one is counted once.
 */
public final class WakeLocks {
    public static final String EXTRA_WAKEFUL_INTENT = "com.google.firebase.iid.WakeLockHolder.wakefulintent";
    public static final long ACQUIRE_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(1);
    private static final Object lock = new Object();
    private static PowerManager.WakeLock wakeLock;

    private WakeLocks() {
    }

    private static void initWakeLock(Context context) {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wake:com.google.firebase.iid.WakeLockHolder");
            wakeLock.setReferenceCounted(true);
        }
    }

    private static boolean isWakefulIntent(Intent intent) {
        return intent.getBooleanExtra(EXTRA_WAKEFUL_INTENT, false);
    }

    /** Starts the service; the wake lock is taken unless this intent already holds it. Null when nothing started. */
    public static ComponentName startWakefulService(Context context, Intent intent) {
        synchronized (lock) {
            initWakeLock(context);
            boolean alreadyAcquired = isWakefulIntent(intent);
            intent.putExtra(EXTRA_WAKEFUL_INTENT, true);
            ComponentName component = context.startService(intent);
            if (component == null) {
                return null;
            }
            if (!alreadyAcquired) {
                wakeLock.acquire(ACQUIRE_TIMEOUT_MILLIS);
            }
            return component;
        }
    }

    /** Releases the wake lock taken for this intent, once; intents started without one are ignored. */
    public static void release(Intent intent) {
        synchronized (lock) {
            if (wakeLock != null && isWakefulIntent(intent)) {
                intent.putExtra(EXTRA_WAKEFUL_INTENT, false);
                wakeLock.release();
            }
        }
    }
}
