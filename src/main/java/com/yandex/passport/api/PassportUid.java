/*
 * A Parcelable account uid pairing an API environment with a long value; equality, hashing and the
 * parcel form all use both fields, environment first.
 */
package com.yandex.passport.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.impl.Environment2;

/**
 * Account uid as the public API carries it: an environment and a positive value.
 */
public final class PassportUid implements Parcelable {
    public static final Creator<PassportUid> CREATOR = new Creator<PassportUid>() {
        @Override
        public PassportUid createFromParcel(Parcel parcel) {
            // Same order as writeToParcel: the environment, then the value.
            return new PassportUid(Environment2.CREATOR.createFromParcel(parcel), parcel.readLong());
        }

        @Override
        public PassportUid[] newArray(int size) {
            return new PassportUid[size];
        }
    };

    public final Environment2 environment;
    public final long value;

    public PassportUid(Environment2 environment, long value) {
        this.environment = environment;
        this.value = value;
    }

    public Environment2 getEnvironment() {
        return this.environment;
    }

    public long getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PassportUid)) {
            return false;
        }
        PassportUid uid = (PassportUid) other;
        // Environments are enum constants, so == compares them exactly; the same value in two
        // different environments gives two unequal uids.
        return this.environment == uid.environment && this.value == uid.value;
    }

    @Override
    public int hashCode() {
        // Example: value 5 in PRODUCTION hashes to 5 plus 31 times that constant's hash; enum
        // hashes are identity-based, so the number can vary between runs but stays consistent with
        // equals.
        return Long.hashCode(this.value) + (this.environment.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "PassportUid(environment=" + this.environment + ", value=" + this.value + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Environment2 writes its integer id, so the parcel holds an int and then a long; an id
        // that no constant matches makes the creator throw IllegalStateException.
        this.environment.writeToParcel(parcel, flags);
        parcel.writeLong(this.value);
    }
}
