/*
 * Collects one session flow into a PlusDevicesStateFlowCollector. It passes along the DI
 * component, the optional plus devices data, the session view model and the variant that tells the
 * events collector from the commands collector.
 */
package com.yandex.passport.internal.ui.sloth.plusdevices

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.sloth.data.ManagingPlusDevices

import unnamed.CoroutineScope
import unnamed.MutableSharedFlow

class PlusDevicesStateCollector(
    val flow: MutableSharedFlow<*>,
    val component: PassportProcessGlobalComponent,
    val plusDevices: ManagingPlusDevices?,
    val viewModel: PlusDevicesSessionViewModel,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(PlusDevicesStateFlowCollector(component, plusDevices, viewModel, variant))
    }
}
