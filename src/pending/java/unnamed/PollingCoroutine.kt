/*
 * Sets what a state pair shows. When disabled or given HiddenOption, the visible value is cleared.
 * Otherwise the query is shown, after a wait if needed so the earlier state stays visible at least
 * 500 ms. latencyState holds the awaitFrame value taken when the hidden state was entered.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

suspend fun poll(
    enabled: Boolean,
    query: ResourceIdProvider,
    visibleState: MutableState<Any?>,
    latencyState: MutableState<Any?>
) {
    if (!enabled) {
        visibleState.value = NoneOption
        latencyState.value = null
        return
    }
    if (query != HiddenOption) {
        // A null value means no earlier time is recorded, so the query is shown at once without
        // waiting.
        var shownAt = latencyState.value as Long?
        if (shownAt == null) {
            visibleState.value = query
            latencyState.value = null
        } else {
            var now = MathUtils.awaitFrame(DatabaseQueryAction(3.toByte()))
            // Keep the previous state visible for at least 500 ms
            var remaining = 500L - (now - shownAt)
            // For example, a value recorded at 1000 and now at 1200 gives a 300 ms wait; now at
            // 1700 gives -200, which becomes 0, so the delay returns at once.
            if (remaining < 0L) {
                remaining = 0L
            }
            delay(remaining.milliseconds)
            visibleState.value = query
            latencyState.value = null
        }
    } else {
        visibleState.value = NoneOption
        latencyState.value = null
        delay(300.milliseconds)
        MathUtils.awaitFrame(WhileCollecting(visibleState, 1.toByte()))
        latencyState.value = (
            MathUtils.awaitFrame(DatabaseQueryAction(3.toByte()))
        )
    }
}
