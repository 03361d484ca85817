/*
 * Runs loadAndRender on the given dispatcher, returning a thrown exception as a failed Result
 * rather than rethrowing it.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AdRequestRunner(
    val dispatcher: CoroutineDispatcher,
    val initiateRequest: ContextReader
) {
    suspend fun execute(): Result<Unit> = withContext(dispatcher) {
        runCatching {
            initiateRequest.loadAndRender()
        }
    }
}
