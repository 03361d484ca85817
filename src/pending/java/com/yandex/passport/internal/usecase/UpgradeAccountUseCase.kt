/*
 * Builds a ModernAccount from cached or freshly loaded user info for a master token and saves the
 * raw user info body along the way. step reads the current locale language and asks accountsCache
 * for the data. It then reports which user info was loaded, fills a stash, maps everything into an
 * account and stores the body under the account name. A failed cache Result passes through
 * unchanged, and nothing is reported for it.
 */
package com.yandex.passport.internal.usecase

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.core.ModernAccount
import com.yandex.passport.common.core.Stash
import com.yandex.passport.common.core.StashKey
import com.yandex.passport.common.domain.UseCaseBase
import com.yandex.passport.common.ui.lang.LocaleProvider
import com.yandex.passport.internal.AccountMapper
import com.yandex.passport.internal.core.accounts.Accounts
import com.yandex.passport.internal.database.CredentialsStorage
import com.yandex.passport.internal.report.reporters.FeatureFlagReporter

class UpgradeAccountUseCase(
    coroutineScope: CoroutineDispatchers,
    private val accountsCache: AccountsCache,
    private val reporter: FeatureFlagReporter,
    private val database: CredentialsStorage,
    private val localeProvider: LocaleProvider,
    private val accounts: Accounts,
) : UseCaseBase<ResolveAccountParams, ModernAccount>(coroutineScope.io) {

    override suspend fun step(params: ResolveAccountParams): Result<ModernAccount> {
        val language = localeProvider.getLocale().language
        return accountsCache(
            AccountsCacheParams(params.masterToken, params.environment, params.uid, language)
        ).map { accountsCacheResult ->
            val userInfo = accountsCacheResult.userInfo
            reporter.reportUserInfoLoaded(
                userInfo.uid,
                userInfo.updatedAt,
                userInfo.isCached,
                params.analyticsFromValue,
                params.uid,
            )
            // The stash starts empty, so it can hold only the social code and the upgrade status.
            var stash = Stash(emptyMap())
            // Only accounts of alias type 12 carry a mailish social code in the stash.
            if (userInfo.aliasType == 12) {
                stash = accounts.putStashValue(stash, StashKey.MAILISH_SOCIAL_CODE, params.socialCode?.toString())
            }
            // A master token returned with the cache result takes priority over the caller's
            // token, and the account is built from a stash that does not yet hold the upgrade
            // status.
            val account = AccountMapper.create(
                params.environment,
                accountsCacheResult.masterToken ?: params.masterToken,
                userInfo,
                stash,
                null,
            )
            // The body is saved before the upgrade status is added. Result.map does not catch
            // exceptions, so a storage error escapes as an exception rather than as a failed
            // Result.
            database.saveUserInfoBody(account.name, accountsCacheResult.userInfoBody)
            val upgradeStatus = accountsCacheResult.upgradeStatus
            if (upgradeStatus != null) {
                // The upgrade status is stored as its enum ordinal in text form, so the stored
                // value depends on the enum's declaration order.
                account.copy(
                    stash = accounts.putStashValue(stash, StashKey.UPGRADE_STATUS, upgradeStatus.ordinal.toString())
                )
            } else {
                account
            }
        }
    }
}
