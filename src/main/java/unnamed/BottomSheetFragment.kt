/*
 * Hosts a Compose screen in a BottomSheetDialog that is stretched to full height and opens with a
 * top gap of 16dp plus the top inset. On attach, the application's injection graph supplies the
 * view-model factory. The sheet view model is created through SheetFactoryProducer and scoped to
 * this fragment, while the host view model is scoped to the activity. onViewCreated sizes the
 * sheet containers and wires the insets and layout listeners that feed applyPeekHeight. It also
 * collects four view-model flows only while the view lifecycle is at least STARTED, and onStart
 * and onStop add and remove one back-press callback per start.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.flowWithLifecycle
import androidx.core.view.WindowInsetsCompat
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.yandex.translate.core.TranslateApp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.math.roundToInt
import androidx.core.view.ViewCompat
import kotlinx.coroutines.flow.launchIn
import androidx.activity.addCallback

class BottomSheetFragment : BaseBottomSheetFragment() {
    /**
     * Assigned in onAttach; reading it earlier throws UninitializedPropertyAccessException, and
     * onViewCreated reads its delegate.
     */
    lateinit var viewModelFactory: ViewModelFactory4

    /**
     * Resolved on first access from the activity's ViewModelStore, so the same instance is shared
     * with the activity and anything else scoped to it.
     */
    @JvmField
    val hostViewModel: ViewModelLazy<HostViewModel> = ViewModelLazy(HostViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelProviderFactory }, { requireActivity().defaultViewModelCreationExtras })

    /**
     * The store owner is this fragment, so the instance lives as long as the fragment's store.
     * Creation extras fall back to CreationExtras.Empty only when the owner provides no defaults.
     */
    @JvmField
    val sheetViewModel: ViewModelLazy<SheetViewModel> = lazy(LazyThreadSafetyMode.NONE) { this as ViewModelStoreOwner }.let { owner ->
        ViewModelLazy(SheetViewModel::class, { owner.value.viewModelStore }, SheetFactoryProducer(this), { (owner.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty })
    }

    /**
     * Holds the back callback registered in onStart; it is null whenever the fragment is stopped.
     */
    @JvmField
    var sessionJob: androidx.activity.OnBackPressedCallback? = null

    companion object {
        // Keeps the peek height and fitted offset in step with the container height and the system insets.
        @JvmStatic
        fun applyPeekHeight(fragment: BottomSheetFragment, container: View, behavior: BottomSheetBehavior<*>, sheet: View, windowInsetsCompat: WindowInsetsCompat?) {
            // With no insets the top inset counts as zero.
            val insets = if (windowInsetsCompat != null) windowInsetsCompat.getInsets(647) else null
            // Example: at density 2.75, 16dp rounds to 44px; with a top inset of 66 the offset is
            // 110, and a 2000px container gives fitOffset 1890.
            val peekHeight = (if (insets != null) insets.top else 0) + (16.0f * fragment.resources.displayMetrics.density).roundToInt()
            val height = container.height
            val fitOffset = height - peekHeight
            // Values are written only when there is positive room and one of them changed, so
            // repeated layout passes don't keep requesting layout.
            if (fitOffset > 0 && (behavior.maxHeight != fitOffset || behavior.expandedOffset != peekHeight)) {
                behavior.expandedOffset = peekHeight
                behavior.maxHeight = fitOffset
                // The peek height equals the maximum height, so a collapsed sheet would be as tall
                // as an expanded one.
                behavior.peekHeight = fitOffset
                sheet.requestLayout()
            }
        }
    }

    override fun setupContent(composeView: ComposeView) {
        composeView.setContent(ComposableContent(2124737278, true, ContentLambda(this, 0.toByte())))
    }

    fun getSheetViewModel(): SheetViewModel {
        return sheetViewModel.value
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = context.applicationContext
        // An application that is not an InjectorHost fails the attach with
        // IllegalArgumentException.
        if (applicationContext is InjectorHost) {
            this.viewModelFactory = ((applicationContext as TranslateApp).eventBus.component.viewModelFactoryProvider.get() as ViewModelFactory4)
            return
        }
        throw IllegalArgumentException("Invalid InjectorHost!")
    }

    override fun onResume() {
        // Only a fragment shown as a dialog passes the activity window to ComposableCache, and it
        // does so before the superclass resumes.
        if (showsDialog) {
            ComposableCache.updateWindow(requireActivity().window)
        }
        super.onResume()
    }

    override fun getTheme(): Int {
        return 2132017512
    }

    override fun onStart() {
        super.onStart()
        // requireDialog throws if the fragment is not showing as a dialog. isCancelable is read
        // here, so a change to it takes effect at the next start.
        val host = requireDialog() as BottomSheetDialog
        // A new back callback is added on every start and removed in onStop, so at most one is
        // registered and only while started.
        this.sessionJob = host.onBackPressedDispatcher.addCallback(null, isCancelable, SheetBackCancel(host))
    }

    override fun onStop() {
        val job = this.sessionJob
        // The callback is removed and the field cleared, so a second stop doesn't remove it again.
        if (job != null) {
            job.remove()
        }
        this.sessionJob = null
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val host = requireDialog() as BottomSheetDialog
        val behavior = host.behavior
        // BottomSheetBehavior honours expandedOffset only when fit-to-contents is off, which
        // applyPeekHeight relies on.
        behavior.isFitToContents = false
        // Before attachment the parents don't exist yet, so the same setup is deferred to
        // AttachStateListener2.
        if (view.isAttachedToWindow) {
            val parent = view.parent as View
            val parent2 = parent.parent as View
            // Stretch the content and its sheet container to the full height.
            val layoutParams = view.layoutParams
            val lp = layoutParams as FrameLayout.LayoutParams
            // -1 is MATCH_PARENT, so the content and its parent fill the container height.
            lp.height = -1
            lp.bottomMargin = 0
            view.layoutParams = lp
            val layoutParams2 = parent.layoutParams as ViewGroup.LayoutParams
            layoutParams2.height = -1
            parent.layoutParams = layoutParams2
            // Hiding from the expanded state skips the collapsed state.
            behavior.skipCollapsed = true
            // If the parent is already laid out the callback is installed now; otherwise it waits
            // for the next layout.
            if (parent.isLaidOut && !parent.isLayoutRequested) {
                ViewCompat.setWindowInsetsAnimationCallback(parent, NoopInsetsCallback(1))
            } else {
                parent.addOnLayoutChangeListener(NextLayoutListener(parent, 3))
            }
            // Inset changes recompute the offsets with the same arguments that applyPeekHeight
            // receives below.
            ViewCompat.setOnApplyWindowInsetsListener(parent2, SheetInsetsListener(this, parent2, behavior, parent))
            // The offsets are applied at once if the container is already laid out, otherwise on
            // its next layout. A further listener built with a different selector byte is
            // registered in every case.
            if (parent2.isLaidOut && !parent2.isLayoutRequested) {
                applyPeekHeight(this, parent2, behavior, parent, ViewCompat.getRootWindowInsets(parent2))
            } else {
                parent2.addOnLayoutChangeListener(LayoutChangeListener(parent2, this, behavior, parent, 1.toByte()))
            }
            parent2.addOnLayoutChangeListener(LayoutChangeListener(parent2, this, behavior, parent, 0.toByte()))
            // Requests an insets pass so the listener above runs without waiting for a system
            // change.
            ViewCompat.requestApplyInsets(parent2)
        } else {
            view.addOnAttachStateChangeListener(AttachStateListener2(view, view, behavior, this, 0.toByte()))
        }
        val sheetCallback = DialogSheetCallback(this, 1.toByte())
        behavior.addBottomSheetCallback(sheetCallback)
        val viewOwner = viewLifecycleOwner
        // Tied to the view lifecycle, since the sheet callback refers to this view's fragment.
        viewOwner.lifecycle.addObserver(StateChangeObserver(behavior, sheetCallback, 1.toByte()))
        val viewModel = getSheetViewModel()
        // Replaced on each view creation, so the view model always calls back into the current
        // view.
        viewModel.callback = SheetCallback(this, Press(viewModelFactory.delegate, 4.toByte()))
        viewCallbacks.add(ViewStateCallback(this, 9.toByte()))
        val visible = getSheetViewModel().visible
        val visibleOwner = viewLifecycleOwner
        // This and the three collectors below run in the view's lifecycleScope, so they end when
        // the view is destroyed and pause below STARTED.
        TransformingFlow(visible.flowWithLifecycle(visibleOwner.lifecycle, Lifecycle.State.STARTED), BottomSheetExpandCoroutine(behavior, null, 1.toByte()) as suspend (Any?) -> Any?, 2.toByte()).launchIn(viewLifecycleOwner.lifecycleScope)
        val loadingState = getSheetViewModel().loading
        val loadingOwner = viewLifecycleOwner
        TransformingFlow(loadingState.flowWithLifecycle(loadingOwner.lifecycle, Lifecycle.State.STARTED), TaskContinuation(2.toByte(), null, this) as suspend (Any?) -> Any?, 2.toByte()).launchIn(viewLifecycleOwner.lifecycleScope)
        val retryFlow = getSheetViewModel().retryFlow
        val retryOwner = viewLifecycleOwner
        TransformingFlow(retryFlow.flowWithLifecycle(retryOwner.lifecycle, Lifecycle.State.STARTED), SheetHeightHandler(behavior, null, 1.toByte()) as suspend (Any?) -> Any?, 2.toByte()).launchIn(viewLifecycleOwner.lifecycleScope)
        val languagePairState = getSheetViewModel().languagePairState
        val languagePairOwner = viewLifecycleOwner
        TransformingFlow(languagePairState.flowWithLifecycle(languagePairOwner.lifecycle, Lifecycle.State.STARTED), SheetPairPublisher(null, this) as suspend (Any?) -> Any?, 2.toByte()).launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
