/*
 * Moves a ScrollState to a position, instantly for kind 0 or 1 and animated for any other kind,
 * then runs action after the scroll call returns.
 */
package unnamed

suspend fun repeatBlockLambda(kind: Byte, times: Int, timer: androidx.compose.foundation.ScrollState, action: () -> Unit) {
    when (kind.toInt()) {
        0, 1 -> {
            // Zero is skipped here but not in the animated branch: times 0 with kind 2 still
            // animates to 0 and runs action.
            if (times <= 0) return
            timer.scrollTo(times)
            action()
        }
        else -> {
            if (times < 0) return
            androidx.compose.foundation.ScrollState.Companion
            timer.animateScrollTo(times)
            action()
        }
    }
}
