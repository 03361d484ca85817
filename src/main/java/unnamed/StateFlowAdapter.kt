/*
 * Exposes a MutableStateFlow as a plain Flow. Each collector is wrapped in one of three sink
 * types, and the action code chooses both the sink class and the integer handed to it. For
 * example, action 6 gives TransformFlow with 25, and any code outside 0–9 gives ValueSink with 11.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.flowsink.ValueSink

class StateFlowAdapter(
    val source: MutableStateFlow<Any>,
    val action: Byte
) : Flow<Any?> {
    /**
     * A StateFlow never completes, so this call only ends by cancellation or by a sink throwing.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (action.toInt()) {
            0 -> source.collect(EmitterSink(collector, 2))
            1 -> source.collect(EmitterSink(collector, 10))
            2 -> source.collect(EmitterSink(collector, 16))
            3 -> source.collect(EmitterSink(collector, 17))
            4 -> source.collect(EmitterSink(collector, 19))
            5 -> source.collect(EmitterSink(collector, 27))
            6 -> source.collect(TransformFlow(collector, 25))
            7 -> source.collect(TransformFlow(collector, 26))
            8 -> source.collect(ValueSink(collector, 7))
            9 -> source.collect(ValueSink(collector, 9))
            else -> source.collect(ValueSink(collector, 11))
        }
    }
}
