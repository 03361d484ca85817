package ru.yandex.speechkit;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A music track found by music recognition. It is passed on in result intents, so it is
 * Parcelable.
 */
public class Track implements Parcelable {
    public static final Creator<Track> CREATOR = new Creator<Track>() {
        @Override
        public Track createFromParcel(Parcel in) {
            return new Track();
        }

        @Override
        public Track[] newArray(int size) {
            return new Track[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
