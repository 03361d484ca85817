package unnamed

import java.util.concurrent.atomic.AtomicInteger
import unnamed.flowc.SourceFlow
import unnamed.flowcombine.ResultChannel
import unnamed.SuspendingCollector as IndexedChannelCollector

class ConcurrentFlowCollector(
    private val flows: Array<out SourceFlow>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val completion: ResultChannel,
) {
    suspend fun collect() {
        // The counter is decremented in finally, so a source that throws still counts as finished
        // and the channel still closes.
        try {
            val flow = flows[index]
            flow.collect(IndexedChannelCollector(completion, index))
        } finally {
            // The last collector to finish closes the shared channel.
            if (remaining.decrementAndGet() == 0) {
                completion.close(null)
            }
        }
    }
}
