package abtparcel

import android.os.Parcel
import android.os.Parcelable
import ru.yandex.mt.translate.common.abt.ParcelableAbtConfig

/** Reads a [ParcelableAbtConfig] in its writeToParcel order: the id, then the option list. */
class ParcelableAbtConfigCreator : Parcelable.Creator<ParcelableAbtConfig> {
    override fun createFromParcel(parcel: Parcel): ParcelableAbtConfig =
        ParcelableAbtConfig(parcel.readString()!!, parcel.createStringArrayList()!!)

    override fun newArray(size: Int): Array<ParcelableAbtConfig?> = arrayOfNulls(size)
}
