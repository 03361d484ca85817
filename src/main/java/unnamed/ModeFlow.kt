package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ModeFlow(
    private val upstream: kotlinx.coroutines.flow.StateFlow<Any>,
    private val mode: Byte
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val mode = mode.toInt()
        // Mode 1 wraps the collector in TransformFlow, and 2 in ModeCollector. Any other
        // byte value falls through to ModeCollector with 12.
        when (mode) {
            1 -> upstream.collect(TransformFlow(collector, 17))
            // The other modes, which nothing in the tree builds, wait in ModeFlowRest.
            else -> throw IllegalStateException("ModeFlow mode $mode waits in ModeFlowRest")
        }
    }
}
