/*
 * Identifies an account by an environment plus a positive long value. Two uids are equal only when
 * both parts match, and the parcel holds the environment followed by the long.
 */
package com.yandex.passport.common.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.common.core.CoreParcelCreator;

import unnamed.ToStringUtils;
import unnamed.ErrorReporter;

public final class Uid implements Parcelable {
    public static final Creator<Uid> CREATOR = new CoreParcelCreator((byte) 8);
    public final Environment environment;
    public final long value;

    public Uid(Environment variableExpression, long param) {
        this.environment = variableExpression;
        this.value = param;
        // A zero or negative value is reported, and throw null then raises a NullPointerException,
        // so no such instance is returned. For example, value 0 fails and value 1 passes.
        if (param <= 0) {
            ErrorReporter.report("uid value must be a positive number");
            throw null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object bTest) {
        if (this == bTest) {
            return true;
        } else if (!(bTest instanceof Uid)) {
            return false;
        } else {
            Uid uid = (Uid) bTest;
            // Environments are compared by reference, not with equals; values are compared
            // numerically.
            if (this.environment != uid.environment) {
                return false;
            } else {
                return this.value == uid.value;
            }
        }
    }

    @Override
    public int hashCode() {
        int bLong = (this.environment).hashCode() * 31;
        // Long.hashCode folds the high 32 bits into the low ones, so value 5 hashes to 5 and the
        // result is envHash * 31 + 5.
        bLong = Long.hashCode(this.value) + bLong;
        return bLong;
    }

    @Override
    public String toString() {
        return ToStringUtils.appendAndClose(new StringBuilder("Uid(environment=").append(this.environment).append(", value="),
                this.value, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        this.environment.writeToParcel(parcel, flags);
        parcel.writeLong(this.value);
    }
}
