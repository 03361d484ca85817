/*
 * Handles the outcome of sending an SMS confirmation code during social registration and turns it
 * into either a navigation message or an error event. The interaction is registered with two
 * callbacks, one for thrown errors and one for the returned track and result.
 */
package com.yandex.passport.internal.ui.domik.social.phone

import com.yandex.passport.internal.analytics.EventReporter
import com.yandex.passport.internal.interaction.SmsCodeSendingInteraction
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.base.MessageData
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.domik.base.FragmentCallables
import com.yandex.passport.internal.ui.domik.social.sms.SocialRegSmsFragment

/**
 * ViewModel for sending SMS and setting phone number for
 * social registration process.
 */
internal class SocialRegPhoneNumberViewModel(clientChooser: ClientChooser, eventReporter: EventReporter) : BaseDomikViewModel(eventReporter) {

    /**
     * The first lambda maps a thrown exception to an EventError. The second lambda picks exactly
     * one outcome, checked in order: the phone is already confirmed, the code limit was hit, the
     * result has a validation error, or else the SMS screen opens.
     */
    private val controller: SmsCodeSendingInteraction =
        registerInteraction(SmsCodeSendingInteraction(clientChooser, { e -> errorEvent.postValue(errorMapper.toEventError(e)) }) { track, result ->
            if (result.isPhoneConfirmed) {
                // An already confirmed phone skips code entry and goes straight to the screen that
                // nextScreen returns for this track.
                messageDataEvent.postValue(nextScreen(track).withData(MessageData.create()))
            } else if (result.isLimitExceeded) {
                errorEvent.postValue(EventError("confirmation_code.limit_exceeded"))
            } else if (result.validationError != null) {
                // Shows the server-provided validation error string unchanged.
                errorEvent.postValue(EventError(result.validationError!!))
            } else {
                // Otherwise a code was sent, so the SMS fragment opens as a NEXT action with the
                // result's smsInfo, tagged with SocialRegSmsFragment.FRAGMENT_TAG.
                messageDataEvent.postValue(MessageData(FragmentCallables.smsFragment(track, result.smsInfo), SocialRegSmsFragment.FRAGMENT_TAG, true, MessageData.MessageAction.NEXT))
            }
        })
}
