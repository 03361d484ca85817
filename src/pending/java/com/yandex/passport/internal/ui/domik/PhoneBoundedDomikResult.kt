/*
 * Wraps another DomikResult together with an optional extra string and forwards type, client
 * token, payment arguments, origin and master account to the wrapped result. Only flags are
 * recomputed, from the wrapped result's flags together with DomikFlag.BIND_PHONE. toBundle passes
 * the wrapper itself to ResultBundles, and parceling writes the wrapped result first and the extra
 * second.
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
import ye.t_2
import java.util.EnumSet

class PhoneBoundedDomikResult(val domikResult: DomikResult, val extra: String?) : DomikResult {

    override val flags: EnumSet<DomikFlag>
        get() {
            val f = t_2.q2(domikResult.flags)
            val cf = t_2.h2(f, DomikFlag.BIND_PHONE)
            // The derived collection is copied into a new EnumSet, so each read builds and returns
            // a fresh set.
            val flags = EnumSet.noneOf(DomikFlag::class.java)
            flags.addAll(cf)
            return flags
        }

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
        // writeParcelable stores the class along with the data, so any DomikResult implementation
        // can be nested here; extra follows and may be null.
        out.writeParcelable(domikResult, flags)
        out.writeString(extra)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneBoundedDomikResult> = ParcelCreatorFactory(5)
    }
}
