/*
 * Default DomikResult: a plain holder whose toBundle delegates to ResultBundles and whose
 * writeToParcel flattens the fields for the creator from the shared factory.
 */
package com.yandex.passport.internal.ui.domik

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.network.response.PaymentAuthArguments
import com.yandex.passport.internal.ui.base.ParcelCreatorFactory
import enums.ResultTypeNames
import results.ResultBundles
import java.util.EnumSet

/**
 * Результат авторизации.
 */
internal class DomikResultImpl(
    override val masterAccount: MasterAccount,
    override val clientToken: ClientToken?,
    override val type: Int,
    override val paymentAuthArguments: PaymentAuthArguments?,
    override val origin: String?,
    override val flags: EnumSet<*>
) : Parcelable, DomikResult {

    /**
     * Returns a non-null Bundle here, although the interface allows null.
     */
    override fun toBundle(): Bundle {
        return ResultBundles.toBundle(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The master account goes into a Bundle under "master-account"; the nullable token and payment
     * arguments each get a 1 or 0 presence marker before their body, and the type is written by
     * name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeBundle(bundleOf("master-account" to masterAccount))
        val clientToken = clientToken
        if (clientToken == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            clientToken.writeToParcel(parcel, flags)
        }
        parcel.writeString(ResultTypeNames.toName(type))
        val paymentAuthArguments = paymentAuthArguments
        if (paymentAuthArguments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentAuthArguments.writeToParcel(parcel, flags)
        }
        parcel.writeString(origin)
        // this.flags is needed because the Int parameter named flags hides the EnumSet property;
        // the set is written as a Serializable.
        parcel.writeSerializable(this.flags)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<DomikResultImpl> =
            ParcelCreatorFactory(3) as Parcelable.Creator<DomikResultImpl>
    }
}
