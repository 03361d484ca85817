/*
 * Wraps an upstream flow so that each collection goes through a collector picked by flowKind: 0
 * selects StateMappingCollector, any other value selects DispatchCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class MappedFlow(
    val upstream: Flow<Any?>,
    val migrationModule: MigrationModule,
    val flowKind: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        when (flowKind.toInt()) {
            0 -> upstream.collect(StateMappingCollector(collector, migrationModule, 10))
            else -> upstream.collect(DispatchCollector(collector, migrationModule, 27))
        }
    }
}
