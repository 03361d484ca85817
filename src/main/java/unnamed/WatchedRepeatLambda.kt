/*
 * Bridges a record store to a producer channel. It registers an observer that forwards to the
 * scope, adds one copy of the request carrying the given timestamp and duration, and then suspends
 * until the channel closes.
 */
package unnamed

import kotlinx.coroutines.channels.awaitClose

class ObserverLambda(
    private val owner: SuspendingRunner,
    private val request: EventInfo,
    private val delayMs: Long,
    private val timeoutMs: Long
) {
    suspend fun observe(scope: kotlinx.coroutines.channels.ProducerScope<Any?>) {
        val registry = owner.source
        val observer = RecordSaveObserver(scope)
        // The observer is added before the record, so any notification raised by that add has an
        // observer to reach.
        registry.addObserver(observer)
        val events = arrayOfNulls<EventInfo>(1)
        val builder = EventInfo.newBuilder(request)
        builder.timestamp = delayMs
        builder.duration = timeoutMs
        events[0] = builder.build()
        (registry as ListController).addRecords(events)
        // What TaskDispatcher's kind 4 does: removes the observer from the runner's source.
        val closeHandler = { registry.deleteObserver(observer) }
        // awaitClose keeps the producer suspended until the channel is closed or cancelled, then
        // runs the handler.
        scope.awaitClose(closeHandler)
    }
}
