package ru.yandex.searchlib.search;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's search options that go with a search request to the search screen (extra
 * "search_settings"): whether the query is kept in the search history, and whether installed
 * applications are searched too.
 */
public final class SearchSettings implements Parcelable {

    public static final Parcelable.Creator<SearchSettings> CREATOR = new Parcelable.Creator<SearchSettings>() {
        @Override
        public SearchSettings createFromParcel(Parcel in) {
            return new SearchSettings(in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public SearchSettings[] newArray(int size) {
            return new SearchSettings[size];
        }
    };

    public final boolean saveSearchHistory;

    public final boolean searchForApps;

    public SearchSettings(boolean saveSearchHistory, boolean searchForApps) {
        this.saveSearchHistory = saveSearchHistory;
        this.searchForApps = searchForApps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(saveSearchHistory ? 1 : 0);
        dest.writeInt(searchForApps ? 1 : 0);
    }
}
