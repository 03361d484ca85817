/*
 * Carries one flag name across a Parcel as a single string and compares instances by that name
 * alone, so equal names give equal, equally hashed values.
 */
package com.yandex.passport.internal.methods;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The flag a GetBooleanFlagMethod asks about, by name; it travels in the method's bundle under
 * FlagKey.FLAG_KEY.
 */
public final class FlagValue implements Parcelable {
    public static final Parcelable.Creator<FlagValue> CREATOR = new Parcelable.Creator<FlagValue>() {
        @Override
        public FlagValue createFromParcel(Parcel parcel) {
            // Reads back the one string writeToParcel writes; a null name survives the round trip.
            return new FlagValue(parcel.readString());
        }

        @Override
        public FlagValue[] newArray(int size) {
            return new FlagValue[size];
        }
    };

    public final String name;

    public FlagValue(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals treats two null names as equal, matching Objects.hashCode below, which
        // gives 0 for null.
        return other instanceof FlagValue && java.util.Objects.equals(this.name, ((FlagValue) other).name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.name);
    }

    @Override
    public String toString() {
        return "FlagValue(name=" + this.name + ")";
    }
}
