package unnamed

/**
 * Split off MappedFlow: its kind 0 (values mapped through StateMappingCollector), which nothing in
 * the tree builds; it pulled StateMappingCollector into the start. Same fields and kind as MappedFlow.
 */
internal class MappedFlowRest(
    val upstream: CoroutineFlow,
    val migrationModule: MigrationModule,
    val flowKind: Byte,
) : CoroutineFlow {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        when (flowKind.toInt()) {
            0 -> upstream.collect(StateMappingCollector(collector, migrationModule, 10))
            else -> throw IllegalStateException("MappedFlowRest holds MappedFlow kind 0 only")
        }
    }
}
