/*
 * Holds two optional ByteData values as a Parcelable. Equality and hashing use both fields, and
 * writeToParcel writes each field as a byte array inside one field header. CREATOR is a
 * MultiParcelCreator built with the byte 21.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AccountPair extends ParcelableBase {
    public static final Parcelable.Creator<AccountPair> CREATOR = new MultiParcelCreator((byte) 21);
    public final ByteData first;
    public final ByteData second;

    public AccountPair(ByteData firstData, ByteData secondData) {
        this.first = firstData;
        this.second = secondData;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof AccountPair)) {
            return false;
        }
        AccountPair accountPair = (AccountPair) obj;
        // Both fields must match through InsertionAdapter.objectsEqual, and hashCode uses the same
        // two fields, so pairs that are equal also hash alike.
        return InsertionAdapter.objectsEqual(this.first, accountPair.first) && InsertionAdapter.objectsEqual(this.second, accountPair.second);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.first, this.second});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here must go to finishFieldHeader after every field is written, or
        // the header stays open.
        int postBeginHeader = TranslateHelpers.beginFieldHeader(parcel, 20293);
        ByteData firstData = this.first;
        byte[] secondBytes = null;
        // Field 1 carries first and field 2 carries second. A null field is passed on as a null
        // array.
        TranslateHelpers.writeByteArrayField(parcel, 1, firstData == null ? null : firstData.toByteArray());
        ByteData secondData = this.second;
        if (secondData != null) {
            secondBytes = secondData.toByteArray();
        }
        TranslateHelpers.writeByteArrayField(parcel, 2, secondBytes);
        TranslateHelpers.finishFieldHeader(parcel, postBeginHeader);
    }
}
