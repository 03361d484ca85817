package com.yandex.suggest;

import android.os.Parcelable;

/**
 * Parcelable, so it can be written into a Parcel, e.g. inside an Intent, together with its search
 * text.
 */
public interface SearchContext extends Parcelable {
    String getText();
}
