/*
 * Packs sloth screen parameters into a Parcel. An int tag picks the variant and that variant's own
 * fields follow it. After them come the primary environment name, a presence marker for the
 * secondary environment with its name when present, and the common web properties. CREATOR is
 * built by ParcelCreatorFactory and has to decode the tags and fields in exactly this order.
 * toBundle wraps the object under one fixed key.
 */
package com.yandex.passport.sloth.data

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import bundles.createBundle
import com.yandex.passport.common.account.AccountEnvironment
import com.yandex.passport.common.properties.CommonWebProperties
import com.yandex.passport.internal.ui.base.ParcelCreatorFactory
import parcels.writeField

data class SlothParams(
    val variant: SlothVariant,
    val environment: AccountEnvironment,
    val secondaryEnvironment: AccountEnvironment?,
    val commonWebProperties: CommonWebProperties,
) : Parcelable {

    fun toBundle(): Bundle {
        // Readers have to look the object up under this same "SlothParams" key.
        val pair = "SlothParams" to this
        return createBundle(pair)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Branches are tested from top to bottom, so a value that matches more than one type gets
        // the first matching tag. The tags run from 0 to 12 but are not in branch order: AuthByQr
        // is 8 and Deletable is 9, both ahead of AlternateLogin's 7. The tag values, not the order
        // of the branches, set the format.
        when (variant) {
            is HeadersVariant -> {
                parcel.writeInt(0)
                parcel.writeString(variant.url)
                parcel.writeParcelable(variant.urlExtraHeaders, flags)
            }
            is SocialVariant -> {
                parcel.writeInt(1)
                parcel.writeParcelable(variant.socialProperties, flags)
            }
            is PrefetchVariant -> {
                parcel.writeInt(2)
                parcel.writeField(variant.relogin)
                parcel.writeString(variant.loginHint)
                // isPrefetch is stored as 1 or 0, the same encoding used for isSilent and
                // isCheckPrivate.
                parcel.writeInt(if (variant.isPrefetch) 1 else 0)
                parcel.writeParcelable(variant.commonProperties, flags)
            }
            is PredicateVariant -> {
                parcel.writeInt(3)
                parcel.writeString(variant.redirectUrl)
                parcel.writeString(variant.successPredicate)
                parcel.writeString(variant.responseSavePredicate)
                parcel.writeString(variant.expectedEmail)
                parcel.writeParcelable(variant.displayOptions, flags)
            }
            is SocialPropertiesVariant -> {
                parcel.writeInt(4)
                parcel.writeParcelable(variant.socialProperties, flags)
            }
            is PasswordVariant -> {
                parcel.writeInt(5)
                parcel.writeString(variant.redirectUrl)
                parcel.writeField(variant.changePassword)
                parcel.writeInt(if (variant.isSilent) 1 else 0)
                parcel.writeParcelable(variant.displayOptions, flags)
            }
            is LoginVariant -> {
                parcel.writeInt(6)
                parcel.writeString(variant.hostUrl)
                parcel.writeField(variant.accountPicker)
                parcel.writeSerializable(variant.loginProperties)
            }
            is AuthByQrVariant -> {
                parcel.writeInt(8)
                parcel.writeString(variant.hostUrl)
                parcel.writeField(variant.accountPicker)
                parcel.writeSerializable(variant.authByQrProperties)
            }
            is DeletableVariant -> {
                parcel.writeInt(9)
                parcel.writeString(variant.hostUrl)
                parcel.writeField(variant.deleteEnabled)
                parcel.writeSerializable(variant.loginProperties)
            }
            is AlternateLoginVariant -> {
                parcel.writeInt(7)
                parcel.writeString(variant.hostUrl)
                parcel.writeField(variant.accountPicker)
                parcel.writeSerializable(variant.loginProperties)
            }
            is CorpVariant -> {
                parcel.writeInt(10)
                parcel.writeString(variant.redirectUrl)
                parcel.writeString(variant.corp)
                parcel.writeParcelable(variant.allowedEmail, flags)
                parcel.writeInt(if (variant.isCheckPrivate) 1 else 0)
                parcel.writeField(variant.outerAuthorization)
                parcel.writeString(variant.secondMailId)
            }
            is DeeplinkVariant -> {
                parcel.writeInt(11)
                parcel.writeString(variant.deeplinkParams)
                parcel.writeField(variant.commonProperties)
            }
            is ErrorVariant -> {
                parcel.writeInt(12)
                // The exception travels as a Serializable, so writing needs every object it holds
                // to be serializable too.
                parcel.writeSerializable(variant.exception)
            }
        }
        // The environment is stored by its name, and the reader has to map that name back to an
        // AccountEnvironment.
        parcel.writeString(environment.name)
        // A null secondary environment writes only 0, while a present one writes 1 followed by its
        // name, so the reader checks the marker before reading a string.
        if (secondaryEnvironment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(secondaryEnvironment.name)
        }
        // The common web properties always come last, after the environment fields for every
        // variant.
        parcel.writeParcelable(commonWebProperties, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SlothParams> = ParcelCreatorFactory(13)
    }
}
