/*
 * Rebuilds the core value types from a Parcel, with the constructor's classId selecting one branch
 * in createFromParcel and the matching branch in newArray. Ids 5 and 9 have no branch here; like
 * any other unlisted id, they throw IllegalArgumentException. Several branches read nested values
 * through other creators in the same parcel, such as Environment.CREATOR, which is this class with
 * id 3.
 */
package com.yandex.passport.common.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.Theme;
import com.yandex.passport.api.impl.Environment2;
import com.yandex.passport.api.impl.UserIdProperties;
import com.yandex.passport.common.account.Account2;
import com.yandex.passport.common.ebs.BiometricAuthSdkProperties;
import com.yandex.passport.common.ebs.CryptoSdkProperties;

import java.util.LinkedHashMap;

/**
 * Parcelable creator of the core value types of an account: its master token, cookie, environment,
 * JWT token, partition, stash and uid; also the user-id screen's properties and the biometric and
 * crypto SDKs' properties. classId selects the type, numbered as in the library's shared creator
 * (api.impl.ParcelCreator), which holds the other types. Each branch reads the fields in
 * the order the type's writeToParcel writes them.
 */
public final class CoreParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction. Environment.CREATOR, for one, passes 3.
     */
    public final byte classId;

    public CoreParcelCreator(byte classId) {
        this.classId = classId;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.classId) {
            case 0:
                // valueOf throws IllegalArgumentException if the name matches no Theme constant.
                Theme theme = Theme.valueOf(parcel.readString());
                // The environment arrives as a nested Parcelable and is loaded with
                // UserIdProperties' class loader.
                Environment2 environment2 = (Environment2) parcel.readParcelable(UserIdProperties.class.getClassLoader());
                int readInt = parcel.readInt();
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt);
                for (int i2 = 0; i2 != readInt; i2++) {
                    // Java evaluates arguments left to right, so each key string is read before
                    // its value.
                    linkedHashMap.put(parcel.readString(), parcel.readString());
                }
                // The two flags are read in argument order, after the map.
                return new UserIdProperties(theme, environment2, linkedHashMap, parcel.readInt() != 0, parcel.readInt() != 0);
            case 1:
                return new Account2(parcel.readString());
            case 2:
                // The uid is read first, then a list of strings, then one string. Argument order
                // is read order.
                return new AuthCookie(Uid.CREATOR.createFromParcel(parcel), parcel.createStringArrayList(), parcel.readString());
            case 3:
                // Reads the name that Environment.writeToParcel wrote; an unknown name throws
                // IllegalArgumentException.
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
                // The environment's name is read first, then the long that follows it.
                return new Uid(Environment.CREATOR.createFromParcel(parcel), parcel.readLong());
            case 10:
                // Nine strings, passed to the constructor in the order they are read.
                return new BiometricAuthSdkProperties(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 11:
                return new CryptoSdkProperties(JwtToken.CREATOR.createFromParcel(parcel));
            default:
                throw new IllegalArgumentException("No core type " + this.classId);
        }
    }

    /**
     * Array sizes come from Parcel, and the ids match createFromParcel's branches.
     */
    @Override
    public Object[] newArray(int size) {
        switch (this.classId) {
            case 0:
                return new UserIdProperties[size];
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
            case 10:
                return new BiometricAuthSdkProperties[size];
            case 11:
                return new CryptoSdkProperties[size];
            default:
                throw new IllegalArgumentException("No core type " + this.classId);
        }
    }
}
