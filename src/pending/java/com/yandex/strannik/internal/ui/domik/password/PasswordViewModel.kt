/*
 * Drives password sign-in through processes registered with addProcess and chained by callbacks.
 * AuthorizationProcess checks the track first. If it may authorize, onCanAuthorize hands the track
 * to AuthStarter; if it may only register, an account-not-found message is posted. AuthStarter
 * answers through its callback with a password or captcha request, a found account for finishAuth,
 * or an error. AccountLoginHelper posts a DomikResult on success.
 */
package com.yandex.strannik.internal.ui.domik.password

import com.yandex.strannik.internal.AuthResult
import com.yandex.strannik.internal.MasterAccount
import com.yandex.strannik.internal.analytics.EventReporter
import com.yandex.strannik.internal.helper.LoginHelper
import com.yandex.strannik.internal.interaction.AccountLoginHelper
import com.yandex.strannik.internal.interaction.AuthStarter
import com.yandex.strannik.internal.interaction.AuthorizationProcess
import com.yandex.strannik.internal.network.client.ClientChooser
import com.yandex.strannik.internal.ui.DomikErrorHandler
import com.yandex.strannik.internal.ui.EventError
import com.yandex.strannik.internal.ui.util.EventLiveData
import com.yandex.strannik.internal.ui.domik.AuthTrack
import com.yandex.strannik.internal.ui.domik.DomikResult
import com.yandex.strannik.internal.ui.domik.base.BaseDomikViewModel

internal class PasswordViewModel(clientChooser: ClientChooser,
                                 loginHelper: LoginHelper,
                                 eventReporter: EventReporter) : BaseDomikViewModel(eventReporter) {
    private val accountHelper: AuthorizationProcess
    private val authHelper: AccountLoginHelper
    private val resultLiveData: EventLiveData<DomikResult>
    private val authStarter: AuthStarter

    /**
     * The callbacks read authStarter and resultLiveData only when they are invoked, so none of
     * them may fire before every field below is assigned.
     */
    init {
        accountHelper = addProcess(AuthorizationProcess(
            clientChooser,
            loginHelper,
            errors as DomikErrorHandler,
            this::onCanAuthorize,
            this::onCanRegister,
            this::onError))
        authHelper = addProcess(AccountLoginHelper(loginHelper,
            errors as DomikErrorHandler,
            { masterAccount ->
                progressLiveData.postValue(true)
                // The account is the only non-null argument of the result.
                resultLiveData.postValue(DomikResult(null, masterAccount, null))
            },
            { eventError ->
                errorLiveData.postValue(eventError)
                // Errors go both to the screen and to analytics, by their error code.
                eventReporter.reportError(eventError.errorCode)
            }))
        resultLiveData = EventLiveData()
        authStarter = addProcess(AuthStarter(loginHelper,
            errors as DomikErrorHandler,
            object : AuthStarter.AuthCallback {
                override fun onPasswordRequested(authTrack: AuthTrack) {
                    messageLiveData.postValue(authTrack.createMessage())
                }

                override fun onMasterAccount(authTrack: AuthTrack,
                                             masterAccount: MasterAccount,
                                             authResult: AuthResult?) {
                    // finishAuth comes from BaseDomikViewModel, and the auth result, when present,
                    // is passed along with the account.
                    finishAuth(authTrack, masterAccount, authResult)
                }

                override fun onError(authTrack: AuthTrack,
                                     errorCode: EventError) {
                    errorLiveData.postValue(errorCode)
                    eventReporter.reportError(errorCode.errorCode)
                }

                override fun onCaptchaRequired(authTrack: AuthTrack,
                                               captchaUrl: String,
                                               isCaptchaRequired: Boolean) {
                    messageLiveData.postValue(authTrack.createCaptchaMessage(captchaUrl))
                }
            }))
    }

    private fun onCanAuthorize(authTrack: AuthTrack) {
        // Reached only from AuthorizationProcess, so the actual login starts after that check
        // allows authorization.
        authStarter.start(authTrack)
    }

    private fun onError(authTrack: AuthTrack, errorCode: EventError) {
        // Unlike the AuthStarter error path, this one is not sent to eventReporter.
        errorLiveData.postValue(errorCode)
    }

    private fun onCanRegister(authTrack: AuthTrack) {
        // An account that can only be registered is shown on this screen as an account.not_found
        // error.
        messageLiveData.postValue(authTrack.errorMessage(EventError("account.not_found")))
    }

    companion object {
        private val TAG = PasswordViewModel::class.java.simpleName
    }
}
