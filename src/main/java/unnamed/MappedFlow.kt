package unnamed

class MappedFlow(
    val upstream: CoroutineFlow,
    val migrationModule: MigrationModule,
    val flowKind: Byte,
) : CoroutineFlow {
    /**
     * flowKind 0 maps values through StateMappingCollector. Any other value wraps the collector in
     * DispatchCollector instead.
     * Nothing in the tree builds kind 0; its body waits in MappedFlowRest.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        when (flowKind.toInt()) {
            0 -> throw IllegalStateException("MappedFlow kind 0 waits in MappedFlowRest")
            else -> upstream.collect(DispatchCollector(collector, migrationModule, 27))
        }
    }
}
