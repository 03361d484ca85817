/*
 * Shows the feedback vote screen in Compose inside a bottom sheet dialog. onCreate fetches the
 * view model holder from the activity's app component. onViewCreated then sets the sheet state,
 * passes the optional pre-selected vote to the view model and sets the Compose content. Finally it
 * registers a lifecycle observer on the view lifecycle owner.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView

class FeedbackVoteFragment : BaseSheetDialogFragment() {
    lateinit var viewModelProvider: ActionHolder2

    /**
     * Each read fetches the model again from the holder, so it fails before onCreate has set
     * viewModelProvider.
     */
    val viewModel: FeedbackViewModel
        get() = viewModelProvider.get() as FeedbackViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModelProvider = (requireActivity() as AppComponentOwner).getAppComponent()
            .feedbackViewModelProvider.get() as ActionHolder2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bottomSheetHost = requireDialog() as BottomSheetHost
        bottomSheetHost.getSheetBehavior().setState(3)
        // onCreateView always returns a ComposeView, so this cast holds.
        view as ComposeView
        // A missing arguments bundle and a missing key both give -1, which becomes null. A vote of
        // -1 therefore cannot be passed.
        val preFeedbackVote = arguments?.getInt("PRE_FEEDBACK_VOTE", -1) ?: -1
        if (preFeedbackVote == -1) {
            viewModel.setPreFeedbackVote(null)
        } else {
            viewModel.setPreFeedbackVote(preFeedbackVote)
        }
        view.setContent {
            FeedbackScreen(viewModel = viewModel, onClose = {})
        }
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.initialize()
        lifecycleOwner.lifecycleRegistry.addObserver(FeedbackLifecycleObserver(this))
    }

    override fun getTheme(): Int = 2132017582
}
