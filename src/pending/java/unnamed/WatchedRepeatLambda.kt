package unnamed

class ObserverLambda(
    private val owner: SuspendingRunner,
    private val request: EventInfo,
    private val delayMs: Long,
    private val timeoutMs: Long
) {
    suspend fun observe(scope: EmitterScope) {
        val registry = owner.source
        val observer = StateListener(owner, scope, 6)
        // The observer is registered before the request is submitted, so nothing from this
        // submission arrives unobserved.
        registry.addObserver(observer)
        val events = arrayOfNulls<EventInfo>(1)
        val builder = EventInfo.newBuilder(request)
        builder.timestamp = delayMs
        builder.duration = timeoutMs
        events[0] = builder.build()
        (registry as ListController).submit(events)
        val closeHandler = TaskDispatcher(owner, observer, 4)
        // Keeps the scope open until it closes; closeHandler receives the observer added above.
        ComposerUpdater.awaitClosed(scope, closeHandler)
    }
}
