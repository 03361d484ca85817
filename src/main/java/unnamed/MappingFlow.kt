package unnamed

import unnamed.flowc.SourceFlow
import unnamed.flowc.ValueCollector

class MappingFlow(
    val upstream: SourceFlow,
    val mode: Byte
) : CoroutineFlow {
    override suspend fun collect(collector: ValueCollector) {
        // Any mode other than 0 uses TransformFlow, negative values included.
        when (mode.toInt()) {
            0 -> upstream.collect(EmitterSink(collector, 14))
            else -> upstream.collect(TransformFlow(collector, 15))
        }
    }
}
