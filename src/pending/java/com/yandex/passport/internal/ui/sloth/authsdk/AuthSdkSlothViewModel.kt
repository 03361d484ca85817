/*
 * Auth SDK variant of the Sloth view model: initialize builds a client from the DI component and
 * params, starts it, and launches three coroutines on the caller's context, one each for output
 * states, output events and UI results.
 */
package com.yandex.passport.internal.ui.sloth.authsdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.di.DiComponentHolder
import com.yandex.passport.internal.flags.experiments.SlothConfigBuilder
import com.yandex.passport.internal.report.SlothReportState
import com.yandex.passport.internal.ui.router.RouterLaunchBlock
import com.yandex.passport.sloth.SlothClient
import com.yandex.passport.sloth.data.SlothData
import com.yandex.passport.sloth.ui.SlothUiData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class AuthSdkSlothViewModel : ViewModel(), CoroutineScope {

    private val reporter: SlothReportState = SlothReportState()

    /**
     * Assigned only in initialize, so reading it first throws; calling initialize again replaces
     * it and launches another set of collectors.
     */
    private lateinit var client: SlothClient
    val stateFlow = MutableSharedFlow<Any>()
    val eventFlow = MutableSharedFlow<Any>()

    suspend fun initialize(params: SlothData): SlothUiData {
        val diComponent = DiComponentHolder.getComponent()
        val builder = SlothConfigBuilder().apply {
            this.data = params
            this.performConfig = diComponent.slothStandalonePerformConfiguration.state()
            this.factory = diComponent.slothDependenciesFactory.state()
        }
        client = builder.build()
            .createClient()
        // The collectors subscribe after start, once their coroutines run, so values emitted
        // before then reach them only if the flow replays them.
        client.start(currentCoroutineContext())

        val states = client.output.states
        // Wrapping the caller's context makes the collector a child of the caller's job, which
        // ties its lifetime to that job rather than to viewModelScope.
        CoroutineScope(currentCoroutineContext()).launch {
            AuthSdkSlothStateCollector(
                mode = 0,
                flow = states,
                viewModel = this@AuthSdkSlothViewModel
            ).start()
        }

        val events = client.output.events
        CoroutineScope(currentCoroutineContext()).launch {
            // Events reuse the state collector and are distinguished from states only by mode 1.
            AuthSdkSlothStateCollector(
                mode = 1,
                flow = events,
                viewModel = this@AuthSdkSlothViewModel
            ).start()
        }

        val results = client.uiData.results()
        CoroutineScope(currentCoroutineContext()).launch(
            block = RouterLaunchBlock(results, null, this, 8) as suspend CoroutineScope.() -> Unit
        )
        return client.uiData
    }

    /**
     * Backed by viewModelScope, so work launched on the view model is cancelled when the view
     * model is cleared.
     */
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext
}
