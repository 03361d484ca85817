/*
 * Shows a bottom sheet whose Compose content is backed by a TranslateDialogViewModel, which
 * ViewModelDelegate resolves lazily from producers set up in init. onAttach builds the presenter
 * from the activity's dialog component. setupContent starts collecting view model events before it
 * sets the content. When the fragment is being removed, onDestroyView restores the activity window
 * and resets the view model's states. The close button dismisses with code 2 and a cancel with
 * code 1.
 */
package unnamed

import androidx.lifecycle.flowWithLifecycle
import android.content.Context
import android.content.DialogInterface

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelStoreOwner

class ComposeDialogFragment3 : BaseBottomSheetFragment() {
    var presenter: TranslateDialogPresenter? = null

    val viewModelLazy: ViewModelDelegate

    init {
        val ownerProducer = DialogProducerLambda(this, 0)
        val factoryProducer = DialogProducerLambda(this, 1)
        // The owner producer runs only when the view model is first read, and it runs without
        // locking, so that first read must happen on a single thread.
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() as ViewModelStoreOwner }
        val modelClass = TranslateDialogViewModel::class
        val storeProducer = LazyOwnerLambda(owner, 10)
        val extrasProducer = LazyOwnerLambda(owner, 11)
        viewModelLazy = ViewModelDelegate(modelClass, storeProducer, factoryProducer, extrasProducer)
    }

    /**
     * View model instance
     */
    val viewModel: TranslateDialogViewModel
        get() = viewModelLazy.value as TranslateDialogViewModel

    /**
     * Creates dialog view
     */
    override fun setupContent(view: ComposeView) {
        // collect view model events while the view is started
        val flow = viewModel.events
        val lc = viewLifecycleOwner
        // Collection pauses when the view lifecycle drops below STARTED and resumes when it
        // reaches STARTED again. It is tied to the view's lifecycle rather than the fragment's.
        val lifecycleFlow = (flow).flowWithLifecycle(lc.lifecycle, Lifecycle.State.STARTED)
        val handler = CreateDialogEventAction(this, null)
        val scope = viewLifecycleOwner.lifecycleScope
        // The collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        Flows.launchIn(FlowAction(lifecycleFlow, handler, 2), scope)
        view.setContent(ComposableLambdaHolder(-209162830, true, ContentLambda3(this, 0)))
    }

    /**
     * Performs dependencies initialisation
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The presenter's dependencies come from the host activity's application component.
        val di = requireActivity().dialogComponent()
        presenter = TranslateDialogPresenter(di)
    }

    /**
     * Reset view model states when closing
     */
    override fun onDestroyView() {
        // isRemoving is false when only the view is recreated, so the states are reset only when
        // the dialog actually goes away.
        if (isRemoving) {
            WindowHelper.resetWindow(requireActivity().window)
            val model = viewModel
            model.nameState.value = NameConstants.EMPTY_NAME
            model.textState.value = ""
            model.visibleState.value = true
            model.busyState.value = false
        }
        super.onDestroyView()
    }

    /**
     * Performs internal dispose operations
     */
    override fun onStart() {
        super.onStart()

        val pending = viewModel.pendingSession
        if (pending != null) {
            // pending.value must be a DialogSession, or this cast throws. A null handle is
            // skipped.
            val handle = (pending.value as DialogSession).handle
            if (handle != null) {
                (handle as SessionHandleImpl).dispose()
            }
        }
    }

    /**
     * The sheet's close button: closed with code 2 (DialogViewModel.dismiss), then dismissed.
     */
    fun onCloseClick() {
        viewModel.dismiss(2)
        dismiss()
    }

    /**
     * Cancel dialog callback
     */
    override fun onCancel(di: DialogInterface) {
        // This reports code 1 for a cancel and does not call dismiss(), unlike onCloseClick.
        viewModel.dismiss(1)
    }
}
