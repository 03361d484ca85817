/*
 * Adapts a stored legacy account (name, uid, master token, legacy type string, extra data and
 * stash) to the MasterAccount interface. Most type checks go through getAccountType, which turns
 * the legacy type string, and for other types the uid and name, into an integer code that the is*
 * predicates and getPassportAccountType compare against. Display names prefer the extra data's
 * display name and fall back to the account name. toAccountRow and writeToParcel write the fields
 * back out, the parcel in a fixed order that any reader must follow.
 */
package com.yandex.passport.internal

import accountconfig.AccountTypeConfig
import accountparcelables.PassportParcelCreator
import android.accounts.Account
import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportAccountType
import com.yandex.passport.api.PassportPartitionsDefaults
import com.yandex.passport.api.PassportSocialProvider
import com.yandex.passport.api.PassportUpgradeStatus
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.account.PassportAccountImpl
import com.yandex.passport.internal.entities.Partitions
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.stash.Stash
import typemapping.PassportTypeMapper
import java.util.HashMap

data class LegacyAccount(
    private val name: String,
    private val uid: Uid,
    private val masterToken: MasterToken,
    private val legacyAccountType: String,
    private val legacyExtraData: LegacyExtraData,
    private val stash: Stash
) : MasterAccount, Parcelable {

    /**
     * Built once from the name; getAndroidAccount and toPassportAccount return this same instance.
     */
    private val account = Account(name, AccountTypeConfig.ACCOUNT_TYPE)
    /**
     * Social and external mail accounts report an empty login; every other type uses the account
     * name.
     */
    override fun getLogin(): String =
        if (legacyAccountType != "social" && legacyAccountType != "external_mail") name else ""

    /**
     * Only external_mail, phone and social are non-native, so team, login and any unknown type
     * count as native.
     */
    override fun isNative(): Boolean {
        return legacyAccountType != "external_mail"
                && legacyAccountType != "phone"
                && legacyAccountType != "social"
    }

    override fun getSecondaryDisplayName(): String? {
        val publicName = getPrimaryDisplayName()
        return if (name == publicName) null else name
    }

    override fun toPassportAccount(): PassportAccountImpl {
        return PassportAccountImpl(
            uid,
            getPrimaryDisplayName(),
            getSecondaryDisplayName(),
            legacyExtraData.avatarUrl,
            isAvatarEmpty(),
            null,
            legacyExtraData.yandexoid ?: false,
            "",
            legacyExtraData.betaTester ?: false,
            masterToken.value != null,
            stash,
            account,
            getPassportAccountType(),
            null,
            false,
            null,
            null,
            null,
            null,
            getPartitions(),
            null,
            false,
            false,
            false,
            false,
            true
        )
    }

    override fun getLegacyType(): String {
        return legacyAccountType
    }

    override fun getSocialProvider(): PassportSocialProvider? {
        // A null code returns null without calling the mapper.
        return getSocialProviderCode()?.let { PassportTypeMapper.socialProviderFromCode(it) }
    }

    override fun getCreationTime(): Long {
        return 0
    }

    override fun getAccountName(): String {
        return name
    }

    override fun getPrimaryDisplayName(): String? {
        // Phone accounts always show the raw name, even when extra data holds a display name.
        return if (legacyExtraData.displayName != null && legacyAccountType != "phone")
            legacyExtraData.displayName else name
    }

    override fun isExternalMail(): Boolean {
        return getAccountType() == 12
    }

    override fun getFirstName(): String? {
        return null
    }

    override fun toAccountRow(): AccountRow {
        return AccountRow(
            name,
            masterToken.toStorageValue(),
            null,
            null,
            null,
            null,
            legacyAccountType,
            if (uid.environment != Environment.TESTING && uid.environment != Environment.TEAM_TESTING) "PROD" else "TEST",
            legacyExtraData.serialize()
        )
    }

    override fun getLastName(): String? {
        return null
    }

    override fun isAvatarEmpty(): Boolean {
        return legacyExtraData.avatarEmpty ?: false
    }

    override fun isLite(): Boolean {
        return false
    }

    override fun getUpgradeStatus(): PassportUpgradeStatus {
        return PassportUpgradeStatus.NOT_NEEDED
    }

    override fun getAccountUid(): Uid {
        return uid
    }

    override fun getAccountType(): Int {
        return when (legacyAccountType) {
            "social" -> 6
            "external_mail" -> 12
            "team" -> 1
            "phone" -> 10
            // "login" and any other type are told apart by uid range and name
            else -> when {
                uid.value >= 1130000000000000L -> 7
                name.contains("@") -> 5
                else -> 1
            }
        }
    }

    override fun getBirthday(): String? {
        return null
    }

    override fun getPublicId(): String? {
        return null
    }

    override fun getUpdateTime(): Long {
        return 0
    }

    override fun isSocial(): Boolean {
        return getAccountType() == 6
    }

    override fun isRegular(): Boolean {
        return getAccountType() == 1
    }

    override fun isDomainAccount(): Boolean {
        return getAccountType() == 7
    }

    override fun getSocialProviderCode(): String? {
        // Only social accounts carry a provider, and only when the name contains an '@' whose
        // suffix is in socialProviders.
        if (legacyAccountType != "social") return null
        val index = name.indexOf("@")
        if (index == -1) return null

        val domain = name.substring(index)
        return socialProviders[domain]
    }

    override fun getStash(): Stash {
        return stash
    }

    override fun getUid(): Uid {return uid}

    override fun getAndroidAccount(): Account {
        return account
    }

    override fun getAvatarUrl(): String? {
        return legacyExtraData.avatarUrl ?: null
    }

    override fun getPassportAccountType(): PassportAccountType {
        return PassportTypeMapper.accountTypeFromInt(getAccountType(), false)
    }

    override fun getDisplayLogin(): String? {
        return null
    }

    override fun getPartitions(): Partitions {
        return PassportPartitionsDefaults.DEFAULT
    }

    override fun getMasterToken(): MasterToken {
        return masterToken
    }

    override fun isPhoneAccount(): Boolean {
        return getAccountType() == 10
    }

    override fun isChild(): Boolean {
        return false
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in constructor order: name, uid, token, type, extra data, stash.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        uid.writeToParcel(dest, flags)
        dest.writeParcelable(masterToken, flags)
        dest.writeString(legacyAccountType)
        legacyExtraData.writeToParcel(dest, flags)
        stash.writeToParcel(dest, flags)
    }

    companion object {
        // e-mail domain suffix of a social account name to its provider code
        @JvmField
        val socialProviders = HashMap<String, String>()
        /**
         * Keys include the leading '@' to match the suffix cut by getSocialProviderCode.
         */
        init {
            socialProviders["@vk.com"] = "vk"
            socialProviders["@fb.com"] = "fb"
            socialProviders["@tw.com"] = "tw"
            socialProviders["@mr.com"] = "mr"
            socialProviders["@gg.com"] = "gg"
            socialProviders["@ok.com"] = "ok"
        }
        @JvmField
        val CREATOR = PassportParcelCreator(17)
    }
}
