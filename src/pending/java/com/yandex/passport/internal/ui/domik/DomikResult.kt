/*
 * Contract for a finished authorization: the signed-in account plus an optional token, payment
 * arguments and origin, an int type and a set of flags, which can be passed as a Parcel or a
 * Bundle.
 */
package com.yandex.passport.internal.ui.domik

import android.os.Bundle
import android.os.Parcelable
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.network.response.PaymentAuthArguments
import java.util.EnumSet

internal interface DomikResult : Parcelable {
    val masterAccount: MasterAccount
    val clientToken: ClientToken?
    val type: Int
    val paymentAuthArguments: PaymentAuthArguments?
    val origin: String?
    val flags: EnumSet<*>
    fun toBundle(): Bundle?
}
