/*
 * Builds and starts a sloth session for the bouncer, then routes its output back to this
 * middleware. startSession builds the session from the SlothParams and the provider's dependency
 * and config, then starts it in the caller's coroutine context. It then launches three coroutines
 * in that same context: two SessionFlowCollector instances for the controller's states and events
 * (variants 0 and 1) and a PerformerCoroutine for the interactor's commands. The returned
 * SlothSessionStarted holds the data, the interactor and the params.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.common.mvi.Middleware
import com.yandex.passport.common.mvi.MiddlewareFlow
import com.yandex.passport.internal.flags.experiments.SlothSessionBuilder
import com.yandex.passport.internal.methods.performer.PerformerCoroutine
import com.yandex.passport.internal.ui.bouncer.model.BouncerStateHolder
import com.yandex.passport.internal.ui.bouncer.model.SlothSessionParams
import com.yandex.passport.internal.ui.bouncer.model.SlothSessionStarted
import com.yandex.passport.internal.ui.bouncer.model.SlothSessionState
import com.yandex.passport.internal.ui.bouncer.model.sloth.SlothDependenciesProvider
import com.yandex.passport.sloth.data.SlothParams
import com.yandex.passport.sloth.dependencies.SlothDependencies
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.coroutineContext

class SlothSessionMiddleware(
    val sloth: SlothDependenciesProvider,
    val stateHolder: BouncerStateHolder,
) : Middleware {

    override fun handle(actions: MutableSharedFlow): Flow =
        MiddlewareFlow(ActionFlowFilter(actions, 21), this, 12)

    suspend fun startSession(data: SlothParams, params: SlothSessionParams): SlothSessionStarted {
        val setup = SlothSessionBuilder().apply {
            slothData = data
            // The dependency list holds one entry, taken from the provider.
            dependencies = SlothDependencies(arrayOf(sloth.dependencyProvider.dependency).toList())
            config = sloth.configProvider.get()
        }.build().createSession()

        setup.start(coroutineContext)

        val interactor = setup.interactor

        // Потоки сессии собираются в отдельных корутинах текущего контекста.
        CoroutineScope(coroutineContext).launch(
            block = SessionFlowCollector(
                flow = setup.controller.states,
                middleware = this,
                variant = 0,
            )
        )

        // A CoroutineScope built from coroutineContext reuses the caller's Job, so each launch
        // here is a child of the calling coroutine. The children are cancelled with it, and that
        // coroutine does not complete while they run.
        CoroutineScope(coroutineContext).launch(
            block = SessionFlowCollector(
                flow = setup.controller.events,
                middleware = this,
                variant = 1,
            )
        )

        CoroutineScope(coroutineContext).launch(
            block = PerformerCoroutine(
                flowPerformer = interactor.commands(),
                middleware = this,
                variant = 20,
            )
        )

        return SlothSessionStarted(SlothSessionState(data, interactor, params))
    }
}
