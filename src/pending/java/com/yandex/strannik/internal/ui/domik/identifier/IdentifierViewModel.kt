/*
 * Drives the identifier step: AuthorizationProcess decides whether a track can authorize or must
 * register, and its callbacks either start AuthStarter or hand the track to the screen. Login and
 * registration results reach the nested listeners. They build FragmentRequests through the view
 * model's helpers and post them to trackLiveData, or they post errors to errorEvent. All three
 * processes are passed to register, and every callback uses postValue, so results may arrive off
 * the main thread.
 */
package com.yandex.strannik.internal.ui.domik.identifier

import com.yandex.strannik.internal.AuthResult
import com.yandex.strannik.internal.MasterAccount
import com.yandex.strannik.internal.analytics.EventReporter
import com.yandex.strannik.internal.helper.LoginHelper
import com.yandex.strannik.internal.interaction.AuthStarter
import com.yandex.strannik.internal.interaction.AuthorizationProcess
import com.yandex.strannik.internal.interaction.RegistrationProcess
import com.yandex.strannik.internal.network.client.ClientChooser
import com.yandex.strannik.internal.network.response.SmsCodeSendingResult
import com.yandex.strannik.internal.ui.DomikErrorHandler
import com.yandex.strannik.internal.ui.EventError
import com.yandex.strannik.internal.ui.util.EventLiveData
import com.yandex.strannik.internal.ui.base.FragmentRequest
import com.yandex.strannik.internal.ui.domik.AuthTrack
import com.yandex.strannik.internal.ui.domik.BaseTrack
import com.yandex.strannik.internal.ui.domik.RegTrack
import com.yandex.strannik.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.strannik.internal.ui.domik.base.ErrorMessageMapper
import com.yandex.strannik.internal.ui.domik.password.PasswordFragmentTags

internal class IdentifierViewModel(
    loginHelper: LoginHelper,
    eventReporter: EventReporter,
    clientChooser: ClientChooser
) : BaseDomikViewModel(eventReporter) {

    /**
     * Assigned in init, after authorizationProcess has been built in declaration order, and
     * started only from onCanAuthorize.
     */
    private val loginProcess: AuthStarter

    /**
     * Assigned in init and used only by submitPhone.
     */
    private val registrationProcess: RegistrationProcess

    val authTrackEvent = EventLiveData<AuthTrack>()

    val authorizationProcess = register(
        AuthorizationProcess(
            clientChooser,
            loginHelper,
            domikErrors as DomikErrorHandler,
            ::onCanAuthorize,
            ::onCanRegister,
            ::onError
        )
    )

    init {
        loginProcess = register(
            AuthStarter(
                loginHelper,
                domikErrors as DomikErrorHandler,
                IdentifierAuthListener(this, eventReporter))
        )
        registrationProcess = register(
            RegistrationProcess(
                clientChooser,
                loginHelper,
                domikErrors as DomikErrorHandler,
                IdentifierRegListener(this))
        )
    }

    /**
     * With account data the login runs through AuthStarter, whose results come to
     * IdentifierAuthListener. Without it, loading is cleared and the track screen request is
     * posted.
     */
    private fun onCanAuthorize(track: AuthTrack) {
        if (track.accountData != null) {
            loginProcess.start(track)
        } else {
            isLoading.postValue(false)
            trackLiveData.postValue(buildTrackRequest(track))
        }
    }

    /**
     * Clears loading and hands the track to authTrackEvent observers. Registration itself is
     * started only by submitPhone.
     */
    private fun onCanRegister(authTrack: AuthTrack) {
        isLoading.postValue(false)
        authTrackEvent.postValue(authTrack)
    }

    /**
     * The track is ignored and isLoading is left as it is; only the error is posted.
     */
    private fun onError(authTrack: AuthTrack, error: EventError) {
        errorEvent.postValue(error)
    }

    private fun proceedWithMasterAccount(
        track: BaseTrack, masterAccount: MasterAccount,
        loginResult: AuthResult?
    ) {
        proceed(track, masterAccount, loginResult)
    }

    private fun createAuthScreen(baseTrack: AuthTrack): FragmentRequest {
        return buildAuthRequest(baseTrack)
    }

    private fun createTrackScreen(baseTrack: AuthTrack): FragmentRequest {
        return buildTrackRequest(baseTrack)
    }

    private fun createCaptchaScreen(baseTrack: AuthTrack, url: String): FragmentRequest {
        return buildCaptchaRequest(baseTrack, url)
    }

    private fun createRegScreen(baseTrack: RegTrack): FragmentRequest {
        return buildRegRequest(baseTrack)
    }

    /**
     * Builds a request tagged as the password screen, with slide animation, whose message comes
     * from ErrorMessageMapper for this track and error.
     */
    private fun createErrorScreen(baseTrack: AuthTrack, eventError: EventError): FragmentRequest {
        return FragmentRequest(
            ErrorMessageMapper.getMessage(baseTrack, eventError),
            PasswordFragmentTags.PASSWORD, true,
            FragmentRequest.AnimationType.SLIDE
        )
    }

    /**
     * Converts the auth track into a RegTrack and starts registration with the phone and language.
     * The results arrive in IdentifierRegListener.
     */
    fun submitPhone(authTrack: AuthTrack, phoneNumber: String, language: String) {
        registrationProcess.startRegistration(
            RegTrack.create(authTrack),
            phoneNumber, language)
    }

    /**
     * Receives AuthStarter results and turns each one into a posted request, a posted error or a
     * call to proceed.
     */
    private class IdentifierAuthListener(
        private val viewModel: IdentifierViewModel,
        private val eventReporter: EventReporter
    ) : AuthStarter.AuthCallback {
        override fun onAuthTrack(authTrack: AuthTrack) {
            // Posts a single request: the auth screen with the track screen chained after it.
            val request = viewModel.createAuthScreen(authTrack).chain(viewModel.createTrackScreen(authTrack))
            viewModel.trackLiveData.postValue(request)
        }

        override fun onMasterAccount(
            authTrack: AuthTrack, masterAccount: MasterAccount,
            loginResult: AuthResult?
        ) {
            viewModel.proceedWithMasterAccount(authTrack, masterAccount, loginResult)
        }

        /**
         * Every error is reported. Field and form errors are posted to errorEvent for the current
         * screen, and any other code posts the error screen request.
         */
        override fun onAuthError(authTrack: AuthTrack, eventError: EventError) {
            val errorCode = eventError.errorCode
            eventReporter.reportError(errorCode)
            if (viewModel.domikErrors.isFieldError(errorCode) || viewModel.domikErrors.isFormError(errorCode)) {
                viewModel.errorEvent.postValue(eventError)
            } else {
                viewModel.trackLiveData.postValue(viewModel.createErrorScreen(authTrack, eventError))
            }
        }

        override fun onCaptchaRequired(
            authTrack: AuthTrack, captchaUrl: String,
            captchaRequired: Boolean
        ) {
            // Posts the captcha screen for the given URL, with the track screen chained after it.
            val request = viewModel.createCaptchaScreen(authTrack, captchaUrl)
            request.chain(viewModel.createTrackScreen(authTrack))
            viewModel.trackLiveData.postValue(request)
        }
    }

    /**
     * Receives RegistrationProcess results and posts either the registration screen request or the
     * SMS code screen request.
     */
    private class IdentifierRegListener(
        private val viewModel: IdentifierViewModel
    ) : RegistrationProcess.RegistrationListener {

        override fun onRegTrack(regTrack: RegTrack) {
            viewModel.trackLiveData.postValue(viewModel.createRegScreen(regTrack))
        }

        override fun onSmsCodeSent(regTrack: RegTrack, smsCodeSendingResult: SmsCodeSendingResult) {
            viewModel.trackLiveData.postValue(viewModel.buildSmsRequest(regTrack, smsCodeSendingResult))
        }
    }

    companion object {
        private val TAG = IdentifierViewModel::class.java.simpleName
    }
}
