/*
 * Rebuilds a ConnectionAccount from a Parcel, but only for kind 28; any other kind makes both
 * methods throw. createFromParcel walks the safe-parcel fields between the object header and its
 * end offset. It keeps default values for fields that are absent, then constructs the object.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The creator of ConnectionAccount (kind 28): it reads the safe-parcel fields that
 * ConnectionAccount.writeToParcel writes, 1 the version, 2 the optional account binder, 3 the
 * connection result, 4 and 5 the two flags, and skips unknown ones.
 */
public final class CreatorSelector implements Parcelable.Creator {
    public final byte kind;

    public CreatorSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind != 28) {
            throw new IllegalArgumentException("No parcel creator of kind " + this.kind);
        }
        // Reads the object header and returns the offset where this object's data ends; the loop
        // below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        IBinder accountBinder = null;
        ConnectionResult account = null;
        boolean useDefaultAccount = false;
        boolean fromCrossClient = false;
        // Fields may arrive in any order or be missing. When absent, version stays 0, the binder
        // and the result stay null, and both flags stay false.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    accountBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    account = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 4:
                    useDefaultAccount = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    fromCrossClient = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Moves past a field this reader does not know by its encoded size, so the
                    // loop stays aligned on the next field header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not finish exactly at end, which means a field's declared size did
        // not match the data.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionAccount(version, accountBinder, account, useDefaultAccount, fromCrossClient);
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind != 28) {
            throw new IllegalArgumentException("No parcel creator of kind " + this.kind);
        }
        return new ConnectionAccount[size];
    }
}
