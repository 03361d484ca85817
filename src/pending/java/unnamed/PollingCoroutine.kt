package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

suspend fun poll(
    enabled: Boolean,
    query: ResourceIdProvider,
    visibleState: ValueSetter,
    latencyState: ValueSetter
) {
    // When disabled, both states are cleared at once without waiting.
    if (!enabled) {
        visibleState.setValue(NoneOption)
        latencyState.setValue(null)
        return
    }
    if (query != HiddenOption) {
        var shownAt = latencyState.getValue() as Long?
        if (shownAt == null) {
            visibleState.setValue(query)
            latencyState.setValue(null)
        } else {
            var now = MathUtils.awaitFrame(DatabaseQueryAction(3.toByte()))
            // Keep the previous state visible for at least 500 ms
            var remaining = 500L - (now - shownAt)
            // Clamping means an older state is replaced at once. For example, a state shown 200 ms
            // ago waits 300 ms more.
            if (remaining < 0L) {
                remaining = 0L
            }
            delay(remaining.milliseconds)
            visibleState.setValue(query)
            latencyState.setValue(null)
        }
    } else {
        visibleState.setValue(NoneOption)
        latencyState.setValue(null)
        delay(300.milliseconds)
        MathUtils.awaitFrame(WhileCollecting(visibleState, 1.toByte()))
        // Stores the frame time that the 500 ms wait above measures from.
        latencyState.setValue(
            MathUtils.awaitFrame(DatabaseQueryAction(3.toByte()))
        )
    }
}
