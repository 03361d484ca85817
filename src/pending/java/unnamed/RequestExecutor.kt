/*
 * Runs requests built on a RequestRepository. executeRequest hands a RequestLambda to pv8.c0 with
 * the dispatcher. executeWrapped runs a ScopedRequestLambda through yv2.a0 and unwraps its
 * Outcome, turning any failure into a START-phase error.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

import kotlin.coroutines.coroutineContext

public class RequestExecutor(
  public val repository: RequestRepository,
  public val dispatcher: CoroutineDispatcher,
) {
  public suspend fun executeRequest(sessionId: String?, cm: Account2): t5c<Any?> = pv8.c0(dispatcher,
      RequestLambda(this, sessionId, cm, null, 0))

  public suspend fun executeWrapped(request: ListRequest): ListResult? {
    return try {
      yv2.a0(ScopedRequestLambda(request, 5)) as Outcome
    } catch (e: Exception) {
      sv2.s(coroutineContext)
      throw PhaseErrors.wrap(Phase.START, e)
    }.let {
      // Success yields its value as a ListResult, while Failure throws PhaseException for START
      // with no cause attached.
      when (it) {
        is Success<*> -> it.value as ListResult
        is Failure -> throw PhaseException(Phase.START, null)
        else -> {
          ErrorReporter.unreachable()
          null
        }
      }
    }
  }
}
