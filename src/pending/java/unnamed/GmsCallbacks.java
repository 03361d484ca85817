/*
 * Binder callback stub registered under the IGmsCallbacks descriptor that delivers one post-init
 * result to a RemoteServiceClient. The client field is the one-shot link: onPostInitComplete posts
 * a PostInitMessage to the client's handler and then clears the field. The connection-info variant
 * first stores the parcel on the client and may record the service config in the shared
 * ConfigStore, then delegates to onPostInitComplete with the parcel's extras.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

public final class GmsCallbacks extends CallbackBinder {
    public RemoteServiceClient client;
    public final int serviceId;

    public GmsCallbacks(RemoteServiceClient client, int serviceId) {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
        this.client = client;
        this.serviceId = serviceId;
    }

    @Override
    public final void onPostInitComplete(int code, IBinder binder, Bundle bundle) {
        // Because client is cleared after posting, a repeated call reaches this check with null.
        Checks.checkNotNullWithMessage(client, "onPostInitComplete can be called only once per call to getRemoteService");
        RemoteServiceClient target = client;
        target.getClass();
        PostInitMessage message = new PostInitMessage(target, code, binder, bundle);
        Handler handler = target.handler;
        // The message uses what=1, arg1=serviceId and arg2=-1, so the result is processed on the
        // handler's thread rather than the binder thread.
        handler.sendMessage(handler.obtainMessage(1, serviceId, -1, message));
        client = null;
    }

    @Override
    public final void onPostInitCompleteWithConnectionInfo(int code, IBinder binder, MessageParcel messageParcel) {
        RemoteServiceClient target = client;
        Checks.checkNotNullWithMessage(target, "onPostInitCompleteWithConnectionInfo can be called only once per call togetRemoteService");
        Checks.checkNotNull(messageParcel);
        // Stored before delegating, so connectionInfo is already set when the posted message is
        // handled.
        target.connectionInfo = messageParcel;
        if (target.isConfigTrackingEnabled()) {
            ConnectionTelemetry telemetry = messageParcel.header;
            ConfigStore store = ConfigStore.getInstance();
            ServiceConfig config = telemetry == null ? null : telemetry.config;
            // Keep the config with the highest version.
            synchronized (store) {
                // With config tracking on, a parcel without a config replaces the stored one with
                // DEFAULT whatever its version. Otherwise the higher version wins: with version 5
                // stored, an incoming 3 is dropped and an incoming 7 replaces it.
                if (config == null) {
                    config = ConfigStore.DEFAULT;
                    store.config = config;
                } else {
                    ServiceConfig current = (ServiceConfig) store.config;
                    if (current == null || current.version < config.version) {
                        store.config = config;
                    }
                }
            }
        }
        // Delegating with the parcel's extras posts the message and clears client, which ends this
        // callback's single use.
        onPostInitComplete(code, binder, messageParcel.extras);
    }
}
