package ru.yandex.speechkit;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedList;
import java.util.List;

/**
 * Reads Tags back in the order writeToParcel wrote them: tags, then experiments. A list written
 * as null reads back as null.
 */
public final class TagsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Tags result = new Tags();
        List<String> tags = parcel.createStringArrayList();
        List<String> experiments = parcel.createStringArrayList();
        result.tags = tags == null ? null : new LinkedList<>(tags);
        result.experiments = experiments == null ? null : new LinkedList<>(experiments);
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Tags[size];
    }
}
