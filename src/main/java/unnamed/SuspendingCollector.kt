package unnamed

import kotlinx.coroutines.flow.FlowCollector as ValueCollector
import unnamed.flowcombine.DividerHelper
import kotlin.collections.IndexedValue as IndexedItem
import kotlinx.coroutines.channels.SendChannel
import kotlin.collections.IndexedValue

class SuspendingCollector(
    val upstream: SendChannel<IndexedValue<Any?>>,
    val index: Int,
) : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each value carries this collector's index, and every send is followed by one yield.
        upstream.send(IndexedItem(index, value))
        DividerHelper.yieldOnce()
    }
}
