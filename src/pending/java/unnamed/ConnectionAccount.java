package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding a version, an optional account binder, account state and two flags.
 */
public final class ConnectionAccount extends ParcelableBase {
    public static final Parcelable.Creator<ConnectionAccount> CREATOR = new CreatorSelector((byte) 28);

    public final int version;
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

    /**
     * Only account and the binder-derived accessors take part in equality. version,
     * useDefaultAccount and fromCrossClient are ignored.
     */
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
        // account must be non-null on this side, or this call throws.
        if (!this.account.equals(connectionAccount.account)) {
            return false;
        }

        IAccountAccessor aidlAccount = null;
        IAccountAccessor otherAidlAccount = null;

        if (this.accountBinder == null) {
            aidlAccount = null;
        } else {
            IBinder binder = this.accountBinder;
            // A binder from the same process returns its local accessor. A remote binder is
            // wrapped in a new proxy instead.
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

        if (InsertionAdapter.objectsEqual(aidlAccount, otherAidlAccount)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Writes a headered block with fields 1 to 5. Field 2 is written only when the binder is
     * non-null, so a reader must treat it as optional. Booleans go out as ints 1 or 0.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is closed by the final finishFieldHeader, so every field must
        // be written between the two calls.
        int dataPosition = TranslateHelpers.beginFieldHeader(parcel, 20293);
        // Each fixed-size int field is preceded by its id and a 4-byte size.
        TranslateHelpers.writeHeaderSize(parcel, 1, 4);
        parcel.writeInt(this.version);
        int paddedDataPosition;
        if (accountBinder != null) {
            paddedDataPosition = TranslateHelpers.beginFieldHeader(parcel, 2);
            parcel.writeStrongBinder(this.accountBinder);
            TranslateHelpers.finishFieldHeader(parcel, paddedDataPosition);
        }
        TranslateHelpers.writeParcelableField(parcel, 3, account, i);
        TranslateHelpers.writeHeaderSize(parcel, 4, 4);
        // i2 stays 0 and becomes 1 only when fromCrossClient is set.
        int i2 = 0;
        if (useDefaultAccount) {
            paddedDataPosition = 1;
        } else {
            paddedDataPosition = 0;
        }
        parcel.writeInt(paddedDataPosition);

        TranslateHelpers.writeHeaderSize(parcel, 5, 4);

        if (fromCrossClient) {
            i2 = 1;
        }
        parcel.writeInt(i2);

        TranslateHelpers.finishFieldHeader(parcel, dataPosition);
    }
}
