/*
 * Registers an AuthHelper whose callbacks turn a logged-in account into an AuthState event and
 * turn failures into error events plus analytics reports. Registering it also forwards the
 * helper's own loading and error live data into this model.
 */
package com.yandex.passport.internal.ui.domik.extaction

import com.yandex.passport.internal.analytics.EventReporter
import com.yandex.passport.internal.helper.LoginHelper
import com.yandex.passport.internal.interaction.AuthHelper
import com.yandex.passport.internal.ui.DomikErrorReporter
import com.yandex.passport.internal.ui.domik.AuthState
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.util.SingleLiveEvent

class ExternalActionViewModel(
    private val loginHelper: LoginHelper,
    eventReporter: EventReporter
) : BaseDomikViewModel(eventReporter) {

    internal val accountLiveData = SingleLiveEvent<AuthState>()
    internal val masterAccountInteraction = registerInteraction(
        AuthHelper(
            loginHelper,
            errors as DomikErrorReporter,
            {
                // Loading is switched on as the account is handed on, and nothing here switches it
                // off again.
                isLoading.postValue(true)
                accountLiveData.postValue(AuthState(null, it, null))
            },
            {
                errorEvent.postValue(it)
                eventReporter.reportError(it.errorCode)
            }
        )
    )
}
