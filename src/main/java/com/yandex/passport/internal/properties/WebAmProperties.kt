package com.yandex.passport.internal.properties

import android.os.Parcelable

/** Options of the web sign-in screens. Callers only write it to a parcel. */
interface WebAmProperties : Parcelable
