package com.yandex.suggest;

import android.os.Parcelable;

/**
 * Parcelable, so it can be written into a Parcel, e.g. inside an Intent, together with its request
 * id.
 */
public interface SearchContext extends Parcelable {
    String getRequestId();
}
