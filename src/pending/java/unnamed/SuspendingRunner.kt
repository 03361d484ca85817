package unnamed

class SuspendingRunner(private val source: ObserverRegistry) {

    suspend fun runSuspending(
        callback: RecordEntity,
        initialPosition: Long,
        width: Long
    ) {
        val lambda = ComposableLambdas.create {
            source.observe(callback, initialPosition, width)
        }

        LayoutStrategy.await(lambda)
    }

}
