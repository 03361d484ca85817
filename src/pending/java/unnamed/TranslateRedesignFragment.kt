/*
 * Shows a collection item as a Compose screen. onCreateView reads the item and an optional scroll
 * target from the arguments and builds a per-view dependency graph from the activity's component.
 * The graph fills the four injected fields. The factory field then yields a fragment-scoped
 * CollectionViewModel, whose flows are collected by handlers tied to the view lifecycle before the
 * Compose content is set. The fields must be assigned before the view model is first read, because
 * its factory lambda reads viewModelFactory.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import unnamed.collscreen.CollectionViewModel
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TranslateRedesignFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading any of these four fields before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var navigator: Navigator
    lateinit var presenter: TranslationHistoryController
    lateinit var settings: SettingsStore

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must not race with another
     * thread.
     */
    val deferredValue by lazy(LazyThreadSafetyMode.NONE, FragmentInitializer(this, 21))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws ClassCastException if the host activity does not implement AppComponentProvider.
        val componentProvider = requireActivity() as AppComponentProvider
        // A missing scroll argument becomes 0.
        val scrollToItemId = arguments?.getLong(ARG_SCROLL_TO_ITEM_ID) ?: 0L
        // The collection item is required; if it is absent, view creation fails here before
        // anything is built.
        val collectionBundle = arguments?.getBundle(ARG_COLLECTION_ITEM)
            ?: throw IllegalArgumentException("Use newInstance to create fragment.")
        val collectionItem = CollectionEntity.fromBundle(collectionBundle).build()
        val dependencies = componentProvider.collectionDependencies()
        val defaultDispatcher = Dispatchers.Default
        val ioDispatcher = Dispatchers.IO
        val mainDispatcher = Dispatchers.Main
        val applicationContext = requireActivity().applicationContext
        // Fails fast if the component supplies no dependencies, before any provider captures them.
        Preconditions.checkNotNull(dependencies)
        Preconditions.checkNotNull(mainDispatcher)

        // Builds the screen's dependency graph and fills the fields above
        val scrollToItemIdInstance = InstanceFactory.create(scrollToItemId)
        val collectionItemInstance = InstanceFactory.create(collectionItem)
        // DoubleCheck memoizes its provider, so each wrapped binding is created once per graph and
        // shared by every consumer below.
        val statelessProvider = DoubleCheck.provider(StatelessProviders.DEFAULT)
        val dependenciesInstance = InstanceFactory.create(dependencies)
        // Providers are created in dependency order, because each constructor needs the providers
        // it takes as arguments.
        val dependencyProvider4 = DoubleCheck.provider(DependencyProvider(dependenciesInstance, 4))
        val derivedProvider11 = DoubleCheck.provider(DerivedProvider(dependencyProvider4, 11))
        val dependencyProvider6 = DoubleCheck.provider(DependencyProvider(dependenciesInstance, 6))
        val derivedProvider25 = DoubleCheck.provider(DerivedProvider(dependencyProvider6, 25))
        val dependencyProvider5 = DoubleCheck.provider(DependencyProvider(dependenciesInstance, 5))
        val dependencyProvider7 = DoubleCheck.provider(DependencyProvider(dependenciesInstance, 7))
        val ioDispatcherInstance = InstanceFactory.create(ioDispatcher)
        val compositeProvider = DoubleCheck.provider(
            CompositeProvider(
                0,
                ioDispatcherInstance,
                derivedProvider11,
                derivedProvider25,
                dependencyProvider5,
                dependencyProvider7
            )
        )
        // This provider is not wrapped in DoubleCheck, so this graph does not memoize its result.
        val wrappedProvider = WrappedProvider(dependencyProvider4, 19)
        val applicationContextInstance = InstanceFactory.create(applicationContext)
        val contextProvider = DoubleCheck.provider(DependencyProvider(applicationContextInstance, 24))
        val derivedProvider17 = DoubleCheck.provider(DerivedProvider(dependencyProvider5, 17))
        val dependencyProvider2 = DoubleCheck.provider(DependencyProvider(dependenciesInstance, 2))
        // The three item providers get the same inputs in different argument orders, which their
        // constructors rely on.
        val firstItemProvider = DoubleCheck.provider(
            ItemProvider(derivedProvider11, ioDispatcherInstance, collectionItemInstance, dependencyProvider2)
        )
        val secondItemProvider = DoubleCheck.provider(
            ItemProvider(derivedProvider11, collectionItemInstance, dependencyProvider2, ioDispatcherInstance)
        )
        val pairedProvider = DoubleCheck.provider(PairedProvider(firstItemProvider, secondItemProvider, 3))
        val dependencyProvider9 = DoubleCheck.provider(DependencyProvider(dependenciesInstance, 9))
        val thirdItemProvider = DoubleCheck.provider(
            ItemProvider(collectionItemInstance, derivedProvider11, ioDispatcherInstance, dependencyProvider2)
        )
        val dispatcherProvider23 = DoubleCheck.provider(DependencyProvider(ioDispatcherInstance, 23))
        val sharedStatelessProvider = DoubleCheck.provider(SharedStatelessProvider.INSTANCE)
        val dependencyProvider1 = DoubleCheck.provider(DependencyProvider(dependenciesInstance, 1))
        val mainDispatcherInstance = InstanceFactory.create(mainDispatcher)
        // Pulls nearly the whole graph together, including both dispatchers, the scroll target and
        // the item.
        val viewModelFactoryProvider = DoubleCheck.provider(
            ViewModelFactoryProvider(
                scrollToItemIdInstance,
                collectionItemInstance,
                statelessProvider,
                compositeProvider,
                wrappedProvider,
                contextProvider,
                derivedProvider17,
                pairedProvider,
                dependencyProvider9,
                thirdItemProvider,
                dispatcherProvider23,
                sharedStatelessProvider,
                dependencyProvider2,
                dependencyProvider4,
                dependencyProvider6,
                dependencyProvider1,
                ioDispatcherInstance,
                mainDispatcherInstance
            )
        )
        val navigatorProvider = DoubleCheck.provider(DependencyProvider(dependenciesInstance, 3))
        val fragmentInstance = InstanceFactory.create(this)
        // The presenter receives this fragment itself as an instance binding.
        val presenterProvider = DoubleCheck.provider(PresenterProvider(fragmentInstance, dependenciesInstance, 0))
        val settingsProvider = DoubleCheck.provider(DependencyProvider(dependenciesInstance, 8))
        // The first get on each memoized provider builds the object and any provider it depends
        // on.
        viewModelFactory = viewModelFactoryProvider.get()
        navigator = navigatorProvider.get()
        presenter = presenterProvider.get()
        settings = settingsProvider.get()

        return ComposeView(requireContext()).apply {
            // viewModels resolves to the fragment, so the view model lives with the fragment
            // rather than the view. Its factory lambda runs on first access, after the fields
            // above are set.
            val viewModel: CollectionViewModel by viewModels { viewModelFactory }

            // Each collection runs in the view's lifecycleScope and only while the view is at
            // least STARTED. Collection stops on STOP, restarts on START, and is cancelled when
            // the view is destroyed.
            viewModel.collectionRelatedItemClickFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach(ItemEventHandler(this@TranslateRedesignFragment, collectionItem, null, 2))
                .launchIn(viewLifecycleOwner.lifecycleScope)
            viewModel.collectionRelatedTranslationHistoryFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach(FragmentEventHandler(this@TranslateRedesignFragment, null, 0))
                .launchIn(viewLifecycleOwner.lifecycleScope)
            viewModel.eventHandler
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach(ViewModelEventHandler(this@TranslateRedesignFragment, viewModel, null, 0))
                .launchIn(viewLifecycleOwner.lifecycleScope)
            viewModel.buttonBannerFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach(FragmentEventHandler(this@TranslateRedesignFragment, null, 1))
                .launchIn(viewLifecycleOwner.lifecycleScope)
            viewModel.rowClickFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach(FragmentEventHandler(this@TranslateRedesignFragment, null, 2))
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // distinctUntilChanged sits after the lifecycle filter, so when collection restarts, a
            // list equal to the last one delivered is dropped. For example, [a, b] emitted again
            // after a STOP/START does not reach the handler.
            viewModel.listItems
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .distinctUntilChanged()
                .onEach(ViewModelEventHandler(this@TranslateRedesignFragment, viewModel, null, 1))
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // The loading flag is deduplicated the same way before TransformedFlow wraps it.
            TransformedFlow(
                viewModel.isLoading
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .distinctUntilChanged(),
                9
            )
                .onEach(ScreenEventHandler(this@TranslateRedesignFragment, viewModel, null, 10))
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Runs on every view creation, after the view model exists, so the listener always
            // targets the current view model.
            presenter.events.register(SettingsListener(viewModel, 0))

            // A missing flag means false. By this point the arguments are non-null, because the
            // required bundle was already read.
            val isTranslateRedesign = requireArguments().getBoolean(ARG_IS_TRANSLATE_REDESIGN, false)

            // The view model and flag are captured once here, so later changes reach the UI only
            // through the view model's own state.
            setContent {
                ThemedContent {
                    CollectionScreen(viewModel, isTranslateRedesign)
                }
            }
        }
    }

    /**
     * Keys read in onCreateView. A bundle without ARG_COLLECTION_ITEM makes view creation throw.
     */
    companion object {
        private const val ARG_COLLECTION_ITEM = "ARG_COLLECTION_ITEM"
        private const val ARG_SCROLL_TO_ITEM_ID = "ARG_SCROLL_TO_ITEM_ID"
        private const val ARG_IS_TRANSLATE_REDESIGN = "ARG_IS_TRANSLATE_REDESIGN"
    }
}
