/*
 * Runs password sign-in. An AuthorizeHelper checks a track first, and when authorization is
 * possible it passes the track to the LoginAuthenticator. The LoginAuthenticator's callbacks turn
 * each outcome into a screen message, an error event or a received master account. The AuthHelper
 * posts its success as an AuthState on trackLiveData after switching progress on, and it posts its
 * failures as error events that also go to the EventReporter. All three helpers are registered as
 * interactions and share the base view model's errors and LiveData outputs.
 */
package com.yandex.passport.internal.ui.domik.password

import com.yandex.passport.internal.AuthExtras
import com.yandex.passport.internal.MasterAccount
import com.yandex.passport.internal.analytics.EventReporter
import com.yandex.passport.internal.helper.LoginHelper
import com.yandex.passport.internal.interaction.AuthHelper
import com.yandex.passport.internal.interaction.AuthorizeHelper
import com.yandex.passport.internal.interaction.LoginAuthenticator
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.util.SingleLiveEvent
import com.yandex.passport.internal.ui.domik.AuthState
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.DomikTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel

internal class PasswordViewModel(
    clientChooser: ClientChooser,
    loginHelper: LoginHelper,
    eventReporter: EventReporter
) : BaseDomikViewModel(eventReporter) {

    /**
     * Checks a track before login. The authorize callback reads loginAuthenticator only when it is
     * invoked, so it must run after construction, once that later property is set. A track with no
     * account gets the account.not_found error screen. Other failures go to errorCodeEvent without
     * being reported.
     */
    private val masterAccountController: AuthorizeHelper = registerInteraction(AuthorizeHelper(
        clientChooser = clientChooser,
        loginHelper = loginHelper,
        errors = errors,
        canAuthorizeCallback = { authTrack -> loginAuthenticator.auth(authTrack) },
        canRegisterCallback = { authTrack ->
            showFragmentEvent.postValue(
                createErrorMessage(authTrack, EventError("account.not_found")))
        },
        errorCallback = { _, errorCode ->
            errorCodeEvent.postValue(errorCode)
        }
    ))

    /**
     * On success, progress is switched on, not off, and the account is carried in an AuthState
     * whose track and throwable are both null.
     */
    private val authHelper: AuthHelper = registerInteraction(AuthHelper(
        loginHelper = loginHelper,
        errors = errors,
        authSuccess = { masterAccount ->
            showProgressData.postValue(true)
            trackLiveData.postValue(
                AuthState(
                    track = null,
                    masterAccount = masterAccount,
                    throwable = null
                )
            )
        },
        authFailure = { authErrorCode ->
            errorCodeEvent.postValue(authErrorCode)
            eventReporter.reportError(authErrorCode.errorCode)
        }
    ))

    private val trackLiveData = SingleLiveEvent<AuthState>()

    private val loginAuthenticator: LoginAuthenticator = registerInteraction(LoginAuthenticator(
        loginHelper = loginHelper,
        errors = errors,
        authCallbacks = object : LoginAuthenticator.AuthCallbacks {

            override fun onCaptchaRequired(authTrack: AuthTrack, captchaUrl: String, unknownLogin: Boolean) {
                showFragmentEvent.postValue(createCaptchaMessage(authTrack, captchaUrl))
            }

            override fun onSuccess(authTrack: AuthTrack, masterAccount: MasterAccount, authSource: AuthExtras) {
                // The cast requires every track reaching this callback to be a DomikTrack; any
                // other AuthTrack throws a ClassCastException.
                onMasterAccountReceived(authTrack as DomikTrack, masterAccount, authSource)
            }

            override fun onSecondStepRequired(authTrack: AuthTrack) {
                showFragmentEvent.postValue(createSecondStepMessage(authTrack))
            }

            override fun onError(authTrack: AuthTrack, errorCode: EventError) {
                // Errors are posted for the UI and also reported by their code to the
                // EventReporter, the same as authHelper's failure path.
                errorCodeEvent.postValue(errorCode)
                eventReporter.reportError(errorCode.errorCode)
            }
        }
    ))

    private companion object {
        private val TAG = PasswordViewModel::class.java.simpleName
    }
}
