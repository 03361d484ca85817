package unnamed

class SuspendingRunner(@JvmField val source: ObserverRegistry) {

    suspend fun runSuspending(
        callback: EventInfo,
        initialPosition: Long,
        width: Long
    ) {
        val lambda = kotlinx.coroutines.flow.callbackFlow<Any?> {
            ObserverLambda(this@SuspendingRunner, callback, initialPosition, width).observe(this)
        }

        // GUESS: the wait (a helper of the lost name LayoutStrategy.await) collects the flow until
        // RecordSaveObserver closes it once the record is saved.
        lambda.collect {}
    }

}
