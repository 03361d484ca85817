/*
 * Runs one of several coroutine bodies for a translate fragment, chosen by the case index fixed at
 * construction. Only cases 2 and 3 read the incoming value. Case 1 relaunches case 0 each time the
 * view lifecycle reaches STARTED, while cases 4 onward gate their flows with flowWithLifecycle.
 * Collecting cases suspend until their flow ends or the coroutine is cancelled.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.yandex.translate.ui.fragment.translate.RedesignedTranslateFragment

// Coroutine bodies run for RedesignedTranslateFragment; caseIndex selects which one.
class TranslateFragmentCoroutine2(
    private val fragment: RedesignedTranslateFragment,
    private val caseIndex: Byte
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        // Any index outside 0 to 6, negative ones included, falls through to the history-flow
        // collection.
        return when (caseIndex.toInt()) {
            0 -> {
                val flow = fragment.getHomeViewModel().statusFlow
                flow.collect(MutableCollector(fragment, 0))
            }
            1 -> {
                // A fresh case-0 body starts on each entry into STARTED and is cancelled when the
                // view drops below it; this call suspends until the lifecycle is destroyed.
                fragment.viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    TranslateFragmentCoroutine2(fragment, 0)
                )
                Unit
            }
            2 -> {
                // A null or non-Boolean value makes this cast throw.
                val finished = value as Boolean
                val viewModel = fragment.getTranslateViewModel()
                // Only react to the transition from a known "not finished" state to finished.
                val becameFinished = viewModel.isFinish == false && finished
                // Stored before the check so the next call compares against this value.
                viewModel.isFinish = finished
                if (becameFinished && !viewModel.session.holder.value.isActive()) {
                    viewModel.update()
                }
                Unit
            }
            3 -> {
                val enabled = value as Boolean
                // A false value does nothing, so the reset and hiding happen only on true.
                if (enabled) {
                    fragment.actionHandler.handle(TranslatorResetAction.INSTANCE)
                    fragment.mainViewModel.isShown.value = false
                }
                Unit
            }
            4 -> {
                val flow = fragment.getHomeViewModel().updatesFlow
                // Collection stops below STARTED and restarts from the flow when the view is
                // started again.
                flow.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect(EventCollector(fragment, 0))
                Unit
            }
            5 -> {
                val flow = fragment.getTranslateViewModel().statusFlow
                flow.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect(EventCollector(fragment, 1))
                Unit
            }
            6 -> {
                val flow = fragment.getLanguageViewModel().selectedFlow
                flow.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect(MutableCollector(fragment, 1))
                Unit
            }
            else -> {
                val flow = fragment.getLanguageViewModel().historyFlow
                flow.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect(MutableCollector(fragment, 2))
                Unit
            }
        }
    }
}
