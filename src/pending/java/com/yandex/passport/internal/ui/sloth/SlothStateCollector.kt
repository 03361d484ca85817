/*
 * Feeds every value from a shared flow into a SlothStateHandler built from the view model and
 * mode; start suspends until it is cancelled.
 */
package com.yandex.passport.internal.ui.sloth

import kotlinx.coroutines.flow.MutableSharedFlow

internal class SlothStateCollector(
    private val flow: MutableSharedFlow<Any>, private val viewModel: SlothViewModel, private val mode: Byte
) {
    suspend fun start(): Nothing = flow.collect(SlothStateHandler(viewModel, mode))
}
