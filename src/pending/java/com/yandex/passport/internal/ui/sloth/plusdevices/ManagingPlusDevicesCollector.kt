/*
 * Runs one of three jobs for the plus devices activity, chosen by variant. Variant 0 starts a
 * session from the screen's params and passes its UI state to the screen controller as
 * ShowSlothUi. Variant 1 runs a bouncer block inside coroutineScope. Any other value forwards the
 * menu view model's events to a compose collector.
 */
package com.yandex.passport.internal.ui.sloth.plusdevices

import com.yandex.passport.common.ui.compose.ComposeFlowCollector
import com.yandex.passport.internal.ui.bouncer.BouncerSuspendBlock
import com.yandex.passport.sloth.ui.ShowSlothUi

import unnamed.CoroutineScope
import unnamed.coroutineScope

class ManagingPlusDevicesCollector(
    val activity: ManagingPlusDevicesSlothActivity,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                val uiState = activity.menuViewModel.startSession(activity.slothScreen.params)
                activity.slothScreen.ui.components.controller.handle(ShowSlothUi(uiState))
            }

            1 -> coroutineScope(BouncerSuspendBlock(15, null, activity))

            else -> activity.menuViewModel.eventFlow.collect(ComposeFlowCollector(activity, 10))
        }
    }
}
