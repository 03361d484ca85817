/*
 * Tracks network availability by registering a default-network callback with ConnectivityManager
 * between startListening and stopListening. getState reports state computed from the manager and a
 * volatile availability flag. The callback adapter is created with a reference to this monitor.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class NetworkStateMonitor2 extends StateTracker {

    /**
     * Volatile, so a write from any thread is seen by getState without locking.
     */
    public volatile boolean networkAvailable;

    public final ConnectivityManager connectivityManager;
    public final Object lock;
    public final NetworkCallbackAdapter networkCallback;

    public NetworkStateMonitor2(Context context, ForegroundProcessor foregroundProcessor) {
        super(context, foregroundProcessor);
        // appContext comes from StateTracker; "connectivity" is the platform's name for the
        // connectivity service.
        this.connectivityManager = (ConnectivityManager) this.appContext.getSystemService("connectivity");
        this.lock = new Object();
        this.networkCallback = new NetworkCallbackAdapter(this, false, (byte) 2);
    }

    @Override
    public final Object getState() {
        return IEventConsumer.getNetworkState(this.connectivityManager, this.networkAvailable);
    }

    @Override
    public final void startListening() {
        try {
            Typography.getInstance().getClass();
            int i = IEventConsumer.logTag;
            // IllegalArgumentException and SecurityException are caught and dropped, which leaves
            // the monitor with no callback; getState then sees the flag's last value.
            this.connectivityManager.registerDefaultNetworkCallback(this.networkCallback);
        } catch (IllegalArgumentException e) {
            Typography.getInstance().getClass();
            int i2 = IEventConsumer.logTag;
        } catch (SecurityException e2) {
            Typography.getInstance().getClass();
            int i3 = IEventConsumer.logTag;
        }
    }

    @Override
    public final void stopListening() {
        try {
            Typography.getInstance().getClass();
            int i = IEventConsumer.logTag;
            // ConnectivityManager throws IllegalArgumentException for a callback that was never
            // registered, for example after a failed startListening, and that case is caught and
            // ignored.
            this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
        } catch (IllegalArgumentException e) {
            Typography.getInstance().getClass();
            int i2 = IEventConsumer.logTag;
        } catch (SecurityException e2) {
            Typography.getInstance().getClass();
            int i3 = IEventConsumer.logTag;
        }
    }
}
