/*
 * Drives the identifier screen by turning helper results into LiveData posts that the UI observes.
 * AuthorizeHelper reports whether the track can authorize, can register or failed. An authorizable
 * track that has a uid is passed on to LoginAuthenticator, whose callbacks post dialogs or errors
 * or pass the account to onMasterAccountReady. Phone registration goes through
 * SmsRegistrationHelper, whose callbacks post dialogs. All three helpers share the same errors
 * instance and are added through registerInteraction.
 */
package com.yandex.passport.internal.ui.domik.identifier

import com.yandex.passport.internal.AuthExtras
import com.yandex.passport.internal.MasterAccount
import com.yandex.passport.internal.analytics.EventReporter
import com.yandex.passport.internal.helper.LoginHelper
import com.yandex.passport.internal.interaction.AuthorizeHelper
import com.yandex.passport.internal.interaction.LoginAuthenticator
import com.yandex.passport.internal.interaction.SmsRegistrationHelper
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.network.response.SmsCodeSendingResult
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.util.SingleLiveEvent
import com.yandex.passport.internal.ui.base.MessageData
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.DomikTrack
import com.yandex.passport.internal.ui.domik.RegTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.domik.base.ErrorMapper
import com.yandex.passport.internal.ui.domik.password.DomikScreens

/**
 * View model of the identifier screen.
 */
internal class IdentifierViewModel(
    loginHelper: LoginHelper,
    eventReporter: EventReporter,
    clientChooser: ClientChooser
) : BaseDomikViewModel(eventReporter) {

    @JvmField
    internal val authorizeHelper: AuthorizeHelper = registerInteraction(
        AuthorizeHelper(
            clientChooser,
            loginHelper,
            errors,
            this::onCanAuthorize,
            this::onCanRegister,
            this::onError
        )
    )

    /**
     * Reached only from onCanAuthorize, and only when the track carries a uid.
     */
    private val masterAccountHelper: LoginAuthenticator = registerInteraction(
        LoginAuthenticator(loginHelper, errors, AuthCallbackImpl(this, eventReporter))
    )

    /**
     * Started only by startPhoneRegistration.
     */
    private val smsRegistrationHelper: SmsRegistrationHelper = registerInteraction(
        SmsRegistrationHelper(
            clientChooser, loginHelper, errors, RegistrationCallbackImpl(this)
        )
    )

    /**
     * Posted only by onCanRegister, with the track that may be registered.
     */
    @JvmField
    internal val canRegisterLiveData = SingleLiveEvent<AuthTrack>()

    private fun onCanAuthorize(authTrack: AuthTrack) {
        // With a uid the loading state is left on, because authentication continues; without one,
        // loading stops and a dialog built from the track is shown.
        if (authTrack.uid != null) {
            masterAccountHelper.authenticate(authTrack)
        } else {
            loadingLiveData.postValue(false)
            dialogLiveData.postValue(actionMessage(authTrack))
        }
    }

    private fun onCanRegister(authTrack: AuthTrack) {
        // Loading is turned off before the track is handed to observers.
        loadingLiveData.postValue(false)
        canRegisterLiveData.postValue(authTrack)
    }

    private fun onError(authTrack: AuthTrack, errorCode: EventError) {
        // Only the error code reaches the UI; the track is not used and loading is not changed
        // here.
        errorLiveData.postValue(errorCode)
    }

    /**
     * Use phone number and language to register user in passport.
     */
    internal fun startPhoneRegistration(authTrack: AuthTrack, phoneNumber: String, language: String) {
        // The auth track is converted to a RegTrack before the registration starts.
        smsRegistrationHelper.startRegistration(RegTrack.create(authTrack), phoneNumber, language)
    }

    /**
     * Implementation of callbacks for [LoginAuthenticator].
     */
    private class AuthCallbackImpl(
        private val model: IdentifierViewModel,
        private val eventReporter: EventReporter
    ) : LoginAuthenticator.AuthCallbacks {
        override fun onMasterAccount(authTrack: AuthTrack, masterAccount: MasterAccount, authExtras: AuthExtras?) {
            // The cast throws ClassCastException if the helper passes a track that is not a
            // DomikTrack.
            model.onMasterAccountReady(authTrack as DomikTrack, masterAccount, authExtras)
        }

        override fun onCaptchaRequired(authTrack: AuthTrack, captchaUrl: String, keepTrying: Boolean) {
            val messageData = captchaMessage(authTrack, captchaUrl)
            // The captcha dialog carries the action message, which is shown after it.
            messageData.setNextMessage(actionMessage(authTrack))
            model.dialogLiveData.postValue(messageData)
        }

        override fun onAuthDialogRequired(authTrack: AuthTrack) {
            // Same chaining as for captcha: the auth dialog is followed by the action message.
            val messageData = authMessage(authTrack).setNextMessage(actionMessage(authTrack))
            model.dialogLiveData.postValue(messageData)
        }

        override fun onAuthError(authTrack: AuthTrack, errorCode: EventError) {
            val errorMessage = errorCode.errorCode
            // The error is reported before it is routed, so every error is logged.
            eventReporter.reportError(errorMessage)
            // Captcha and network errors go to errorLiveData; any other code becomes a dialog from
            // createErrorDialog.
            if (model.errors.isCaptchaError(errorMessage)
                || model.errors.isNetworkError(errorMessage)
            ) {
                model.errorLiveData.postValue(errorCode)
            } else {
                model.dialogLiveData.postValue(createErrorDialog(authTrack, errorCode))
            }
        }
    }

    /**
     * Implementation of callbacks for [SmsRegistrationHelper].
     */
    private class RegistrationCallbackImpl(private val model: IdentifierViewModel) : SmsRegistrationHelper.RegistrationCallback {
        override fun onRegistrationRequired(regTrack: RegTrack) {
            model.dialogLiveData.postValue(registrationMessage(regTrack))
        }

        override fun onSmsCodeSent(regTrack: RegTrack, smsCodeSendingResult: SmsCodeSendingResult) {
            model.dialogLiveData.postValue(smsCodeSentMessage(regTrack, smsCodeSendingResult))
        }
    }

    companion object {
        private val TAG = IdentifierViewModel::class.java.simpleName

        /**
         * ErrorMapper turns the track and code into the text; the dialog points to
         * DomikScreens.PASSWORD and uses the DISMISS action.
         */
        private fun createErrorDialog(authTrack: AuthTrack, errorCode: EventError): MessageData {
            val message = ErrorMapper.map(authTrack, errorCode)
            return MessageData(message, DomikScreens.PASSWORD, true, MessageData.MessageAction.DISMISS)
        }
    }
}
