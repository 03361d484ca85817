/*
 * Shows the view model's content in a ComposeView and, while the lifecycle is at least STARTED,
 * passes each mapped selection to a fragment action in the lifecycle scope; cancelling reports the
 * submenu close and resets the view model.
 */
package unnamed

import androidx.lifecycle.flowWithLifecycle
import androidx.compose.runtime.internal.ComposableLambdaImpl

import androidx.lifecycle.Lifecycle.State

import android.content.DialogInterface
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope

class ComposeDialogFragment : BaseComposeDialogFragment()
{
	override fun setContent(
		composeView: ComposeView,
		d: CollectionSelectionViewModel)
	{
		d.open(1)
		val selection = d.selectionFlow
		val owner = z()
		owner.b()
		// Selection is collected with State.STARTED.
		val flow = ya3.y(selection.flowWithLifecycle(owner.e, State.STARTED))
		val mapped = MappedFlow(flow, 6)
		val action = FragmentAction(9, null, this)
		yqb.A(ActionFlow(mapped, action, 2), z().lifecycleScope)
		val content = DialogContent(d, 5)
		composeView.setContent(ComposableLambdaImpl(1914726499, true, content))
	}

	override fun onCancel(di: DialogInterface) {
		// The client provider must be a CollectionAnalytics, or the cast throws before the state
		// is reset.
		val viewModel = requireViewModel()
		(viewModel.clientProvider as CollectionAnalytics).reportCollectionSubmenuClose(1, 1)
		viewModel.resetState()
	}
}
