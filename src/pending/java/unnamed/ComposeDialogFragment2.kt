/*
 * A fragment that reports submenu 2 as opened, collects the view model's sync state while its view
 * is started, and fills the Compose view with the submenu content. Cancelling reports the submenu
 * close and resets the view model state.
 */
package unnamed

import android.content.DialogInterface

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn

class ComposeDialogFragment2 : ComposeFragment() {
    override fun setContent(view: ComposeView, d: CollectionSelectionViewModel) {
        d.reportSubmenuOpen(2)
        val syncState = d.syncStateFlow
        val lifecycleOwner = viewLifecycleOwner
        // The sync flow is collected only while the view lifecycle is at least STARTED and pauses
        // when it drops below.
        val stateFlow = FlowOperators.distinct(
            syncState.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        )
        val mappedFlow = DerivedFlow(stateFlow, 25.toByte())
        // launchIn on the view's lifecycle scope cancels this collection once the view is
        // destroyed.
        TransformingFlow(mappedFlow, FragmentFlowAction(4.toByte(), null, this), 2.toByte())
            .launchIn(viewLifecycleOwner.lifecycleScope)
        view.setContent {
            SubmenuContent(d)
        }
        return
    }

    override fun onCancel(di: DialogInterface) {
        val e = obtainViewModel()
        (e.clientProvider as ContributionEventReporter).reportCollectionSubmenuClose(2, 1)
        e.resetState()
        return
    }
}
