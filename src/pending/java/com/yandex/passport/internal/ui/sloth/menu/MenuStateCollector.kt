package com.yandex.passport.internal.ui.sloth.menu

import unnamed.CoroutineScope
import unnamed.MutableSharedFlow

/**
 * Collects [flow] into the [viewModel]; [variant] selects which of the view model's handlers receives the values.
 */
class MenuStateCollector(
    val flow: MutableSharedFlow<*>,
    val viewModel: MenuViewModel,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * A shared flow never completes, so this collect returns only when the launching job is
     * cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(MenuFlowCollector(viewModel, variant))
    }
}
