/*
 * Binder interface with two calls: transaction 1 returns the remote list of ClidItem objects, and
 * transaction 2 hands an optional Intent to the remote side. Stub decodes each transaction, checks
 * the interface token, calls the matching method and writes a no-exception header; Proxy encodes
 * the same layout on the caller side. The Intent travels behind an int flag, 1 when present and 0
 * when null, so a null Intent survives the trip.
 */
package ru.yandex.common.clid;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface IClidServiceV2 extends IInterface {

    void handleIntent(@Nullable Intent intent) throws RemoteException;

    @NonNull
    List<ClidItem> getItems() throws RemoteException;

    @SuppressWarnings("UnusedParameters")
    abstract class Stub extends Binder implements IClidServiceV2 {

        public static final int defaultFlags = 0;

        public Stub() {
            // The descriptor must match the token Proxy writes, or enforceInterface rejects the
            // call.
            this.attachInterface(this, "ru.yandex.common.clid.IClidServiceV2");
        }

        @Override
        public final boolean onTransact(int code, @NonNull Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString("ru.yandex.common.clid.IClidServiceV2");
                    return true;
                // Same reply layout as IClidService transaction 1: header, then the typed list.
                case 1:
                    data.enforceInterface("ru.yandex.common.clid.IClidServiceV2");
                    @Nullable final List<ClidItem> clidItems = this.getItems();
                    reply.writeNoException();
                    reply.writeTypedList(clidItems);
                    return true;
                case 2:
                    data.enforceInterface("ru.yandex.common.clid.IClidServiceV2");
                    @Nullable Intent intent;
                    // Any non-zero flag means Intent bytes follow; zero yields null, matching the
                    // Proxy's 1 or 0 write.
                    if (data.readInt() != 0) {
                        intent = Intent.CREATOR.createFromParcel(data);
                    } else {
                        intent = null;
                    }

                    // handleIntent returns nothing, so the reply carries only the no-exception
                    // header.
                    this.handleIntent(intent);
                    reply.writeNoException();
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

        public static class Proxy implements IClidServiceV2 {

            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final void handleIntent(@Nullable Intent intent) throws RemoteException {
                Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("ru.yandex.common.clid.IClidServiceV2");
                    // The flag must precede the Intent bytes because the Stub reads it first to
                    // decide whether to parse one.
                    if (intent != null) {
                        _data.writeInt(1);
                        intent.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (!this.remote.transact(2, _data, _reply, defaultFlags)) {
                        int flags = IClidServiceV2.Stub.defaultFlags;
                    }

                    // Even with no return value, readException is needed to surface an exception
                    // thrown by the remote handleIntent.
                    _reply.readException();
                } finally {
                    // Recycling in finally returns both parcels even when the call throws.
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @NonNull
            @Override
            public final List<ClidItem> getItems() throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();

                List<ClidItem> clidItems;
                try {
                    _data.writeInterfaceToken("ru.yandex.common.clid.IClidServiceV2");
                    if (!this.remote.transact(1, _data, _reply, defaultFlags)) {
                        int flags = IClidServiceV2.Stub.defaultFlags;
                    }

                    // Header first, then the list, in the order the Stub wrote them.
                    _reply.readException();
                    clidItems = _reply.createTypedArrayList(ClidItem.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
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
