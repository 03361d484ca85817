package unnamed

import androidx.compose.foundation.ScrollState as ListPositionState

suspend fun repeatBlockLambda(kind: Byte, times: Int, timer: ListPositionState, action: () -> Unit) {
    // Kinds 0 and 1 jump and ignore zero; other kinds animate, zero included.
    when (kind.toInt()) {
        0, 1 -> {
            if (times <= 0) return
            ListPositionState.scrollTo(timer, times)
            action()
        }
        else -> {
            if (times < 0) return
            ListPositionState.Companion
            timer.animateScrollTo(times)
            action()
        }
    }
}
