/*
 * Wraps another DomikResult with an optional extra string and forwards every DomikResult property,
 * flags included, to the wrapped result unchanged. toBundle passes the wrapper itself to
 * ResultBundles. Parceling writes the wrapped result first and the extra second, so a reader must
 * take them back in that order.
 */
package com.yandex.passport.internal.ui.domik

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.network.response.PaymentAuthArguments
import com.yandex.passport.internal.ui.base.ParcelCreatorFactory
import util.ResultBundles
import java.util.EnumSet

class SmartlockDomikResult(val domikResult: DomikResult, val extra: String?) : DomikResult {

    override val flags: EnumSet<DomikFlag>
        get() = domikResult.flags

    override val type: Int
        get() = domikResult.type

    override val clientToken: ClientToken
        get() = domikResult.clientToken

    override val paymentAuthArguments: PaymentAuthArguments?
        get() = domikResult.paymentAuthArguments

    override fun toBundle(): Bundle = ResultBundles.createBundle(this)

    override val origin: String
        get() = domikResult.origin

    override fun describeContents(): Int = 0

    override val masterAccount: MasterAccount
        get() = domikResult.masterAccount

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeParcelable records the wrapped result's class with its data, so any DomikResult
        // implementation can be nested; the extra may be null.
        out.writeParcelable(domikResult, flags)
        out.writeString(extra)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmartlockDomikResult> = ParcelCreatorFactory(7)
    }
}
