/*
 * Each collected value is sent into the shared channel tagged with this collector's index, so the
 * receiver can tell which source produced it; the collector then yields once.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import unnamed.flowcombine.DividerHelper
import kotlinx.coroutines.channels.SendChannel
import kotlin.collections.IndexedValue

class SuspendingCollector(
    val upstream: SendChannel<IndexedValue<Any?>>,
    val index: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        upstream.send(IndexedValue(index, value))
        DividerHelper.yieldOnce()
    }
}
