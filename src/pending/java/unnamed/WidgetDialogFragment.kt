/*
 * Bottom-sheet dialog fragment backed by a lazily created state object. Its actions flow is mapped
 * and transformed, and it is collected in the view owner's lifecycleScope only while that owner is
 * at least STARTED, so collection stops when the view is destroyed. Cancelling the dialog sets the
 * shown state to false.
 */
package unnamed

import androidx.lifecycle.flowWithLifecycle
import android.content.DialogInterface
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

class WidgetDialogFragment : ComposeDialogFragment() {

    private val state: Lazy<*> = ViewUtils.create(3, ViewModelProducer(this, 14))

    override fun onViewCreated(view: ComposeView) {
        val actions = (state.value as OwnerState).actions
        val owner = viewOwner()
        owner.initialize()
        // flowWithLifecycle pauses collection below STARTED and resumes it when the owner returns
        // to that state.
        val vl = (actions).flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
        val mapped = MappedFlow(vl, 2)
        val action = FlowAction(18, null, this)
        val tf = TransformingFlow(mapped, action, 2)
        CoroutineFlows.launchIn(tf, viewOwner().lifecycleScope)
        val content = DialogContent(this, 0)
        view.setContent(ComposableContent(-1775221313, true, content))
    }

    /**
     * Only cancel (back press or outside tap) clears shown here; other ways of dismissing the
     * dialog do not pass through this method.
     */
    override fun onCancel(di: DialogInterface) {
        (state.value as OwnerState).shown.value = java.lang.Boolean.FALSE
    }

    override fun getTheme(): Int {
        return R.style.zen_AppTheme_BottomSheetDialog_Overscroll
    }
}
