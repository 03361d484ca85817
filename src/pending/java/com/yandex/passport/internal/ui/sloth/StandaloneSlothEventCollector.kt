/*
 * Collects the given flow and passes each value to a StandaloneSlothEventHandler built from the
 * activity, reporter and mode.
 */
package com.yandex.passport.internal.ui.sloth

import com.yandex.passport.internal.report.reporters.SlothReporter
import kotlinx.coroutines.flow.Flow

internal class StandaloneSlothEventCollector(
    private val mode: Byte,
    private val flow: Flow<Any>,
    private val activity: StandaloneSlothActivity,
    private val reporter: SlothReporter,
) {
    /**
     * Returns only when the flow completes, and any exception from the flow or the handler
     * propagates to the caller.
     */
    suspend fun start() {
        flow.collect(
            StandaloneSlothEventHandler(
                activity,
                reporter,
                mode,
            )
        )
    }
}
