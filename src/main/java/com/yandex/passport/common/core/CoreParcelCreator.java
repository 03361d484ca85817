package com.yandex.passport.common.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.common.account.Account2;

import java.util.LinkedHashMap;

/**
 * Parcelable creator of the core value types of an account: its master token, cookie, environment,
 * JWT token, partition, stash and uid. classId selects the type, numbered as in the library's shared
 * creator (api.impl.ParcelCreator), which holds the other types. Each branch reads the fields in
 * the order the type's writeToParcel writes them.
 */
public final class CoreParcelCreator implements Parcelable.Creator {
    public final byte classId;

    public CoreParcelCreator(byte classId) {
        this.classId = classId;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.classId) {
            case 1:
                return new Account2(parcel.readString());
            case 2:
                return new AuthCookie(Uid.CREATOR.createFromParcel(parcel), parcel.createStringArrayList(), parcel.readString());
            case 3:
                return Environment.valueOf(parcel.readString());
            case 4:
                return new JwtToken(parcel.readString());
            case 6:
                return new Partition(parcel.readString());
            case 7:
                // A count, then key and value strings in turn.
                int size = parcel.readInt();
                LinkedHashMap map = new LinkedHashMap(size);
                for (int i = 0; i != size; i++) {
                    map.put(parcel.readString(), parcel.readString());
                }
                return new Stash(map);
            case 8:
                return new Uid(Environment.CREATOR.createFromParcel(parcel), parcel.readLong());
            default:
                throw new IllegalArgumentException("No core type " + this.classId);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.classId) {
            case 1:
                return new Account2[size];
            case 2:
                return new AuthCookie[size];
            case 3:
                return new Environment[size];
            case 4:
                return new JwtToken[size];
            case 6:
                return new Partition[size];
            case 7:
                return new Stash[size];
            case 8:
                return new Uid[size];
            default:
                throw new IllegalArgumentException("No core type " + this.classId);
        }
    }
}
