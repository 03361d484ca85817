/*
 * Builds a Sloth client from the DI component and the given data, starts it, and wires its output
 * to collectors: states go to SlothStateCollector in mode 0, events go to the same collector in
 * mode 1, and UI results go to a RouterLaunchBlock. The view model also acts as a CoroutineScope
 * backed by viewModelScope.
 */
package com.yandex.passport.internal.ui.sloth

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

internal class SlothViewModel : ViewModel(), CoroutineScope {

    /**
     * Set only by initialize, so reading it earlier throws UninitializedPropertyAccessException;
     * each later initialize call replaces it and launches another three collectors.
     */
    private lateinit var sloth: SlothClient

    val reporter = SlothReportState()

    val stateFlow = MutableSharedFlow<Any>()

    val eventFlow = MutableSharedFlow<Any>()

    suspend fun initialize(params: SlothData): SlothUiData {
        val component = DiComponentHolder.getComponent()
        sloth = SlothConfigBuilder().apply {
            this.data = params
            this.performConfig = component.slothStandalonePerformConfiguration.state()
            this.factory = component.slothDependenciesFactory.state()
        }.build()
            .createClient()
        sloth.start(currentCoroutineContext())

        val states = sloth.output.states
        // The scope wraps the caller's context, so each collector becomes a child of the caller's
        // job and is cancelled with it, not with viewModelScope.
        CoroutineScope(currentCoroutineContext()).launch {
            SlothStateCollector(states, this@SlothViewModel, 0).start()
        }

        val events = sloth.output.events
        CoroutineScope(currentCoroutineContext()).launch {
            SlothStateCollector(events, this@SlothViewModel, 1).start()
        }

        val results = sloth.uiData.results()
        CoroutineScope(currentCoroutineContext()).launch(
            block = RouterLaunchBlock(results, null, this, 6) as suspend CoroutineScope.() -> Unit
        )
        return sloth.uiData
    }

    /**
     * Delegates to viewModelScope, so coroutines launched on the view model itself are cancelled
     * when the view model is cleared.
     */
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext
}
