/*
 * Mode 0 initializes the activity's view model with the host params and passes the UI data to the
 * auth SDK controller; any other mode runs BouncerScopeBlock with the activity.
 */
package com.yandex.passport.internal.ui.sloth.authsdk

import com.yandex.passport.internal.ui.bouncer.BouncerScopeBlock
import com.yandex.passport.sloth.ui.SlothUiDataCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class AuthSdkSlothCoroutine(
    private val mode: Byte,
    private val activity: AuthSdkSlothActivity,
) {
    suspend fun start() {
        if (mode == 0.toByte()) {
            val params = activity.host.params
            val data = activity.viewModel.value.initialize(params)
            activity.host.ui.content.authSdkController.handle(SlothUiDataCommand(data))
        } else {
            // coroutineScope suspends until all coroutines started by the block have finished.
            coroutineScope(BouncerScopeBlock(11, null, activity) as suspend CoroutineScope.() -> Unit)
        }
    }
}
