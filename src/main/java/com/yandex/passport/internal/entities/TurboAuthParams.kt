package com.yandex.passport.internal.entities

import android.os.Parcelable

/** Parameters of a turbo sign-in handed over with the login options. Callers only write it to a parcel. */
interface TurboAuthParams : Parcelable
