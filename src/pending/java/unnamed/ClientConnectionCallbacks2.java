/*
 * Forwards client connection callbacks to a ClientConnectionHelper. The helper must be set in
 * connectionHelper before any callback fires, because each one dereferences it. Success and
 * suspension go straight to the helper; a failure is dispatched under the helper's connectionLock
 * along with this object's listener and autoManage flag.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import android.os.Bundle;

public final class ClientConnectionCallbacks2 implements ConnectionCallbacks, ConnectionFailedCallbacks {
    /**
     * Set after construction rather than in the constructor; all three callbacks read it.
     */
    public ClientConnectionHelper connectionHelper;
    public final ConfigEntry2 listener;
    public final boolean autoManage;

    public ClientConnectionCallbacks2(ConfigEntry2 listener, boolean autoManage) {
        this.listener = listener;
        this.autoManage = autoManage;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        ConfigEntry2 listener = this.listener;
        boolean autoManage = this.autoManage;
        s69.l(this.connectionHelper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        ClientConnectionHelper helper = this.connectionHelper;
        // The lock is released in finally, so a throwing dispatchFailure cannot leave it held.
        helper.connectionLock.lock();
        try {
            helper.connectionHandler.dispatchFailure(result, listener, autoManage);
        } finally {
            helper.connectionLock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        s69.l(connectionHelper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        connectionHelper.onSuspended(cause);
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        s69.l(connectionHelper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        connectionHelper.onConnected(connectionHint);
    }
}
