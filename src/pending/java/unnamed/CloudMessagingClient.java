/*
 * Service client for the cloud messaging service in Google Play services. It supplies the
 * descriptor, start action, required features and minimum APK version that BaseServiceClient asks
 * for, and turns a bound IBinder into a service interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CloudMessagingClient extends BaseServiceClient {
    @Override
    public final IInterface createServiceInterface(final IBinder iBinder) {
        // A null binder gives a null interface.
        if (iBinder == null) {
            return null;
        } else {
            // queryLocalInterface returns an object only when the binder lives in this process
            // under this descriptor; when that object is not a CloudMessagingServiceProxy, a new
            // proxy wraps the binder for cross-process calls.
            final IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
            CloudMessagingServiceProxy cloudMessagingService = null;
            if (iInterface instanceof CloudMessagingServiceProxy) {
                cloudMessagingService = (CloudMessagingServiceProxy) iInterface;
            }

            if (cloudMessagingService == null) {
                cloudMessagingService = new CloudMessagingServiceProxy(iBinder);
            }

            return cloudMessagingService;
        }
    }

    @Override
    public final RolloutInfo[] getRequiredFeatures() {
        return ComposableLambdas.requiredFeatures;
    }

    @Override
    public final int getMinApkVersion() {
        return 261200000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.cloudmessaging.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    /**
     * All arguments pass straight to BaseServiceClient.
     */
    public CloudMessagingClient(final Context context, final Looper looper, final int i, final ClientConfig config, final ConnectedCallback connectedCallback, final FailedCallback failedCallback) {
        super(context, looper, i, config, connectedCallback, failedCallback);
    }
}
