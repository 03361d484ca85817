/*
 * Collects one flow from a shared array into a channel, tagging each value with this collector's
 * index, so several collectors can merge their flows. A shared counter tracks the collectors still
 * running.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import unnamed.SuspendingCollector as IndexedChannelCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.SendChannel

class ConcurrentFlowCollector(
    private val flows: Array<out Flow<Any?>>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val completion: SendChannel<IndexedValue<Any?>>,
) {
    suspend fun collect() {
        try {
            val flow = flows[index]
            flow.collect(IndexedChannelCollector(completion, index))
        } finally {
            // The last collector to finish closes the shared channel.
            if (remaining.decrementAndGet() == 0) {
                // Closing with a null cause ends the channel normally even when collection threw;
                // that exception still propagates out of the finally block.
                completion.close(null)
            }
        }
    }
}
