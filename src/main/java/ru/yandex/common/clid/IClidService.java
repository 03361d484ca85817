/*
 * Binder interface by which one app asks another for its list of ClidItem objects. Stub is the
 * serving side: it answers transaction 1 by checking the interface token, calling getItems and
 * writing a no-exception header followed by the typed list. Proxy is the calling side: it writes
 * the token, sends transaction 1 and reads the header and list back in that same order.
 */
package ru.yandex.common.clid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface IClidService extends IInterface {

    @NonNull
    List<ClidItem> getItems() throws RemoteException;

    abstract class Stub extends Binder implements IClidService {

        public static final int defaultFlags = 0;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface hand back this object directly
            // when caller and service share a process.
            this.attachInterface(this, "ru.yandex.common.clid.IClidService");
        }

        @Override
        public final boolean onTransact(int code, @NonNull Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // A caller asking which interface this binder implements gets the descriptor
                // string back.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString("ru.yandex.common.clid.IClidService");
                    return true;
                case 1:
                    // enforceInterface throws if the caller's token names another interface, so a
                    // mismatched client fails before getItems runs.
                    data.enforceInterface("ru.yandex.common.clid.IClidService");
                    @Nullable final List<ClidItem> clidItems = this.getItems();
                    reply.writeNoException();
                    reply.writeTypedList(clidItems);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @NonNull
        @Override
        public final IBinder asBinder() {
            return this;
        }

        public static class Proxy implements IClidService {

            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @NonNull
            @Override
            public final List<ClidItem> getItems() throws RemoteException {
                Parcel request = Parcel.obtain();
                final Parcel response = Parcel.obtain();
                List<ClidItem> clidItems;
                try {
                    request.writeInterfaceToken("ru.yandex.common.clid.IClidService");
                    if (!this.remote.transact(1, request, response, defaultFlags)) {
                        int flags = IClidService.Stub.defaultFlags;
                    }

                    // readException rethrows an exception written by the remote side; it must come
                    // before reading the list, matching the Stub's write order.
                    response.readException();
                    clidItems = response.createTypedArrayList(ClidItem.CREATOR);
                } finally {
                    // Both parcels are recycled in finally, so they go back to the pool even when
                    // transact or reading throws.
                    response.recycle();
                    request.recycle();
                }
                return clidItems;
            }

            @NonNull
            @Override
            public final IBinder asBinder() {
                return remote;
            }
        }

    }
}
