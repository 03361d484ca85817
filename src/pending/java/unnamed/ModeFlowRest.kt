package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Split off ModeFlow: its modes other than 1 (collected through ModeCollector, which is in no file),
 * which nothing in the tree builds; the pending OfflineNoPackagesViewModel builds mode 1 only.
 * Same fields and mode as ModeFlow.
 */
class ModeFlowRest(
    private val upstream: kotlinx.coroutines.flow.StateFlow<Any>,
    private val mode: Byte
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val mode = mode.toInt()
        when (mode) {
            2 -> upstream.collect(ModeCollector(collector, 5))
            else -> upstream.collect(ModeCollector(collector, 12))
        }
    }
}
