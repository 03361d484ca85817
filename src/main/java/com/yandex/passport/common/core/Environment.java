package com.yandex.passport.common.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.common.core.CoreParcelCreator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Backend environment of an account. The constants keep the order PRODUCTION, TEAM_PRODUCTION,
 * TESTING, TEAM_TESTING, RC: PassportUtils maps them by ordinal. id is the integer form that
 * travels in bundles and storage; suffix is appended to per-environment names.
 */
public enum Environment implements Parcelable {
    PRODUCTION(1, "production"),
    TEAM_PRODUCTION(2, "team_production"),
    TESTING(3, "testing"),
    TEAM_TESTING(4, "team_testing"),
    RC(5, "rc");

    public static final List<Environment> ALL = Collections.unmodifiableList(Arrays.asList(values()));

    // CoreParcelCreator branch 3 reads the name written by writeToParcel.
    public static final Creator<Environment> CREATOR = new CoreParcelCreator((byte) 3);

    public final int id;
    public final String suffix;

    Environment(int id, String suffix) {
        this.id = id;
        this.suffix = suffix;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }
}
