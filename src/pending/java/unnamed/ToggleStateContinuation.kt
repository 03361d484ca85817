/*
 * Suspending callback for TranslationHistoryViewModel: mode 0 takes a Boolean (any other value
 * throws ClassCastException), stores its negation in isEnabled and calls translateInput when it is
 * true; other modes run the session phase loop.
 */
package unnamed

class ToggleStateContinuation(
    val viewModel: TranslationHistoryViewModel,
    // 0: reacts to a boolean state change, else: runs the session loop
    val mode: Byte
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                val active = value as Boolean
                viewModel.isEnabled = !active
                if (active) {
                    TranslationHistoryViewModel.translateInput(viewModel, 6)
                }
            }
            else -> viewModel.session.runPhaseLoop()
        }
    }
}
