package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The two launches of PeriodicSync (a text field's press handler): the press when the pointer goes
// down, then its end once the release is known. The press in flight is kept in policy; the events
// go on the interaction source's flow as the library's press interactions, which is what the
// collectors of that flow (DispatchCollector) read.

/**
 * PeriodicSync's first launch (kind 5, the only kind the tree builds): a press at the packed
 * offset. A press still held in policy, whose end was never sent, is cancelled first; the new press
 * is emitted and kept in policy.
 */
class DelayedUpdate(
    private val policy: MutableState<Any?>,
    private val offset: Long,
    private val emitter: SharedFlowEmitter,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 5.toByte()) {
            throw UnsupportedOperationException("DelayedUpdate kind $kind: nothing in the tree builds it")
        }
        val old = policy.value as PressInteraction.Press?
        if (old != null) {
            emitter.flow.emit(PressInteraction.Cancel(old))
            policy.value = null
        }
        val press = PressInteraction.Press(Offset(offset))
        emitter.flow.emit(press)
        policy.value = press
    }
}

/**
 * PeriodicSync's second launch: the held press ends as a release when the pointer went up (sent)
 * and as a cancel otherwise; policy is cleared. Nothing is sent when no press is held.
 */
class ResultUpdate(
    private val policy: MutableState<Any?>,
    private val sent: Boolean,
    private val emitter: SharedFlowEmitter,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val press = policy.value as PressInteraction.Press?
        if (press != null) {
            val end = if (sent) PressInteraction.Release(press) else PressInteraction.Cancel(press)
            emitter.flow.emit(end)
            policy.value = null
        }
    }
}

/**
 * PeriodicSync as the onPress block detectTapAndPress runs (PointerGestureHandler builds it with
 * no continuation): the same steps as its invoke, the release awaited through the library's press
 * scope.
 */
internal suspend fun PeriodicSync.onPress(scope: PressGestureScope, offset: Offset) {
    provider.launch(block = DelayedUpdate(policy, offset.packedValue, sharedFlowEmitter, null, 5.toByte()))
    val sent = scope.tryAwaitRelease()
    provider.launch(block = ResultUpdate(policy, sent, sharedFlowEmitter, null))
}
