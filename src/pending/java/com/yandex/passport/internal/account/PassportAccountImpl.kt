/*
 * Holds a flat set of account fields behind the public PassportAccount type and writes them into a
 * Parcel. writeToParcel emits each field in a fixed order, and the shared CREATOR in the companion
 * reads them back, so both must agree field by field. Instances come from
 * MasterAccount.toPassportAccount.
 */
package com.yandex.passport.internal.account

import android.accounts.Account
import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.AccountType
import com.yandex.passport.api.ParcelableCreator
import com.yandex.passport.api.PassportAccount
import com.yandex.passport.internal.entities.Partitions
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.stash.Stash
import java.util.Date

/**
 * A parcelable container holding account data.
 *
 * Obtained from a [MasterAccount] by calling [MasterAccount.toPassportAccount].
 */
data class PassportAccountImpl(
    override val uid: Uid,
    override val primaryDisplayName: String,
    override val secondaryDisplayName: String?,
    override val avatarUrl: String?,
    override val isAvatarEmpty: Boolean,
    override val nativeDefaultEmail: String?,
    override val isYandexoid: Boolean,
    override val yandexoidLogin: String?,
    override val isBetaTester: Boolean,
    override val isAuthorized: Boolean,
    override val stash: Stash,
    override val androidAccount: Account,
    override val accountType: AccountType,
    override val socialProviderCodeValue: String?,
    override val hasPlus: Boolean,
    override val firstName: String?,
    override val lastName: String?,
    override val birthday: Date?,
    override val publicId: String?,
    override val partitions: Partitions,
    override val machineReadableLogin: String?,
    override val is2faEnabled: Boolean,
    val isSms2faEnabled: Boolean,
    val isRfc2faEnabled: Boolean,
    override val isPictureLoginSupported: Boolean,
    override val isXtokenTrusted: Boolean,
) : PassportAccount, Parcelable {
    /**
     * Returns 0 because no written field is a file descriptor, and that is the only flag this
     * value can report.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel data has no field tags and is read back strictly in write order. Adding, removing or
     * reordering any line here without the same change on the reading side shifts every later
     * field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        uid.writeToParcel(parcel, flags)
        writeString(primaryDisplayName)
        writeString(secondaryDisplayName)
        writeString(avatarUrl)
        // Each flag is written as an int, 1 for true and 0 for false. The reading side has to
        // decode every flag below the same way.
        writeInt(if (isAvatarEmpty) 1 else 0)
        writeString(nativeDefaultEmail)
        writeInt(if (isYandexoid) 1 else 0)
        writeString(yandexoidLogin)
        writeInt(if (isBetaTester) 1 else 0)
        writeInt(if (isAuthorized) 1 else 0)
        stash.writeToParcel(parcel, flags)
        writeParcelable(androidAccount, flags)
        // The enum is written as its constant name, not its ordinal. Reordering AccountType
        // constants leaves the value unchanged, but renaming one does not.
        writeString(accountType.name)
        writeString(socialProviderCodeValue)
        writeInt(if (hasPlus) 1 else 0)
        writeString(firstName)
        writeString(lastName)
        // Date is Serializable, so birthday is written with Java serialization, and null is
        // accepted.
        writeSerializable(birthday)
        writeString(publicId)
        partitions.writeToParcel(parcel, flags)
        writeString(machineReadableLogin)
        writeInt(if (is2faEnabled) 1 else 0)
        writeInt(if (isSms2faEnabled) 1 else 0)
        writeInt(if (isRfc2faEnabled) 1 else 0)
        writeInt(if (isPictureLoginSupported) 1 else 0)
        writeInt(if (isXtokenTrusted) 1 else 0)
    }

    companion object {

        // Shared creator; 13 selects this class
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = ParcelableCreator(13) as Parcelable.Creator<PassportAccountImpl>
    }
}
