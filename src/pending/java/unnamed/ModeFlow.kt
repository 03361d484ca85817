package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ModeFlow(
    private val upstream: kotlinx.coroutines.flow.StateFlow<Any>,
    private val mode: Byte
) : Lifecycle2 {

    override suspend fun collect(collector: FlowCollector<Any>) {
        val mode = mode.toInt()
        // Mode 1 wraps the collector in TransformFlow, and 2 in ModeCollector. Any other
        // byte value falls through to ModeCollector with 12.
        when (mode) {
            1 -> upstream.collect(TransformFlow(collector, 17))
            2 -> upstream.collect(ModeCollector(collector, 5))
            else -> upstream.collect(ModeCollector(collector, 12))
        }
    }
}
