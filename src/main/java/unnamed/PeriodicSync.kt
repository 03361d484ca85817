/*
 * Serves both as a suspend press handler that forwards to onPress and as a two-step updater. The
 * second invoke launches DelayedUpdate with the interval and waits on awaitSignal, then launches
 * ResultUpdate with the value received, all in provider.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PeriodicSync(
    val provider: CoroutineScope,
    val policy: MutableState<Any?>,
    val sharedFlowEmitter: SharedFlowEmitter
) : suspend (PressGestureScope, Offset) -> Unit {
    constructor(p: CoroutineScope, s: MutableState<Any?>, e: SharedFlowEmitter, c: Any?) : this(p, s, e)
    override suspend fun invoke(p1: PressGestureScope, p2: Offset) = onPress(p1, p2)

    suspend operator fun invoke(lifecycle: DensityDelegate, intervalMs: Long) {
        provider.launch(block = DelayedUpdate(policy, intervalMs, sharedFlowEmitter, null, 5.toByte()))
        // DelayedUpdate is not awaited, so it runs while this waits; ResultUpdate starts only
        // after the signal arrives.
        val sent = lifecycle.awaitSignal()
        provider.launch(block = ResultUpdate(policy, sent, sharedFlowEmitter, null))
    }
}
