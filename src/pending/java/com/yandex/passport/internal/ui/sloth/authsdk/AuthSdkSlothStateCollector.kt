/*
 * Passes each value of the shared flow to an AuthSdkSlothStateHandler built from the view model
 * and mode.
 */
package com.yandex.passport.internal.ui.sloth.authsdk

import kotlinx.coroutines.flow.MutableSharedFlow

internal class AuthSdkSlothStateCollector(
    private val mode: Byte,
    private val flow: MutableSharedFlow<Any>,
    private val viewModel: AuthSdkSlothViewModel,
) {
    /**
     * A shared flow never completes, so start never returns normally and ends only by cancellation
     * or an exception.
     */
    suspend fun start() {
        flow.collect(AuthSdkSlothStateHandler(viewModel, mode))
    }
}
