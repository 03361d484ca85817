package com.yandex.passport.api.impl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Environment as the public API carries it. id is its integer form in bundles ("environment") and
 * matches the id of the core Environment constant of the same name.
 */
public enum Environment2 implements Parcelable {
    PRODUCTION(1),
    TEAM_PRODUCTION(2),
    TESTING(3),
    TEAM_TESTING(4),
    RC(5);

    public static final Creator<Environment2> CREATOR = new Creator<Environment2>() {
        @Override
        public Environment2 createFromParcel(Parcel parcel) {
            return fromInt(parcel.readInt());
        }

        @Override
        public Environment2[] newArray(int size) {
            return new Environment2[size];
        }
    };

    public final int id;

    Environment2(int id) {
        this.id = id;
    }

    public int getInteger() {
        return this.id;
    }

    /**
     * An integer that names no environment throws IllegalStateException.
     */
    public static Environment2 fromInt(int integer) {
        for (Environment2 environment : values()) {
            if (environment.id == integer) {
                return environment;
            }
        }
        throw new IllegalStateException("No environment for integer " + integer);
    }

    /**
     * Copies another API environment through its integer form.
     */
    public static Environment2 fromEnvironment(Environment2 environment) {
        return fromInt(environment.getInteger());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
    }
}
