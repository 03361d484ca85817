/*
 * Carries a string-to-string map through a Parcel. writeToParcel writes the entry count and then
 * each key and value in turn. CREATOR reads them back in that same order into a LinkedHashMap, so
 * the rebuilt map keeps the order in which the entries were parcelled.
 */
package ru.yandex.searchlib.deeplinking;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Url parameters that go with a search link in its extras ("additional_search_params") and are
 * added to the search url.
 */
public final class ParcelableParams implements Parcelable {

    public static final Parcelable.Creator<ParcelableParams> CREATOR = new Parcelable.Creator<ParcelableParams>() {
        @Override
        public ParcelableParams createFromParcel(Parcel in) {
            final int size = in.readInt();
            // Math.max keeps the capacity from going negative, since the LinkedHashMap constructor
            // throws on a negative size. With a count of zero or less, the loop below does not
            // run.
            final Map<String, String> params = new LinkedHashMap<>(Math.max(size, 0));
            for (int i = 0; i < size; i++) {
                params.put(in.readString(), in.readString());
            }
            return new ParcelableParams(params);
        }

        @Override
        public ParcelableParams[] newArray(int size) {
            return new ParcelableParams[size];
        }
    };

    @NonNull
    public final Map<String, String> params;

    public ParcelableParams(@NonNull Map<String, String> params) {
        this.params = params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(params.size());
        for (Map.Entry<String, String> entry : params.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }
}
