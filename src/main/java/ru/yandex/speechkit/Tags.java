/*
 * A parcelable holder for two string lists, tags and experiments, with a text form for logging.
 */
package ru.yandex.speechkit;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedList;

public final class Tags implements Parcelable {
    public LinkedList<String> experiments;
    public LinkedList<String> tags;
    public static final Parcelable.Creator CREATOR = new TagsCreator();

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Tags are written before experiments, so reading back must take the lists in this same
        // order.
        parcel.writeStringList(this.tags);
        parcel.writeStringList(this.experiments);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Tags{tags='" + this.tags + "'experiments=" + this.experiments + "'}";
    }
}
