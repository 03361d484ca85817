/*
 * Suspending emit callback over a TranslationHistorySourceHolder. Mode 0 takes a Boolean and
 * forwards either the repository's items flow or a ValueFlow of DefaultState. Any other mode takes
 * a set of item ids, maps each item's updates through ItemStateMapper, combines the resulting
 * flows and emits what cq6.c returns for them together with a fresh mode-0 instance.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class TranslationCollectContinuation(
    val sourceHolder: TranslationHistorySourceHolder,
    // 0: switches between the history source and a default value, else: combines the item flows
    val mode: Byte
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (mode.toInt()) {
            0 -> {
                val source: Flow<Any?> = if (value as Boolean) {
                    sourceHolder.repository.itemsFlow
                } else {
                    ValueFlow(DefaultState, 3)
                }
                // emitAll suspends until the chosen source completes, so a source that never ends
                // keeps this call running.
                collector.emitAll(source)
            }
            else -> {
                // Any value other than a Set throws ClassCastException here; the array of flows
                // follows the set's iteration order.
                val items = value as Set<TranslationHistoryItemId>
                val itemFlows: List<Flow<Any?>> = items.map { item ->
                    TransformedFlow(item.updates, ItemStateMapper(2, null, 1))
                }
                val flowArray = itemFlows.toList().toTypedArray<Flow<Any?>>()
                val combined = cq6.c(
                    ya3.y(CombinedFlow(flowArray, sourceHolder, 26)),
                    TranslationCollectContinuation(sourceHolder, 0)
                )
                collector.emitAll(combined)
            }
        }
    }
}
