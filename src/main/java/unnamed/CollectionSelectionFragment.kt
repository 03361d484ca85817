/*
 * Shows the collection-selection Compose screen and links two view-model flows to the view
 * lifecycle. State updates only log a warning for the extra mode. Tooltip events are forwarded to
 * a controller bound to the view. Cancelling the dialog reopens the selection through the view
 * model.
 */
package unnamed

import android.content.DialogInterface
import androidx.compose.ui.platform.ComposeView
import timber.log.Timber
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class CollectionSelectionFragment : ComposeFragment() {

    override fun setContent(view: ComposeView, d: CollectionSelectionViewModel) {
        // This one controller is shared by every tooltip event collected below.
        val tooltipController = TooltipController(view)
        val syncStateFlow = d.syncStateFlow
        val stateOwner = viewLifecycleHolder()
        // The holder is initialized before its lifecycleRegistry is passed to flowWithLifecycle.
        stateOwner.initialize()
        // Collection runs only while the view lifecycle is at least STARTED. Each value is cast to
        // CollectionSelectionState, so any other type throws ClassCastException.
        syncStateFlow
            .flowWithLifecycle(stateOwner.lifecycleRegistry, Lifecycle.State.STARTED)
            .toFlow()
            .map { it as CollectionSelectionState }
            .onEach { state ->
                if (state.currentCollectionSelection is CollectionSelection.CollectionSelectionExtraMode) {
                    Timber.w("Wrong mode")
                }
            }
            .launchIn(viewLifecycleHolder().lifecycleScope)
        val actionEventsFlow = d.actionEventsFlow
        val eventOwner = viewLifecycleHolder()
        eventOwner.initialize()
        // Only MdcTooltip events pass the filter, and each one runs against the shared tooltip
        // controller.
        actionEventsFlow
            .flowWithLifecycle(eventOwner.lifecycleRegistry, Lifecycle.State.STARTED)
            .filterInstance<MdcTooltip>()
            .onEach { event ->
                event.run(tooltipController)
            }
            .launchIn(viewLifecycleHolder().lifecycleScope)
        view.setContent {
            CollectionSelection(viewModel = d)
        }
    }

    /**
     * Cancelling reopens the selection instead of leaving it closed.
     */
    override fun onCancel(dialog: DialogInterface) {
        obtainViewModel().openCollectionSelection()
    }
}
