/*
 * Wraps one track id string as a Parcelable value. The parcel form is that single string, so
 * CREATOR reads back exactly what writeToParcel writes, and a null value comes back as null.
 * equals and hashCode both go through java.util.Objects, so two TrackIds holding null are equal
 * and share a hash.
 */
package com.yandex.passport.internal.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The id of an authorization track started on the server, passed under "track_id" to authorize by
 * it.
 */
public final class TrackId implements Parcelable {
    public static final Creator<TrackId> CREATOR = new Creator<TrackId>() {
        @Override
        public TrackId createFromParcel(Parcel parcel) {
            return new TrackId(parcel.readString());
        }

        @Override
        public TrackId[] newArray(int size) {
            return new TrackId[size];
        }
    };

    public final String value;

    public TrackId(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.value);
    }

    @Override
    public boolean equals(Object o) {
        // Compares only the wrapped string: TrackId("t1") equals another TrackId("t1").
        return this == o || (o instanceof TrackId && java.util.Objects.equals(this.value, ((TrackId) o).value));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "TrackId(value=" + this.value + ")";
    }
}
