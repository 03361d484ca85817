/*
 * Checks an account before relogin and routes the screen by the outcome of a single
 * AuthorizationProcess. When authorization is possible, it opens the password fragment with
 * arguments built from the track and isRelogin. When the account can only be registered, or the
 * check fails, it shows an error message from the track. Every outcome first hides the progress
 * indicator.
 */
package com.yandex.strannik.internal.ui.domik.relogin

import com.yandex.strannik.internal.analytics.EventReporter
import com.yandex.strannik.internal.helper.LoginHelper
import com.yandex.strannik.internal.interaction.AuthorizationProcess
import com.yandex.strannik.internal.network.client.ClientChooser
import com.yandex.strannik.internal.ui.DomikErrorHandler
import com.yandex.strannik.internal.ui.EventError
import com.yandex.strannik.internal.ui.base.FragmentRequest
import com.yandex.strannik.internal.ui.domik.AuthTrack
import com.yandex.strannik.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.strannik.internal.ui.domik.base.TrackUtils
import com.yandex.strannik.internal.ui.domik.password.PasswordFragmentTags

internal class ReloginViewModel(clientChooser: ClientChooser,
                                loginHelper: LoginHelper,
                                eventReporter: EventReporter,
                                /**
                                 * Passed along with the track when the password screen is opened.
                                 */
                                private val isRelogin: Boolean) : BaseDomikViewModel(eventReporter) {
    private val accountHelper: AuthorizationProcess

    init {
        accountHelper = addProcess(AuthorizationProcess(
            clientChooser,
            loginHelper,
            errors as DomikErrorHandler,
            this::onCanAuthorize,
            this::onCanRegister,
            this::onError))
    }

    private fun onCanAuthorize(authTrack: AuthTrack) {
        progressLiveData.postValue(false) //скрываем прогресс
        messageLiveData.postValue(
            FragmentRequest(
                TrackUtils.createArguments(authTrack, isRelogin),
                PasswordFragmentTags.PASSWORD,
                false
            )
        )
    }

    private fun onError(authTrack: AuthTrack, errorCode: EventError) {
        progressLiveData.postValue(false)
        // The error is shown as a track message, not through errorLiveData.
        messageLiveData.postValue(authTrack.errorMessage(errorCode))
    }

    private fun onCanRegister(authTrack: AuthTrack) {
        progressLiveData.postValue(false)
        // Registration is not offered here; that outcome is shown as an account.not_found error.
        messageLiveData.postValue(authTrack.errorMessage(EventError("account.not_found")))
    }
}
