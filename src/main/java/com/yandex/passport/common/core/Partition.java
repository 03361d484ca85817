/*
 * Wraps a single partition string as a Parcelable value; equality and hash use only that string,
 * and the parcel carries just that string.
 */
package com.yandex.passport.common.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.common.core.CoreParcelCreator;

import java.util.Collections;
import java.util.List;

import unnamed.ToStringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Partition implements Parcelable {
    public static final Creator<Partition> CREATOR = new CoreParcelCreator((byte) 6);
    /**
     * An immutable one-element list holding a partition with a fixed sentinel value, so it
     * compares equal to any Partition built from the same string.
     */
    public static final List EMPTY_PARTITIONS = Collections.singletonList(new Partition("_!EMPTY#_"));
    public final String value;

    public Partition(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        // No identity shortcut is needed: the instanceof test plus the value comparison gives the
        // same answer when this == o.
        if (o instanceof Partition && Intrinsics.areEqual(this.value, ((Partition) o).value)) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        return (this.value).hashCode();
    }

    @Override
    public String toString() {
        return ToStringUtils.appendAndClose(new StringBuilder("Partition(value="), this.value, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.value);
    }
}
