package com.yandex.passport.internal.ui.sloth

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each value of a sign-in session's stream on to the view model: mode 0 to its state flow,
 * mode 1 to its event flow.
 */
internal class SlothStateHandler(
    private val viewModel: SlothViewModel,
    private val mode: Byte,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (mode == 0.toByte()) {
            viewModel.stateFlow.emit(value)
        } else {
            viewModel.eventFlow.emit(value)
        }
    }
}
