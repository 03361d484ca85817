/*
 * Binder client for the common service interface. asInterface turns a raw IBinder into a proxy and
 * reuses the local interface when it is already a CommonServiceProxy, and the two string getters
 * supply the interface descriptor and the start action. Every constructor argument is passed to
 * BinderClient unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CommonServiceClient extends BinderClient {
    @Override
    public final IInterface asInterface(IBinder iBinder) {
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.ICommonService");
        return iInterfaceQueryLocalInterface instanceof CommonServiceProxy ? (CommonServiceProxy) iInterfaceQueryLocalInterface : new CommonServiceProxy(iBinder, "com.google.android.gms.common.internal.service.ICommonService", (byte) 0);
    }

    @Override
    public final String getDescriptor() {
        return "com.google.android.gms.common.internal.service.ICommonService";
    }

    @Override
    public final String getStartAction() {
        return "com.google.android.gms.common.service.START";
    }

    public CommonServiceClient(Context context, Looper looper, int i, ClientSettingsInfo settings, ConnectionCallback callback, FailureListener listener) {
        super(context, looper, i, settings, callback, listener);
    }
}
