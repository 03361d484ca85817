/*
 * Carries an account connection across a Parcel: a version, an optional binder for an account
 * accessor, a ConnectionResult and two flags. writeToParcel writes the fields as numbered
 * SafeParcel entries between a header that is opened and closed in the same call. Parcelable
 * readers use CREATOR to rebuild instances. equals compares the ConnectionResult first, then the
 * accessors behind both binders.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionAccount extends ParcelableBase {
    /**
     * Android looks up this static CREATOR field when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<ConnectionAccount> CREATOR = new CreatorSelector((byte) 28);

    public final int version;
    /**
     * May be null; writeToParcel then leaves out field 2 entirely.
     */
    public final IBinder accountBinder;
    public final ConnectionResult account;
    public final boolean useDefaultAccount;
    public final boolean fromCrossClient;

    public ConnectionAccount(int version, IBinder iBinder, ConnectionResult connectionState, boolean useDefaultAccount, boolean fromCrossClient) {
        this.version = version;
        this.accountBinder = iBinder;
        this.account = connectionState;
        this.useDefaultAccount = useDefaultAccount;
        this.fromCrossClient = fromCrossClient;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionAccount)) {
            return false;
        }
        ConnectionAccount connectionAccount = (ConnectionAccount) obj;
        if (!this.account.equals(connectionAccount.account)) {
            return false;
        }

        // Each binder becomes an IAccountAccessor: the local interface when the binder is in this
        // process, otherwise a new AccountAccessorProxy around it. A null binder stays null, so
        // two null binders compare equal.
        IAccountAccessor aidlAccount = null;
        IAccountAccessor otherAidlAccount = null;

        if (this.accountBinder == null) {
            aidlAccount = null;
        } else {
            IBinder binder = this.accountBinder;
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (iInterface instanceof IAccountAccessor) {
                aidlAccount = (IAccountAccessor) iInterface;
            } else {
                aidlAccount = new AccountAccessorProxy(binder);
            }
        }

        if (connectionAccount.accountBinder != null) {
            IBinder binder = connectionAccount.accountBinder;
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (iInterface instanceof IAccountAccessor) {
                otherAidlAccount = (IAccountAccessor) iInterface;
            } else {
                otherAidlAccount = new AccountAccessorProxy(binder);
            }
        }

        if (java.util.Objects.equals(aidlAccount, otherAidlAccount)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is closed by the final finishObjectHeader, so every field must
        // be written between the two calls.
        int dataPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // Holds 1 or 0 for useDefaultAccount, written as int field 4; i2 does the same for
        // fromCrossClient as field 5.
        int paddedDataPosition;
        if (accountBinder != null) {
            SafeParcelWriter.writeIBinder(parcel, 2, this.accountBinder, false);
        }
        // Field 3 is written with writeParcelable, which receives the caller's flags i unchanged.
        SafeParcelWriter.writeParcelable(parcel, 3, account, i, false);
        int i2 = 0;
        if (useDefaultAccount) {
            paddedDataPosition = 1;
        } else {
            paddedDataPosition = 0;
        }
        SafeParcelWriter.writeInt(parcel, 4, paddedDataPosition);

        if (fromCrossClient) {
            i2 = 1;
        }
        SafeParcelWriter.writeInt(parcel, 5, i2);

        SafeParcelWriter.finishObjectHeader(parcel, dataPosition);
    }
}
