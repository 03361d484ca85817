/*
 * Builds a SearchRequest from block, repository and the two flags, then runs it through
 * repository.execute. The execute result is returned directly, or, after a suspension, as the
 * result delivered on resume.
 */
package unnamed

class RequestSuspendLambda(
    completion: Continuation?,
    val block: Function1,
    val repository: RequestRepository,
    val forceRefresh: Boolean,
    val retryOnError: Boolean,
) : SuspendLambda(2, completion), Function2 {
    var resumed: Boolean = false

    override fun create(value: Any?, completion: Continuation): Continuation {
        return RequestSuspendLambda(
            completion,
            this.block,
            this.repository,
            this.forceRefresh,
            this.retryOnError,
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope3, p2 as Continuation) as RequestSuspendLambda).invokeSuspend(
            JsonType.INSTANCE
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (this.resumed) {
            ResultKt.throwOnFailure(result)
            // On resume the result is the value execute produced, returned after any failure is
            // rethrown.
            return result
        }

        ResultKt.throwOnFailure(result)
        // SearchRequest takes retryOnError before forceRefresh, the reverse of this constructor's
        // order.
        val request = SearchRequest(
            null,
            this.block,
            this.repository,
            this.retryOnError,
            this.forceRefresh,
        )

        // Set before execute, so that the continuation's re-entry takes the early return.
        this.resumed = true
        val b2 = this.repository.execute(this.forceRefresh, request, this)
        val aVar = CoroutineSingletons.COROUTINE_SUSPENDED
        return if (b2 === aVar) aVar else b2
    }
}
