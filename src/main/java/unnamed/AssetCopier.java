package unnamed;

import android.util.Log;

/**
 * Kind 5: the ads SDK's shared log sink (AppUtils.getInstance, created once under logLock); each
 * message goes to the system log with its priority and tag. AdsLog keeps the same object as its
 * logger (declared there as ServiceHub2, whose log-sink kind this is).
 */
public final class AssetCopier {
    public static final Object logLock = new Object();
    public static volatile AssetCopier instance;
    public final byte type;

    public AssetCopier(byte type) {
        this.type = type;
    }

    public final void logMessage(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
