/*
 * Marker interface for bouncer states that can be written to a Parcel, such as BrowserOnly and
 * EsiaApp2App.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import android.os.Parcelable;

public interface ParcelableState extends Parcelable {
}
