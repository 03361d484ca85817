/*
 * On every collect, starts a new collection of upstream and routes its values through EmitterSink
 * when mode is 0, or through TransformFlow for any other mode.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(
    val upstream: Flow<Any?>,
    val mode: Byte
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode.toInt()) {
            0 -> upstream.collect(EmitterSink(collector, 14))
            else -> upstream.collect(TransformFlow(collector, 15))
        }
    }
}
