/*
 * Two suspend helpers wait out a delay and then act. One emits PingSignal into the monitor's
 * channel, and the other fails the scope's pending continuation with a TimeoutError.
 */
package unnamed

suspend fun sendPingAfterDelay(monitor: SharedTimelinePingMonitor, targetTime: Long) {
    val currentTime = monitor.clock.invoke()
    // A target time already in the past gives zero, so the ping is emitted at once.
    val delayMs = (targetTime - currentTime).coerceAtLeast(0L)
    kotlinx.coroutines.delay(delayMs)
    monitor.channel.emit(PingSignal)
}

// Waits until the target time in two steps, then fails the pending continuation.
suspend fun failAfterDelay(scope: CoroutineScope2, targetTime: Long) {
    val warningDelay = targetTime - 8L
    kotlinx.coroutines.delay(warningDelay)
    kotlinx.coroutines.delay(8L)
    val cancellableContinuation = scope.cancellable
    if (cancellableContinuation != null) {
        val timeoutException = TimeoutError(targetTime)
        cancellableContinuation.resumeWith(Result.failure(timeoutException))
    }
}
