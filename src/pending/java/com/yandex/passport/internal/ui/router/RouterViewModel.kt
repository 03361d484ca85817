/*
 * Loads the accounts for a login request and decides which screen starts the login flow. login
 * forwards the properties to AuthController. Its callback, onAccountsLoaded, resolves a
 * preselected account and posts it together with the full account list as a one-shot
 * LoadedAccounts event. createIntent is a separate static step. It maps a selected account, an
 * account list and the properties to an Intent for the GIMAP mail screen, the Domik flow or the
 * account selector.
 */
package com.yandex.passport.internal.ui.router

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.yandex.passport.api.PassportSocialConfiguration
import com.yandex.passport.internal.AccountsSnapshot
import com.yandex.passport.internal.LoginProperties
import com.yandex.passport.internal.MasterAccount
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.interaction.AuthController
import com.yandex.passport.internal.ui.util.SingleLiveEvent
import com.yandex.passport.internal.ui.base.BaseViewModel
import com.yandex.passport.internal.ui.domik.DomikActivity
import com.yandex.passport.internal.ui.domik.selector.AccountSelectorActivity
import com.yandex.passport.internal.ui.social.gimap.MailGIMAPActivity

class RouterViewModel(private val accountsRetriever: AccountsRetriever) : BaseViewModel() {
    private val authController: AuthController
    val loadedAccounts: SingleLiveEvent<LoadedAccounts> = SingleLiveEvent()

    class LoadedAccounts(val account: MasterAccount?, val masterAccounts: List<MasterAccount>)

    init {
        authController = registerInteraction(AuthController(accountsRetriever, AuthController.AccountsLoadedCallback(this::onAccountsLoaded)))
    }

    fun login(loginProperties: LoginProperties) {
        authController.loadAccounts(loginProperties)
    }

    private fun onAccountsLoaded(accountsSnapshot: AccountsSnapshot, masterAccounts: List<MasterAccount>, properties: LoginProperties) {
        val loadedAccounts = loadedAccounts
        // The priority is uid, then selectedAccountName, then loginHint. The first non-null one
        // decides even if no account matches it, so a uid with no match yields null without trying
        // the name.
        val account = when {
            properties.uid != null -> accountsSnapshot.findByUid(properties.uid!!)
            properties.selectedAccountName != null -> accountsSnapshot.findByName(properties.selectedAccountName!!)
            properties.loginHint != null -> accountsSnapshot.findByName(properties.loginHint!!)
            else -> null
        }
        // account may be null when nothing matched, and masterAccounts is passed on as received.
        loadedAccounts.postValue(LoadedAccounts(account, masterAccounts))
    }

    companion object {
        private val TAG = RouterViewModel::class.java.simpleName

        @JvmStatic
        fun createIntent(context: Context,
                         selectedAccount: MasterAccount?,
                         masterAccounts: List<MasterAccount>,
                         loginProperties: LoginProperties): Intent {
            val additionOnlyRequired = loginProperties.isAdditionOnlyRequired
            val registrationOnlyRequired = loginProperties.isRegistrationOnlyRequired
            // Because && binds tighter than ||, a uid counts only when the account was found. A
            // selectedAccountName or a non-empty loginHint counts on its own.
            val isRelogin = loginProperties.uid != null && selectedAccount != null || loginProperties.selectedAccountName != null || !TextUtils.isEmpty(loginProperties.loginHint)
            // Mailish mode requires both mailishProperties and its data to be non-null.
            val isMailish: Boolean =
                if (loginProperties.mailishProperties != null) (loginProperties.mailishProperties)!!.data != null else false
            val isAutologin = (loginProperties.extraData).autologinData != null
            val hasLegacyAuthCode = loginProperties.socialConfiguration != null
            val lockedFlags = loginProperties.visualProperties.isBackButtonHidden

            return when {
                // This check comes first. The MAILISH_OTHER configuration, or a selected account
                // whose provider code is "other", opens the GIMAP screen before any later rule is
                // considered.
                loginProperties.socialConfiguration == PassportSocialConfiguration.MAILISH_OTHER || "other" == selectedAccount?.getSocialProviderCode() -> {
                    MailGIMAPActivity.createIntent(context, loginProperties, selectedAccount)
                }
                // Any of these requirements forces the Domik flow and passes isRelogin through.
                // For example, a plain login with the back button hidden lands here even when
                // saved accounts exist.
                isRelogin
                        || isMailish
                        || additionOnlyRequired
                        || registrationOnlyRequired
                        || hasLegacyAuthCode
                        || isAutologin
                        || lockedFlags -> {
                    DomikActivity.createIntent(context, loginProperties, masterAccounts, selectedAccount, isRelogin, true)
                }
                // With no special requirement but at least one existing account, the user chooses
                // an account first.
                masterAccounts.isNotEmpty() -> {
                    AccountSelectorActivity.createIntent(context, loginProperties, masterAccounts)
                }
                else -> {
                    // With no accounts and no special requirement, the Domik flow opens without
                    // relogin.
                    DomikActivity.createIntent(context, loginProperties, masterAccounts, selectedAccount, false, true)
                }
            }
        }
    }
}
