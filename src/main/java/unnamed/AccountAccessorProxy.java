/*
 * Client-side Binder proxy for an account-accessor interface. Each call writes the interface token
 * into a pooled Parcel, sends transaction 2 synchronously on the wrapped binder, and reads an
 * Account back from the reply.
 */
package unnamed;

import com.google.android.gms.common.internal.IAccountAccessor;
import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AccountAccessorProxy implements IAccountAccessor, IInterface {
    public final IBinder binder;

    public AccountAccessorProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    @Override
    public final Account zzb() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.common.internal.IAccountAccessor");
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(2, data, reply, 0);
            // readException rethrows any exception the remote side wrote. On a RuntimeException
            // the reply is recycled before it is rethrown, and the request parcel is recycled on
            // every path by the finally block.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        // readTypedObject reads a presence marker before the Account, so a null written remotely
        // comes back as null.
        Account account = reply.readTypedObject(Account.CREATOR);
        reply.recycle();
        return account;
    }
}
