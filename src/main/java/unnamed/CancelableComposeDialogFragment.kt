/*
 * Shows the collection dialog as a Compose bottom sheet and dismisses itself once the view model's
 * menu state becomes CLOSED. Cancelling the sheet reports the close to analytics and then asks the
 * view model to close the collection.
 */
package unnamed

import android.content.DialogInterface
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CancelableComposeDialogFragment : BaseBottomSheetFragment() {

    private val viewModel: CollectionViewModel by lazy(LazyThreadSafetyMode.NONE) { resolveCollectionViewModel(this) }

    override fun setupContent(composeView: ComposeView) {
        // Collection pauses below STARTED, resumes with the view lifecycle, and ends when the view
        // is destroyed.
        viewModel
            .menu
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                if (it == CollectionStateType.CLOSED) dismiss()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        composeView.setContent {
            CollectionDialogContent(viewModel)
        }
    }

    /**
     * Runs when the sheet is cancelled, for example by back or an outside touch, but not on a
     * plain dismiss() call.
     */
    override fun onCancel(di: DialogInterface) {
        val value = viewModel
        value.analytics.reportMenuClose(1)
        value.closeCollection()
    }

}
