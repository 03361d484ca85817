/*
 * Verifies a phone-binding SMS code and resends the SMS, reporting through live data. Success
 * posts the displayed phone number, a resend posts the new timeout to the timer, and any failure
 * is mapped to an EventError on errorEvent. Both methods call the backend directly and only post
 * values, so they can be run on a worker thread. Each one ends by posting false to isLoading,
 * whether it succeeded or failed.
 */
package com.yandex.passport.internal.ui.bind_phone.sms

import com.yandex.passport.internal.Logger
import com.yandex.passport.internal.analytics.EventReporter
import com.yandex.passport.internal.network.exception.FailedResponseException
import com.yandex.passport.internal.network.exception.InvalidTokenException
import com.yandex.passport.internal.ui.bind_phone.BindPhoneInteractor
import com.yandex.passport.internal.ui.bind_phone.BindPhoneTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.domik.common.TimerLiveDataHost
import com.yandex.passport.internal.ui.util.SingleLiveEvent

internal class BindPhoneSmsViewModel(
    eventHelper: EventReporter,
    val bindPhoneRouter: BindPhoneInteractor
) : BaseDomikViewModel(eventHelper), TimerLiveDataHost {

    override val timerLiveData = SingleLiveEvent<Long>()
    val resultLiveData = SingleLiveEvent<String>()

    fun verifySms(track: BindPhoneTrack, code: String) {
        try {
            val interactor = bindPhoneRouter
            try {
                val client = interactor.clientChooser.getBackendClient(track.getEnvironment())
                // A null master token throws here and ends in the outer catch as an error event.
                client.verifyBindPhoneSms(track.masterToken!!, track.getTrackId(), code)
            } catch (e: InvalidTokenException) {
                // the token was rejected: drop it from the stored account
                val masterAccount = interactor.accountsRetriever.retrieve().findAccount(track.properties.uid)
                // If the account is no longer stored locally, there is nothing to drop, and only
                // the exception below is raised.
                if (masterAccount != null) {
                    interactor.accountsUpdater.dropMasterToken(masterAccount)
                }
                // The rethrow skips the result post and lets the outer catch turn it into an error
                // event.
                throw FailedResponseException("oauth_token.invalid")
            }
            resultLiveData.postValue(track.displayPhoneNumber)
        } catch (e: Throwable) {
            errorEvent.postValue(errors.exceptionToEventError(e))
            Logger.error(TAG, "Verify sms error:", e)
        }
        isLoading.postValue(false)
    }

    fun resendSms(track: BindPhoneTrack, language: String) {
        try {
            // The resend timeout from the new send restarts the countdown for whoever observes the
            // timer.
            timerLiveData.postValue(bindPhoneRouter.sendSms(track, track.getPhoneNumber(), language).resendTimeout)
        } catch (e: Throwable) {
            Logger.error(TAG, "Resend sms error:", e)
            errorEvent.postValue(errors.exceptionToEventError(e))
        }
        isLoading.postValue(false)
    }

    companion object {
        private const val TAG = "BindPhoneSmsViewModel"
    }
}
