/*
 * Binder proxy that sends a string array, preceded by the service's interface token, as
 * transaction 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class StringArrayBinderProxy implements StringArrayService {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void transactStrings(String[] strings) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringArrayService.DESCRIPTOR);
            data.writeStringArray(strings);
            // Flag 1 is FLAG_ONEWAY, so the call returns without waiting and takes no reply
            // parcel.
            binder.transact(1, data, null, 1);
        } finally {
            data.recycle();
        }
    }
}
