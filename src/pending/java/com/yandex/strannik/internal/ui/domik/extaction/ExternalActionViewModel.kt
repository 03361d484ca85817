/*
 * Wraps an AccountLoginHelper, registered with the base view model, and turns its callbacks into
 * LiveData. A logged-in master account becomes a DomikResult on resultEvent, while an error is
 * posted to errorEvent and reported by its error code.
 */
package com.yandex.strannik.internal.ui.domik.extaction

import com.yandex.strannik.internal.analytics.EventReporter
import com.yandex.strannik.internal.helper.LoginHelper
import com.yandex.strannik.internal.interaction.AccountLoginHelper
import com.yandex.strannik.internal.ui.DomikErrorHandler
import com.yandex.strannik.internal.ui.EventError
import com.yandex.strannik.internal.ui.util.EventLiveData
import com.yandex.strannik.internal.ui.domik.DomikResult
import com.yandex.strannik.internal.ui.domik.base.BaseDomikViewModel

class ExternalActionViewModel(
    private val loginHelper: LoginHelper,
    eventReporter: EventReporter
) : BaseDomikViewModel(eventReporter) {

    internal val resultEvent = EventLiveData<DomikResult>()

    internal val externalActionProcess = register(
        AccountLoginHelper(
            loginHelper,
            domikErrors as DomikErrorHandler,
            { masterAccount ->
                isLoading.postValue(true)
                // The result carries only the master account, with the other two arguments null.
                // isLoading is set to true, not cleared, before it is posted.
                resultEvent.postValue(DomikResult(
                    null, masterAccount, null
                ))
            },
            { errorEvent: EventError ->
                this.errorEvent.postValue(errorEvent)
                eventReporter.reportError(errorEvent.errorCode)
            }
        )
    )
}
