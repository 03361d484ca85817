/*
 * Holds two account identifiers, uid and muid, as a value that can be written to an Android Parcel
 * and passed across components. Equality and hashing both use the two fields. writeToParcel writes
 * uid and then muid, so whatever rebuilds the object must read them back in that same order.
 */
package com.yandex.passport.sloth.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.common.core.EnumHelpers;
import com.yandex.passport.common.core.Uid;
import com.yandex.passport.internal.ui.sloth.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class AccountForProfile implements Parcelable {
    /**
     * The shared ParcelCreator picks this class by the byte tag 3. Other classes in this package
     * pass 4 through 8, so each class keeps its own tag.
     */
    public static final Parcelable.Creator<AccountForProfile> CREATOR = new ParcelCreator((byte) 3);
    public final Uid muid;
    public final Uid uid;

    public AccountForProfile(Uid uid, Uid muid) {
        this.uid = uid;
        this.muid = muid;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountForProfile)) {
            return false;
        }
        AccountForProfile other = (AccountForProfile) o;
        // Both fields go through areEqual, so two null values count as equal.
        if (!Intrinsics.areEqual(this.uid, other.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.muid, other.muid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.uid.hashCode() * 31;
        Uid muid = this.muid;
        // A null muid adds 0. For example, a uid hash of h with no muid gives h*31.
        return result + (muid == null ? 0 : muid.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AccountForProfile(uid=");
        sb.append(this.uid);
        sb.append(", muid=");
        return EnumHelpers.appendUid(sb, this.muid, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order is fixed: uid first, then muid. Swapping these two lines would change the
        // parcel layout.
        parcel.writeParcelable(this.uid, i);
        parcel.writeParcelable(this.muid, i);
    }
}
