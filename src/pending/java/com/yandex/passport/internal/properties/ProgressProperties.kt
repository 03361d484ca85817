/*
 * Holds the progress indicator's animation, size and background, and serves both as the
 * ProgressConfig given to callers and as a Parcelable. Other properties classes embed it and call
 * its writeToParcel in the middle of their own output.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.ProgressAnimation
import com.yandex.passport.api.ProgressBackground
import com.yandex.passport.api.ProgressConfig
import com.yandex.passport.api.ProgressSize
import com.yandex.passport.internal.entities.ParcelCreator

public data class ProgressProperties(

    /**
     * The progress animation type.
     * @see ProgressAnimation
     */
    val animation: ProgressAnimation,

    /**
     * The progress size.
     * @see ProgressSize
     */
    val size: ProgressSize,

    /**
     * The progress background.
     * @see ProgressBackground
     */
    val background: ProgressBackground
) : ProgressConfig, Parcelable {

    /**
     * Each value goes through writeParcelable, which also records the class name, so the reader
     * can rebuild each concrete type. The order animation, size, background is fixed, and every
     * enclosing class's parcel layout depends on it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(animation, flags)
        parcel.writeParcelable(size, flags)
        parcel.writeParcelable(background, flags)
    }

    override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ProgressProperties> = ParcelCreator(27)
    }
}
