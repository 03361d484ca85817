/*
 * Decides what the relogin flow shows after an AuthorizeHelper checks a track. It shows a screen
 * built by DomikMessageFactory when the account can be authorized, and an error screen otherwise.
 * Each callback first switches progress off and then posts one fragment event, so errors appear as
 * screens rather than as error-code events.
 */
package com.yandex.passport.internal.ui.domik.relogin

import com.yandex.passport.internal.analytics.EventReporter
import com.yandex.passport.internal.helper.LoginHelper
import com.yandex.passport.internal.interaction.AuthorizeHelper
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.base.MessageData
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.domik.base.DomikMessageFactory
import com.yandex.passport.internal.ui.domik.password.DomikScreens

class ReloginViewModel(
    clientChooser: ClientChooser,
    loginHelper: LoginHelper,
    eventReporter: EventReporter,
    private val isRelogin: Boolean
) : BaseDomikViewModel(eventReporter) {

    /**
     * Public so the screen can start the check. Arguments are positional up to errors, which is
     * the base class's errors.
     */
    val masterAccountController: AuthorizeHelper = registerInteraction(AuthorizeHelper(
        clientChooser, loginHelper, errors,
        canAuthorizeCallback = { authTrack: AuthTrack ->
            showProgressData.postValue(false)
            showFragmentEvent.postValue(
                MessageData(
                    DomikMessageFactory.create(
                        authTrack,
                        isRelogin
                    ), DomikScreens.FRAGMENT_TAG, false
                )
            )
        },
        canRegisterCallback = { authTrack: AuthTrack ->
            showProgressData.postValue(false)
            showFragmentEvent.postValue(createErrorMessage(
                authTrack,
                EventError("account.not_found")
            ))
        },
        errorCallback = { authTrack: AuthTrack, errorCode: EventError ->
            showProgressData.postValue(false)
            showFragmentEvent.postValue(createErrorMessage(
                authTrack,
                errorCode
            ))
        }
    ))
}
