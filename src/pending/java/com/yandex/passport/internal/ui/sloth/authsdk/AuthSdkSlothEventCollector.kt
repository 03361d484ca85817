/*
 * Collects the flow and passes each value to an AuthSdkSlothEventHandler built from the activity,
 * reporter and mode.
 */
package com.yandex.passport.internal.ui.sloth.authsdk

import com.yandex.passport.internal.report.reporters.SlothReporter
import kotlinx.coroutines.flow.Flow

internal class AuthSdkSlothEventCollector(
    private val mode: Byte,
    private val flow: Flow<Any>,
    private val activity: AuthSdkSlothActivity,
    private val reporter: SlothReporter,
) {
    /**
     * Returns only if the flow completes, and rethrows any exception from the flow or the handler.
     */
    suspend fun start() {
        flow.collect(
            AuthSdkSlothEventHandler(
                activity,
                reporter,
                mode,
            )
        )
    }
}
