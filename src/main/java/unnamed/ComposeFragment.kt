/*
 * Base for bottom-sheet dialog fragments whose content is drawn with Compose. onAttach takes a
 * view model factory from the activity's component. onCreateView builds a ComposeView and passes
 * it to the subclass's setContent, together with a view model scoped to the parent fragment.
 * onViewCreated sets the view's top margin and expands the sheet. The factory is a lateinit field,
 * so it must be set in onAttach before obtainViewModel runs.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.collsel.ComponentOwner
import unnamed.collsel.ViewModelFactory

abstract class ComposeFragment : BottomSheetDialogFragment() {

    /**
     * Set in onAttach; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory

    abstract fun setContent(composeView: ComposeView, viewModel: CollectionSelectionViewModel)

    fun obtainViewModel(): CollectionSelectionViewModel {
        // The view model is shared with the parent fragment.
        val owner = requireParentFragment()
        // The factory lambda runs only when the parent's store has no instance yet;
        // requireParentFragment throws if this fragment is not nested in another fragment.
        val viewModel: CollectionSelectionViewModel by viewModels({ owner }) { viewModelFactory }
        return viewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An activity that does not implement ComponentOwner makes this cast throw
        // ClassCastException.
        val component = (requireActivity() as ComponentOwner).getComponent()
        viewModelFactory = resolveComponent(component).viewModelFactoryProvider.get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView = ComposeView(requireContext())
        var viewModel = obtainViewModel()
        setContent(composeView, viewModel)
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val defaultDecoration = requireContext().resources.getDimensionPixelSize(2131166307)
        val layoutParams = view.getLayoutParams()
        // Assumes the parent supplied FrameLayout params; any other params type throws
        // ClassCastException.
        val lp = layoutParams as FrameLayout.LayoutParams
        lp.topMargin = defaultDecoration
        view.setLayoutParams(lp)
        // Opens the bottom sheet fully expanded.
        (requireDialog() as BottomSheetDialog).behavior.state = 3
    }

    override fun getTheme(): Int {
        return 2132017541
    }
}
