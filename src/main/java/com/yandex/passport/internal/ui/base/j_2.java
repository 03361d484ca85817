package com.yandex.passport.internal.ui.base;

import android.os.Parcel;
import android.os.Parcelable;

import ru.yandex.mt.translate.history.domain.api.models.MtUiHistoryCardItem;

/**
 * Parcelable creator shared by several classes; the kind selects the class, and each branch reads
 * the fields in the order that class's writeToParcel writes them.
 */
@SuppressWarnings("rawtypes")
public final class j_2 implements Parcelable.Creator {
    private final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Kinds 18 (CollectionRecord, read by its Parcel constructor) and 20 (WidgetType) join here
        // once those classes build.
        switch (kind) {
            case 19:
                // Four strings, the two flags as 1/0 ints, then the timestamp.
                return new MtUiHistoryCardItem(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readDouble());
            default:
                throw new IllegalStateException("Unknown parcel class kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 19:
                return new MtUiHistoryCardItem[size];
            default:
                throw new IllegalStateException("Unknown parcel class kind " + kind);
        }
    }
}
