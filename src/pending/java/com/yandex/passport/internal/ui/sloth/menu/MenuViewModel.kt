/*
 * Starts a user menu web session and routes its output back into this view model. startSession
 * builds UserMenu data from the properties and the optional account, and assembles a session from
 * the DI graph. It launches a collector on the menu event sender's flow, starts the session, then
 * launches collectors on the session's commands and events, tagged 0, 1 and 2. All of this runs in
 * the caller's coroutine context, and the session is finished once the caller's job completes.
 */
package com.yandex.passport.internal.ui.sloth.menu

import com.yandex.passport.common.core.ModernAccount
import com.yandex.passport.common.properties.CommonWebProperties
import com.yandex.passport.common.util.PassportUtils
import com.yandex.passport.internal.di.DiComponentHolder
import com.yandex.passport.internal.flags.experiments.SlothComponentBuilder
import com.yandex.passport.internal.properties.PropertiesMapper
import com.yandex.passport.internal.properties.UserMenuProperties
import com.yandex.passport.internal.ui.challenge.delete.SessionCompletionHandler
import com.yandex.passport.sloth.data.SlothData
import com.yandex.passport.sloth.data.UserMenu
import com.yandex.passport.sloth.dependencies.CompositePerformConfiguration
import com.yandex.passport.sloth.ui.SlothUiState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext as callerContext

import unnamed.CoroutineScope
import unnamed.Job
import unnamed.MutableSharedFlow
import unnamed.ViewModel
import unnamed.launch
import unnamed.viewModelScope

class MenuViewModel : ViewModel(), CoroutineScope {
    /**
     * With no replay, a value emitted here reaches only collectors that are already subscribed. A
     * collector that subscribes later never sees earlier values.
     */
    val eventFlow = MutableSharedFlow<Any>(0)

    val actionFlow = MutableSharedFlow<Any>(0)

    val stateFlow = MutableSharedFlow<Any>()

    suspend fun startSession(
        properties: UserMenuProperties,
        account: ModernAccount?,
    ): SlothUiState {
        val component = DiComponentHolder.component()
        // A null account leaves both the uid and the expiry null.
        val userMenu = UserMenu(
            PropertiesMapper.toSlothTheme(properties.theme),
            properties.customParams,
            account?.uid,
            account?.expiresAt,
        )
        val slothData = SlothData(
            userMenu,
            PassportUtils.toCommonEnvironment(properties.environment),
            CommonWebProperties(15, false, false),
            4,
        )
        val builder = SlothComponentBuilder()
        builder.params = slothData
        builder.configuration = CompositePerformConfiguration(
            listOf(component.slothUserMenuPerformConfiguration.performConfiguration),
        )
        builder.dependencies = component.slothDependenciesFactory.create()
        val session = builder.build().createSession()

        val menuEvents = component.userMenuEventSender.flow
        // A scope built from the caller's context puts each collector under the caller's job, so
        // cancelling that job also stops the collectors.
        CoroutineScope(callerContext).launch(block = MenuStateCollector(menuEvents, this, 0))
        session.start(callerContext)
        CoroutineScope(callerContext).launch(block = MenuStateCollector(session.flows.commands, this, 1))
        CoroutineScope(callerContext).launch(block = MenuStateCollector(session.flows.events, this, 2))

        // The session is finished together with the calling job
        callerContext[Job]?.invokeOnCompletion(SessionCompletionHandler(session, 1))

        return session.uiState
    }

    /**
     * startSession does not use this scope: its collectors run in the caller's context instead.
     */
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext
}
