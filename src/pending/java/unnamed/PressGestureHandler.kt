/*
 * Pointer input loop for a press effect. Each round suspends in a LoadingStateContinuation until
 * it gets a pressed result, then animates gestureState's target toward 1 or 0 across size.width.
 * On a press it runs onPressAction and waits for pressedFlag to become false. Each round, and any
 * exit from the loop, resets the target to 0 and isPressed to false.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive

internal class PressGestureHandler(
    private val enabled: Boolean,
    private val gestureState: Lodashkt,
    private val hostView: View,
    private val isPressed: MutableState<Any?>,
    private val onPressAction: MutableState<Any?>,
    private val pressedFlag: MutableState<Any?>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // A disabled handler returns at once without touching gestureState or isPressed.
        if (!enabled) return
        try {
            while (currentCoroutineContext().isActive) {
                val pressed = awaitPointerEventScope(
                    LoadingStateContinuation(
                        gestureState = gestureState,
                        hostView = hostView,
                        isPressed = isPressed
                    )
                )
                val targetProgress = if (pressed) 1f else 0f
                animateProgress(
                    gestureState.getTarget(),
                    targetProgress,
                    size.width,
                    PressAnimationStep(gestureState)
                )
                if (pressed) {
                    (onPressAction.value as () -> Unit)()
                    // Resumes only when the value is exactly false; a value of null or true keeps
                    // it waiting.
                    snapshotFlow { pressedFlag.value }.first { it == false }
                }
                gestureState.setTarget(0f)
                isPressed.value = false
            }
        } finally {
            // Runs on cancellation as well, so the state is not left pressed.
            gestureState.setTarget(0f)
            isPressed.value = false
        }
    }
}
