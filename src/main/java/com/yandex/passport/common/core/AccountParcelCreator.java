/*
 * Rebuilds an account, or the server's info about it, from a Parcel, with the constructor's
 * classId choosing the path. createFromParcel and newArray switch on the same ids, and any id
 * other than 5 or 9 throws IllegalArgumentException. The account path reads nested parts through
 * their own creators. One of them, AccountInfo.CREATOR, is this class again with id 9, so the
 * account's info is read by createInfo inside the same parcel.
 */
package com.yandex.passport.common.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.common.account.Account2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Parcelable creator of an account and what the server told about it: ModernAccount (5) and
 * AccountInfo (9), numbered as in the library's shared creator (api.impl.ParcelCreator), next to
 * CoreParcelCreator for the core value types. Each branch reads the fields in the order the type's
 * writeToParcel writes them.
 */
public final class AccountParcelCreator implements Parcelable.Creator {
    /**
     * Set once by the constructor and consulted on every call; AccountInfo.CREATOR passes 9.
     */
    public final byte classId;

    public AccountParcelCreator(byte classId) {
        this.classId = classId;
    }

    /**
     * A Parcel carries no type names, so classId alone decides which reader runs.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.classId) {
            case 5:
                return createAccount(parcel);
            case 9:
                return createInfo(parcel);
            default:
                throw new IllegalArgumentException("No account type " + this.classId);
        }
    }

    /**
     * Reads name, primary display name, uid, optional master uid, master token, info, stash and
     * system account type in that order. Each nested creator consumes its own fields from the same
     * parcel position before the next read starts.
     */
    private static ModernAccount createAccount(Parcel parcel) {
        String name = parcel.readString();
        String primaryDisplayName = parcel.readString();
        Uid uid = Uid.CREATOR.createFromParcel(parcel);
        // An int of 0 means no master uid was written, and nothing more is read for it. Any other
        // int is followed by a full Uid.
        Uid masterUid = parcel.readInt() == 0 ? null : Uid.CREATOR.createFromParcel(parcel);
        Account2 masterToken = Account2.CREATOR.createFromParcel(parcel);
        // Goes through AccountInfo.CREATOR, which means createInfo below. All of the info's fields
        // are consumed before the stash is read.
        AccountInfo userInfo = AccountInfo.CREATOR.createFromParcel(parcel);
        Stash stash = Stash.CREATOR.createFromParcel(parcel);
        String systemAccountType = parcel.readString();
        return new ModernAccount(name, primaryDisplayName, uid, masterUid, masterToken, userInfo, stash, systemAccountType);
    }

    private static AccountInfo createInfo(Parcel parcel) {
        String displayName = parcel.readString();
        String socialCode = parcel.readString();
        long registrationTime = parcel.readLong();
        long extraLong = parcel.readLong();
        String avatarUrl = parcel.readString();
        String socialProviderCode = parcel.readString();
        String extraData = parcel.readString();
        int rawType = parcel.readInt();
        String trackId = parcel.readString();
        String clientId = parcel.readString();
        // Any nonzero int reads as true, so both 1 and 2 give true.
        boolean hasPassword = parcel.readInt() != 0;
        String origin = parcel.readString();
        boolean phonish = parcel.readInt() != 0;
        String country = parcel.readString();
        boolean musicPhonish = parcel.readInt() != 0;
        boolean childish = parcel.readInt() != 0;
        boolean anonymous = parcel.readInt() != 0;
        String tag = parcel.readString();
        String primaryEmail = parcel.readString();
        String displayLogin = parcel.readString();
        int userType = parcel.readInt();
        String publicName = parcel.readString();
        String birthday = parcel.readString();
        boolean pdd = parcel.readInt() != 0;
        String hint = parcel.readString();
        boolean avatarEmpty = parcel.readInt() != 0;
        boolean lite = parcel.readInt() != 0;
        boolean verified = parcel.readInt() != 0;
        // A negative count makes the ArrayList constructor throw IllegalArgumentException. A count
        // of 0 gives an empty list and skips the loop.
        int tagCount = parcel.readInt();
        ArrayList tags = new ArrayList(tagCount);
        for (int i = 0; i != tagCount; i++) {
            tags.add(Partition.CREATOR.createFromParcel(parcel));
        }
        boolean confirmed = parcel.readInt() != 0;
        boolean active = parcel.readInt() != 0;
        boolean disabled = parcel.readInt() != 0;
        boolean completed = parcel.readInt() != 0;
        boolean restricted = parcel.readInt() != 0;
        boolean extraFlag1 = parcel.readInt() != 0;
        boolean extraFlag2 = parcel.readInt() != 0;
        // 0 means null with no long following; any other int means the long comes next.
        Long expiresAt = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        String defaultEmail = parcel.readString();
        // Each map entry is a key, a count, then that many strings.
        int propertyCount = parcel.readInt();
        // LinkedHashMap and LinkedHashSet keep the order the entries were written in, so writing
        // the value again gives the same sequence. A negative count throws
        // IllegalArgumentException here too.
        LinkedHashMap properties = new LinkedHashMap(propertyCount);
        for (int i = 0; i != propertyCount; i++) {
            String key = parcel.readString();
            int valueCount = parcel.readInt();
            LinkedHashSet values = new LinkedHashSet(valueCount);
            for (int j = 0; j != valueCount; j++) {
                values.add(parcel.readString());
            }
            properties.put(key, values);
        }
        // The second optional long, read after the properties just as writeToParcel writes it.
        Long extraOptionalLong = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        boolean extraFlag3 = parcel.readInt() != 0;
        boolean extraFlag4 = parcel.readInt() != 0;
        boolean extraFlag5 = parcel.readInt() != 0;
        // The arguments follow the constructor's order, not the parcel's. For example, rawType was
        // read eighth but is passed first.
        return new AccountInfo(rawType, userType, registrationTime, extraLong, expiresAt, extraOptionalLong, displayName, socialCode, avatarUrl, socialProviderCode, extraData, trackId, clientId, origin, country, tag, primaryEmail, displayLogin, publicName, birthday, hint, defaultEmail, tags, properties, hasPassword, phonish, musicPhonish, childish, anonymous, pdd, avatarEmpty, lite, verified, confirmed, active, disabled, completed, restricted, extraFlag1, extraFlag2, extraFlag3, extraFlag4, extraFlag5);
    }

    /**
     * Lets Parcel build typed arrays. Ids outside 5 and 9 throw here just as they do in
     * createFromParcel.
     */
    @Override
    public Object[] newArray(int size) {
        switch (this.classId) {
            case 5:
                return new ModernAccount[size];
            case 9:
                return new AccountInfo[size];
            default:
                throw new IllegalArgumentException("No account type " + this.classId);
        }
    }
}
