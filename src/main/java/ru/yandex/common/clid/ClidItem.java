/*
 * An immutable clid record that crosses processes as a Parcel and compares by value. The parcel
 * writer and CREATOR use the same field order, and equals and hashCode cover all six fields, so a
 * stored item and one received in a parcel match.
 */
package ru.yandex.common.clid;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * One clid record: the package it is registered for (identity), the clid type, the application
 * that supplied it with that application's version, the time it was stored and the clid itself.
 * Parcelable, as the clid service hands items to other applications.
 */
public class ClidItem implements Parcelable {

    public static final Creator<ClidItem> CREATOR = new Creator<ClidItem>() {
        @Override
        public ClidItem createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so this reads three strings, an int, a long
            // and a string in the order writeToParcel writes them; changing either side alone
            // misreads the fields.
            return new ClidItem(in.readString(), in.readString(), in.readString(), in.readInt(),
                    in.readLong(), in.readString());
        }

        @Override
        public ClidItem[] newArray(int size) {
            return new ClidItem[size];
        }
    };

    public final String identity;

    public final String type;

    public final String application;

    public final int version;

    public final long time;

    public final String clid;

    public ClidItem(String identity, String type, String application, int version, long time, String clid) {
        this.identity = identity;
        this.type = type;
        this.application = application;
        this.version = version;
        this.time = time;
        this.clid = clid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing with getClass means a subclass instance never equals a plain ClidItem.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ClidItem other = (ClidItem) o;
        return version == other.version
                && time == other.time
                && equal(identity, other.identity)
                && equal(type, other.type)
                && equal(application, other.application)
                && equal(clid, other.clid);
    }

    private static boolean equal(Object a, Object b) {
        // Null-safe: two null fields count as equal.
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, which matches equal treating two nulls as equal.
        int result = identity != null ? identity.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (application != null ? application.hashCode() : 0);
        result = 31 * result + version;
        // Folds the 64-bit time into 32 bits: time 2^32 + 5 gives (2^32 + 5) ^ 1, which truncates
        // to 4.
        result = 31 * result + (int) (time ^ (time >>> 32));
        result = 31 * result + (clid != null ? clid.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        // Writes no file descriptors, so it reports no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identity);
        dest.writeString(type);
        dest.writeString(application);
        dest.writeInt(version);
        dest.writeLong(time);
        dest.writeString(clid);
    }

    @NonNull
    @Override
    public String toString() {
        return "ClidItem{" + identity + ", " + type + ", " + application + ", " + version + ", " + time + ", " + clid + "}";
    }
}
