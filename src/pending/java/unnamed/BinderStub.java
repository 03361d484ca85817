/*
 * An Android Binder that exposes one call, submit, which takes a string array. Each submission
 * launches a coroutine in the callback's scope that runs a SuspendWorker on the strings.
 * onTransact enforces the interface token, answers interface queries with the descriptor and
 * routes transaction code 1 to submit.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BinderStub extends Binder implements ServiceInterface {
    public final ServiceCallback callback;

    public BinderStub(ServiceCallback serviceCallback) {
        this.callback = serviceCallback;
        // Attaching the interface lets queryLocalInterface return this object directly to callers
        // in the same process.
        attachInterface(this, ServiceInterface.DESCRIPTOR);
    }

    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void submit(String[] strArr) {
        ServiceCallback serviceCallback = this.callback;
        BuildersKt.launch((kotlinx.coroutines.CoroutineScope) serviceCallback.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendWorker(strArr, serviceCallback, null, (byte) 1));
    }

    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        String str = ServiceInterface.DESCRIPTOR;
        // Codes 1 to 16777215 are the user transaction range, so only those codes must carry the
        // interface token.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface(str);
        }
        if (i == android.os.IBinder.INTERFACE_TRANSACTION) {
            parcel2.writeString(str);
            return true;
        } else if (i != 1) {
            // Any other code goes to Binder's default handling.
            return super.onTransact(i, parcel, parcel2, i2);
        } else {
            // The string array is read from the parcel, then submit launches the work and returns
            // at once.
            submit(parcel.createStringArray());
            return true;
        }
    }
}
