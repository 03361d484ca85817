/*
 * Drives the standalone Sloth screen in one of two modes: mode 0 initializes the activity's view
 * model with the host params and hands the resulting UI data to the standalone controller, while
 * any other mode runs StandaloneSlothScopeBlock inside coroutineScope.
 */
package com.yandex.passport.internal.ui.sloth

import com.yandex.passport.sloth.ui.SlothUiDataCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class StandaloneSlothCoroutine(
    private val mode: Byte,
    private val activity: StandaloneSlothActivity,
) {
    suspend fun start() {
        if (mode == 0.toByte()) {
            val data = activity.viewModel.value.initialize(activity.host.params)
            activity.host.ui.content.standaloneController.handle(SlothUiDataCommand(data))
        } else {
            // coroutineScope returns only after every coroutine the block starts has finished.
            coroutineScope(StandaloneSlothScopeBlock(activity, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
