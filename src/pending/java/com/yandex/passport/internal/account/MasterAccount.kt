/*
 * Declares what internal components can read from one account: identity, names, avatar,
 * permissions, token, stash, partitions and two-factor flags. It extends AccountBase and
 * Parcelable, so any implementation can be written into a Parcel.
 */
package com.yandex.passport.internal.account

import android.accounts.Account
import android.os.Parcelable
import com.yandex.passport.api.AccountPermissions
import com.yandex.passport.api.AccountType
import com.yandex.passport.api.DisplayInfo
import com.yandex.passport.common.account.AccountBase
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.AccountRow
import com.yandex.passport.internal.entities.Partitions
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.stash.Stash

/**
 * Account interface used by internal components.
 */
interface MasterAccount : AccountBase, Parcelable {
    val version: Int

    fun getAndroidAccount(): Account
    override val uid: Uid
    override val isAuthorized: Boolean
    fun getSocialProviderCodeValue(): String
    fun getFirstName(): String
    fun getLastName(): String
    override val displayInfo: DisplayInfo
    fun getAvatarUrl(): String
    fun getAccountPermissions(): AccountPermissions
    fun getPublicIdentifier(): String
    fun getAccountType(): AccountType
    fun getStash(): Stash
    fun isYandexoid(): Boolean
    fun getYandexoidLogin(): String
    override val isBetaTester: Boolean
    override val isHavingPlus: Boolean
    fun getMasterToken(): MasterToken
    fun getPartitions(): Partitions
    /**
     * The overall two-factor flag comes from AccountBase. The SMS and RFC variants below are
     * declared only here, and PassportAccountImpl holds them as plain fields.
     */
    override val is2faEnabled: Boolean
    fun isSms2faEnabled(): Boolean
    fun isRfc2faEnabled(): Boolean
    fun getAccountRow(): AccountRow
    /**
     * PassportAccountImpl implements both PassportAccount and Parcelable, so the result can be
     * handed out as the public type and sent through a Parcel.
     */
    fun toPassportAccount(): PassportAccountImpl
    fun getMachineReadableLogin(): String
    fun getPrimaryDisplayName(): String?
    fun getNativeDefaultEmail(): String?
    fun getLastAuthTimestamp(): Long
    fun isPictureLoginSupported(): Boolean
    fun isXtokenTrusted(): Boolean
}
