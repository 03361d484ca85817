/*
 * Shows a Compose bottom-sheet dialog backed by a DialogViewModel, which is obtained through lazy
 * owner and factory lambdas. setupContent starts collecting the view model's events into
 * DialogCollector and then sets the content. onDismiss marks the view model's shown state false
 * before the superclass handles the dismissal.
 */
package unnamed

import androidx.lifecycle.flowWithLifecycle
import android.content.DialogInterface
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

class ComposeDialogFragment4 : BaseBottomSheetFragment() {
    @JvmField
    val viewModel: ViewModelDelegate = LazyFactory.create(3, StoreOwnerProducerLambda(DialogFragmentLambda(this, 5.toByte()), 18.toByte())).let { owner ->
        ViewModelDelegate(DialogViewModel::class, LazyOwnerLambda(owner, 0.toByte()), ScopedFactoryLambda(this, owner, 21.toByte()), LazyOwnerLambda(owner, 1.toByte()))
    }

    override fun setupContent(composeView: ComposeView) {
        val events = (viewModel.getValue() as DialogViewModel).events
        val viewOwner = lifecycleHolder()
        // The holder is initialized before its lifecycle is read for the flow below.
        viewOwner.initialize()
        val flow = DrawingUtils.wrap((events).flowWithLifecycle(viewOwner.lifecycle, Lifecycle.State.STARTED))
        // Collection pauses below STARTED and ends with the holder's lifecycleScope.
        CoroutineFlows.launchIn(TransformingFlow(flow, DialogCollector(22.toByte(), null, this), 2.toByte()), lifecycleHolder().lifecycleScope)
        composeView.setContent(ComposableContent(539915745, true, ComposeContentLambda(this, 2.toByte())))
    }

    override fun onResume() {
        if (showsDialog) {
            ComposableCache.updateWindow(requireActivity().window)
        }
        super.onResume()
    }

    override fun onDismiss(dialog: DialogInterface) {
        (this.viewModel.getValue() as DialogViewModel).shown.updateState(null, false)
        super.onDismiss(dialog)
    }
}
