package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportIdentifierVariant

/**
 * The look of the sign-in screens. Only the order, the types and the defaults that LoginProperties
 * passes are known, so the names describe positions: flags, the identifier variant, texts that
 * may be null, and the account list options last.
 */
data class VisualProperties(
    val flag1: Boolean,
    val flag2: Boolean,
    val identifierVariant: PassportIdentifierVariant,
    val flag4: Boolean,
    val text5: String?,
    val text6: String?,
    val text7: String?,
    val text8: String?,
    val flag9: Boolean,
    val flag10: Boolean,
    val text11: String?,
    val accountListProperties: AccountListProperties
) : Parcelable {

    // Fields in declaration order: booleans as 1 or 0, the enum by constant name, strings as they
    // are (writeString records null itself), the account list options inline.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (flag1) 1 else 0)
        parcel.writeInt(if (flag2) 1 else 0)
        parcel.writeString(identifierVariant.name)
        parcel.writeInt(if (flag4) 1 else 0)
        parcel.writeString(text5)
        parcel.writeString(text6)
        parcel.writeString(text7)
        parcel.writeString(text8)
        parcel.writeInt(if (flag9) 1 else 0)
        parcel.writeInt(if (flag10) 1 else 0)
        parcel.writeString(text11)
        accountListProperties.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0
}
