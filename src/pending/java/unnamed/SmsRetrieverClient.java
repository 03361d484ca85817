/*
 * Service client for the SMS retriever service: it supplies a fixed minimum service version, the
 * binder descriptor and the start action, and turns the bound IBinder into a proxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class SmsRetrieverClient extends ServiceClient {
    public SmsRetrieverClient(Context context, Looper looper, int i, SharedState sharedState, ConnectionCallback connectionCallback, ConnectionFailureListener failureListener) {
        super(context, looper, i, sharedState, connectionCallback, failureListener);
    }

    @Override
    public final int getMinVersion() {
        return 12451000;
    }

    @Override
    public final String getDescriptor() {
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    @Override
    public final String getStartAction() {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }

    /**
     * A null binder gives null. A same-process interface that is already a SmsRetrieverProxy is
     * reused; otherwise the binder is wrapped in a new proxy. The queried descriptor equals
     * getDescriptor.
     */
    @Override
    public final IInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        return queryLocalInterface instanceof SmsRetrieverProxy ? (SmsRetrieverProxy) queryLocalInterface : new SmsRetrieverProxy(iBinder);
    }

    @Override
    public final RolloutInfo[] getFeatures() {
        // Returns the shared array itself, not a copy.
        return ComposeUiUtils.consentScopes;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }
}
