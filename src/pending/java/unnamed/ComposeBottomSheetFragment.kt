/*
 * Base class for bottom-sheet dialog fragments whose body is Compose content. onViewCreated builds
 * a PresenterState into stateHolder, applies a bottom margin on every layout change, dismisses
 * when the sheet reports STATE_HIDDEN, and turns four SheetViewModel event flows into behavior
 * calls or dismiss(). SheetViewModel is scoped to the parent fragment, so the parent and the sheet
 * share one instance, while HostViewModel is activity-scoped. Subclasses supply the ComposeView,
 * the config and the state, and stateHolder is cleared when the fragment is destroyed.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.yandex.translate.R

abstract class ComposeBottomSheetFragment : BottomSheetHost() {

    val viewModel: HostViewModel by activityViewModels()

    /**
     * requireParentFragment throws if this sheet was not shown from a parent fragment.
     */
    val sharedViewModel: SheetViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    val stateHolder: MutableStateFlow<PresenterState?> = MutableStateFlow(null)

    abstract fun getComposeView(view: View): ComposeView

    abstract fun getSheetConfig(): BottomSheetConfig

    fun getSheetViewModel(): SheetViewModel = sharedViewModel

    abstract fun createPresenterState(): PresenterState

    fun applyBottomOffset(behavior: BottomSheetBehavior<*>, dialog: View) {
        val offsetBottom = requireContext().resources.getDimensionPixelSize(R.dimen.bottom_sheet_float_offset)
        // The view's layout params must be FrameLayout.LayoutParams, or the cast throws.
        val params = dialog.layoutParams as FrameLayout.LayoutParams
        params.bottomMargin = offsetBottom
        dialog.layoutParams = params
        // The same pixel offset used for the margin is handed to the behavior.
        behavior.H(offsetBottom)
        if (stateHolder.value == null) {
            createPresenterState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        getSheetConfig()
        return ComposeView(inflater.context)
    }

    override fun onDestroyView() {
        // The window is restored only when the fragment is actually being removed, not when only
        // its view is destroyed.
        if (isRemoving) {
            Utils.restoreWindow(requireActivity().window)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val state = createPresenterState()
        stateHolder.value = state

        // The dialog must be a BottomSheetHostDialog to reach its behavior.
        val behavior = (requireDialog() as BottomSheetHostDialog).getBehavior()
        if (stateHolder.value == null) {
            createPresenterState()
        }
        applyBottomOffset(behavior, view)

        // The offset is applied again after every relayout of the view.
        view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            applyBottomOffset(behavior, view)
        }

        behavior.I(false)
        behavior.L(BottomSheetBehavior.STATE_EXPANDED)

        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A hidden sheet dismisses the dialog, whatever caused the hiding.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

        behavior.addBottomSheetCallback(callback)
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The callback is removed with the view so it does not outlive it.
                behavior.removeBottomSheetCallback(callback)
            }
        })

        val sheetViewModel = getSheetViewModel()
        val content = getSheetConfig().content
        sheetViewModel.delegate = ViewModelDelegate2(this) { content }

        // This observer watches the fragment lifecycle, so stateHolder survives view recreation
        // until the fragment itself is destroyed.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                stateHolder.value = null
            }
        })

        // Each event flow is collected only while the view is at least STARTED; events arriving
        // while stopped are not acted on until collection resumes.
        getSheetViewModel().expandRequests
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                behavior.L(BottomSheetBehavior.STATE_EXPANDED)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        getSheetViewModel().dismissEvents
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                dismiss()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        getSheetViewModel().hideEvents
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                behavior.L(BottomSheetBehavior.STATE_HIDDEN)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        getSheetViewModel().closeRequests
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                dismiss()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The Compose content receives stateHolder, so its state changes reach the UI.
        getComposeView(view).setContent {
            BottomSheetContent(this@ComposeBottomSheetFragment, stateHolder)
        }
    }

    override fun getTheme(): Int = R.style.BaseBsTheme
}
