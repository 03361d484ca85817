/*
 * Fetches from source and turns any thrown failure into an ErrorWithCause holding the retry
 * counter's current count, always pairing the result with true.
 */
package unnamed

suspend fun tryCallLambda(source: ChainedRequest): Pair2<IndexedBase, Boolean> {
    val result: IndexedBase = try {
        source.fetch(true) as IndexedBase
    } catch (failure: Throwable) {
        val counter = source.retryCounter()
        val count = counter.getCount()
        ErrorWithCause(count, failure)
    }
    return Pair2(result, true)
}
