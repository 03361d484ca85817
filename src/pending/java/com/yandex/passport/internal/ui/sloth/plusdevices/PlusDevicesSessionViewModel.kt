/*
 * Starts a standalone web session for plus device management and feeds its output to collectors.
 * Unlike the menu flow, here the session is started before any collector is launched. Events go to
 * collector variant 0 and commands to variant 1, both under the caller's job, and the session is
 * finished once that job completes.
 */
package com.yandex.passport.internal.ui.sloth.plusdevices

import com.yandex.passport.internal.di.DiComponentHolder
import com.yandex.passport.internal.flags.experiments.SlothComponentBuilder
import com.yandex.passport.internal.ui.challenge.delete.SessionCompletionHandler
import com.yandex.passport.sloth.data.ManagingPlusDevices
import com.yandex.passport.sloth.data.SlothData
import com.yandex.passport.sloth.ui.SlothUiState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext as callerContext

import unnamed.CoroutineScope
import unnamed.Job
import unnamed.MutableSharedFlow
import unnamed.ViewModel
import unnamed.launch
import unnamed.viewModelScope

class PlusDevicesSessionViewModel : ViewModel(), CoroutineScope {
    val eventFlow = MutableSharedFlow<Any>()

    suspend fun startSession(params: SlothData): SlothUiState {
        // This is null when the params carry another variant, and the collectors receive the null
        // as it is.
        val plusDevices = params.variant as? ManagingPlusDevices
        val component = DiComponentHolder.component()
        val builder = SlothComponentBuilder()
        builder.params = params
        builder.configuration = component.slothStandalonePerformConfiguration.provide()
        builder.dependencies = component.slothDependenciesFactory.create()
        val session = builder.build().createSession()
        session.start(callerContext)

        // Launching from the caller's context ties these collectors to the caller's job rather
        // than to this view model's own scope.
        CoroutineScope(callerContext).launch(
            block = PlusDevicesStateCollector(session.flows.events, component, plusDevices, this, 0),
        )
        CoroutineScope(callerContext).launch(
            block = PlusDevicesStateCollector(session.flows.commands, component, plusDevices, this, 1),
        )

        // The session is finished together with the calling job
        callerContext[Job]?.invokeOnCompletion(SessionCompletionHandler(session, 2))

        return session.uiState
    }

    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext
}
