package unnamed.sslam

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * unnamed.ContinuationLambda calls SessionManager.refresh as compiled code does: with the lambda as
 * its continuation, getting COROUTINE_SUSPENDED or the result back.
 */
fun unnamed.SessionManager.refresh(continuation: Continuation<Any?>): Any? {
    val block: suspend () -> Boolean = { refresh() }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * What unnamed.ContinuationLambda's phase 1 runs as SessionManager.pendingJob: its result is awaited
 * as the Boolean of a start attempt (isAccountActive), which refresh gives.
 */
fun unnamed.SessionManager.fetch(continuation: Continuation<Any?>): Any? {
    val block: suspend () -> Boolean = { refresh() }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}
