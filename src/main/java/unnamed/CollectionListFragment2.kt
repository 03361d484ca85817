/*
 * Hosts the collection list screen as a Compose view inside a parent fragment. In onAttach it
 * reads two flags from the arguments, builds the view model factory from the hosting activity's
 * component, and takes the parent fragment as its listener. onCreateView uses that factory, so
 * onAttach must run first. It then gets the view model, collects its page size state while the
 * view is at least started, requests collections and sets the composable content. onDestroyView
 * drops the listener reference.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.yandex.translate.R

class CollectionListFragment2() : Fragment() {
    /**
     * Assigned in onAttach and read in onCreateView; reading it before attach throws because it is
     * lateinit.
     */
    lateinit var viewModelFactory: CollectionListViewModelFactory
    lateinit var dataSource: CollectionDataSource
    /**
     * Stays null when the fragment has no parent, and is set back to null in onDestroyView.
     */
    @JvmField var listener: CollectionFragment? = null

    /**
     * Replaced with a new controller for each ComposeView that onCreateView builds.
     */
    @JvmField var composeHolder: TooltipController? = null
    lateinit var viewModel: CollectionListViewModel

    @JvmField
    var newEntryPointEnabled = false
    var isTranslateRedesign = false

    override fun onAttach(view: Context) {
        super.onAttach(view)
        val holder = requireActivity() as ComponentHolderActivity
        // A missing key reads as false; requireArguments throws if the fragment was created
        // without arguments.
        newEntryPointEnabled = requireArguments().getBoolean("isNewEntryPointEnabled", false)
        isTranslateRedesign = requireArguments().getBoolean("isTranslateRedesign", false)
        val component = holder.component()
        // The flag is captured here and baked into the factory, so later changes to
        // newEntryPointEnabled do not reach the view model.
        val entryPointEnabled = newEntryPointEnabled
        val screenType = CollectionScreenType.LIST
        // Dependencies are wired by hand from the activity's component
        val provider0 = CollectionComponentProvider(component, 0)
        val provider2 = CollectionComponentProvider(component, 2)
        val provider3 = CollectionComponentProvider(component, 3)
        // DoubleCheck.provider memoizes, so each wrapped provider creates its value once and
        // returns that same instance from every get().
        val sharedProvider = DoubleCheck.provider(SharedProviders.instance)
        val provider1 = CollectionComponentProvider(component, 1)
        val factoryProvider = DoubleCheck.provider(
            ViewModelFactoryProvider(
                provider0,
                provider2,
                provider3,
                sharedProvider,
                provider1,
                InstanceFactory.create(entryPointEnabled),
                InstanceFactory.create(screenType)
            )
        )
        // These checks only throw when the component returns null; the values themselves are not
        // kept.
        Preconditions.checkNotNullFromComponent(component.dispatchers())
        Preconditions.checkNotNullFromComponent(component.historyRepository())
        viewModelFactory = factoryProvider.get()
        val source = component.collectionDataSource()
        Preconditions.checkNotNullFromComponent(source)
        dataSource = source
        Preconditions.checkNotNullFromComponent(component.settingsRepository())
        // With no parent, no listener is set; a parent of any other type makes attach fail with a
        // ClassCastException carrying this message.
        parentFragment?.let { parentFragment ->
            listener = try {
                parentFragment as CollectionFragment
            } catch (exception: ClassCastException) {
                throw ClassCastException(
                    "$parentFragment must implement CollectionListFragmentListener"
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext(), null, 0).also { composeView ->
            val background =
                requireContext().resources.getInteger(R.integer.suggestions_caret_color)

            composeHolder = TooltipController(composeView)
            // The lookup goes through the fragment's ViewModelStore, so a recreated view gets the
            // same view model instead of a new one.
            viewModel = viewModels<CollectionListViewModel> { viewModelFactory }.value
            // Collection stops when the view drops below STARTED and resumes when it returns; the
            // job ends with the view lifecycle scope.
            viewModel.pageSizeState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach(CollectionListEventAction(this, null) as suspend (Any?) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // Runs on every view creation, not only the first one.
            viewModel.requestCollections()
            // The content lambda receives the integer resource read above and this fragment.
            composeView.setContent(
                composableLambdaInstance(
                    2080017032,
                    true,
                    NavigationHeaderLambda(
                        background,
                        this,
                        1
                    )
                ) as @Composable () -> Unit
            )
        }
    }

    override fun onDestroyView() {
        listener = null
        super.onDestroyView()
    }

}
