/*
 * Routes connection events for a client. A failure goes to callbackManager.dispatchEvent. A
 * suspension is looked up by serviceId and either fails that subscription with ConnectionResult 17
 * once it has terminated, or else suspends it. A successful connection registers this object with
 * connectionClient, and each response is posted to the handler as a ResponseRunnable, so it runs
 * on that handler's thread.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import java.util.Set;

public final class ClientConnectionCallbacks extends Binder3 implements ConnectionCallbacks, ConnectionFailedListener {
    public static final ClientFactory DEFAULT_FACTORY = SignInConstants.API_OPTIONS;

    public final Context context;
    public final Handler handler;
    public final ClientFactory factory;
    public final ClientSettings clientSettings;
    public final Set scopes;
    /**
     * Neither callbackManager nor connectionClient is set by the constructor; both must be
     * assigned before the callbacks that use them arrive.
     */
    public EventDispatcher3 callbackManager;
    public ConnectionClient connectionClient;

    public ClientConnectionCallbacks(Context context, CallbackHandler handler, ClientSettings clientSettings) {
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        this.scopes = clientSettings.scopes;
        this.factory = DEFAULT_FACTORY;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        this.callbackManager.dispatchEvent(result);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        EventDispatcher3 eventDispatcher3 = this.callbackManager;
        Subscription subscription = eventDispatcher3.observer.subscriptions.get(eventDispatcher3.serviceId);
        if (subscription != null) {
            if(subscription.terminated)
                subscription.notifyFailure(new ConnectionResult(17, null, null));
            else
                subscription.suspend(i);
        }
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        this.connectionClient.register(this);
    }

    @Override
    public final void onResponse(Event3 event) {
        this.handler.post(new ResponseRunnable(this, event, (byte) 0));
    }
}
