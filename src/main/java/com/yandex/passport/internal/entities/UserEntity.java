/*
 * Carries an account filter across process boundaries as a Parcelable. writeToParcel puts the
 * primary environment's constant name first, then the team environment's name or null, then the
 * seven flags as int 1 or 0. CREATOR reads them back in that same order, so a new field must go in
 * the same position on both sides. No equals or hashCode is declared, so two filters compare by
 * identity.
 */
package com.yandex.passport.internal.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.common.core.Environment;

/**
 * The account filter passed in bundles under "passport-filter": the environment accounts are taken
 * from, an optional team environment, and which kinds of account are included or excluded (the
 * members of the library's public filter).
 */
public final class UserEntity implements Parcelable {
    public static final Creator<UserEntity> CREATOR = new Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel parcel) {
            // The name is turned back into a constant with valueOf. A name that no longer matches
            // a constant throws IllegalArgumentException.
            Environment primary = Environment.valueOf(parcel.readString());
            String secondary = parcel.readString();
            // A null string marks an absent team environment and maps back to null instead of
            // reaching valueOf. Java evaluates the seven readInt arguments from left to right,
            // which matches the write order from excludeLite to onlyPhonish.
            return new UserEntity(primary, secondary == null ? null : Environment.valueOf(secondary),
                    parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public UserEntity[] newArray(int size) {
            return new UserEntity[size];
        }
    };

    public final Environment primaryEnvironment;
    public final Environment secondaryTeamEnvironment;
    public final boolean excludeLite;
    public final boolean excludeSocial;
    public final boolean includeMailish;
    public final boolean includeMusicPhonish;
    public final boolean includePhonish;
    public final boolean onlyPdd;
    public final boolean onlyPhonish;

    public UserEntity(Environment primaryEnvironment, Environment secondaryTeamEnvironment, boolean excludeLite,
                      boolean excludeSocial, boolean includeMailish, boolean includeMusicPhonish,
                      boolean includePhonish, boolean onlyPdd, boolean onlyPhonish) {
        this.primaryEnvironment = primaryEnvironment;
        this.secondaryTeamEnvironment = secondaryTeamEnvironment;
        this.excludeLite = excludeLite;
        this.excludeSocial = excludeSocial;
        this.includeMailish = includeMailish;
        this.includeMusicPhonish = includeMusicPhonish;
        this.includePhonish = includePhonish;
        this.onlyPdd = onlyPdd;
        this.onlyPhonish = onlyPhonish;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Calls name() directly, so a filter whose primary environment is null fails here with
        // NullPointerException.
        parcel.writeString(this.primaryEnvironment.name());
        parcel.writeString(this.secondaryTeamEnvironment == null ? null : this.secondaryTeamEnvironment.name());
        // Example: excludeLite true writes 1, which reads back as 1 != 0, true. Any nonzero int
        // reads as true.
        parcel.writeInt(this.excludeLite ? 1 : 0);
        parcel.writeInt(this.excludeSocial ? 1 : 0);
        parcel.writeInt(this.includeMailish ? 1 : 0);
        parcel.writeInt(this.includeMusicPhonish ? 1 : 0);
        parcel.writeInt(this.includePhonish ? 1 : 0);
        parcel.writeInt(this.onlyPdd ? 1 : 0);
        parcel.writeInt(this.onlyPhonish ? 1 : 0);
    }
}
