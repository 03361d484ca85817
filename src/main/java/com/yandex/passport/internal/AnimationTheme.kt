package com.yandex.passport.internal

import android.os.Parcelable

/** The animations of the sign-in screens. Callers only write it to a parcel. */
interface AnimationTheme : Parcelable
