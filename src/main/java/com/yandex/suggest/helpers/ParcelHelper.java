package com.yandex.suggest.helpers;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Writes and reads nullable Booleans in a Parcel: -1 for null, 1 for true, 0 for false.
 */
public final class ParcelHelper {

    private ParcelHelper() {
    }

    public static void writeBoolean(@NonNull Parcel dest, @Nullable Boolean value) {
        dest.writeInt(value == null ? -1 : (value ? 1 : 0));
    }

    @Nullable
    public static Boolean readBoolean(@NonNull Parcel in) {
        final int value = in.readInt();
        return value == -1 ? null : value == 1;
    }
}
