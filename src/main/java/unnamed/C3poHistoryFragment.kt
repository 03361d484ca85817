/*
 * Hosts a Compose history screen driven by two lazily created view models. onCreateView builds a
 * fresh dependency graph from the hosting activity's dependency interfaces and fills the lateinit
 * fields from it. It then subscribes to the history view model's state and event flows for the
 * view's lifetime, and combines view model flows into the content and screen states the composable
 * reads. onViewCreated relies on binding and historyStore being set already, so it must run after
 * onCreateView, which is the order the fragment framework uses. The view models outlive the view,
 * while the graph and everything built from it is rebuilt on each view creation.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.cscreen.ContentState
import unnamed.cscreen.DependencyFactory
import unnamed.cscreen.FragmentCallback
import unnamed.cscreen.MappedFlow
import unnamed.cscreen.ResultListener
import unnamed.cscreen.StateCollector
import unnamed.cscreen.ViewModelLazy

class C3poHistoryFragment : BaseFragment() {
    /**
     * Set in onCreateView from the graph; reading any of these lateinit fields earlier throws
     * UninitializedPropertyAccessException, and each new view replaces them.
     */
    lateinit var binding: HistoryBinding
    lateinit var presenter: HistoryPresenter
    lateinit var resourceProvider: ResourceProvider
    lateinit var navigator: HistoryNavigator
    lateinit var translationStore: TranslationStore
    lateinit var historyStore: HistoryStore
    /**
     * Computed by its producer on first read; LazyThreadSafetyMode.NONE means no locking, so reads
     * belong on a single thread.
     */
    val lazyHolder: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, FragmentValueProducer(this, 2))
    val historyViewModelProvider: ViewModelLazy<C3poHistoryViewModel>
    val itemMenuViewModelProvider: ViewModelLazy<C3poItemMenuViewModel>

    /**
     * Each view model gets its own owner, resolved lazily and shared by its store and extras
     * producers, so nothing is resolved before the view model is first read; the factory producer
     * is built around this fragment.
     */
    init {
        val historyFactoryProducer = FragmentValueProducer(this, 3)
        val historyOwnerProducer = OwnerProducer(this, 0)
        val historyOwner = lazy(LazyThreadSafetyMode.NONE, OwnerLazyInitializer(historyOwnerProducer, 23))
        val historyViewModelClass = C3poHistoryViewModel::class
        val historyStoreProducer = LazyOwnerProducer(historyOwner, 18)
        val historyExtrasProducer = LazyOwnerProducer(historyOwner, 19)
        historyViewModelProvider = ViewModelLazy(
            historyViewModelClass,
            historyStoreProducer,
            historyFactoryProducer,
            historyExtrasProducer
        )
        // Same arrangement for the item menu view model, with its own owner lazy separate from the
        // history one.
        val itemMenuFactoryProducer = FragmentValueProducer(this, 4)
        val itemMenuOwnerProducer = OwnerProducer(this, 1)
        val itemMenuOwner = lazy(LazyThreadSafetyMode.NONE, OwnerLazyInitializer(itemMenuOwnerProducer, 24))
        val itemMenuViewModelClass = C3poItemMenuViewModel::class
        val itemMenuStoreProducer = LazyOwnerProducer(itemMenuOwner, 20)
        val itemMenuExtrasProducer = LazyOwnerProducer(itemMenuOwner, 21)
        itemMenuViewModelProvider = ViewModelLazy(
            itemMenuViewModelClass,
            itemMenuStoreProducer,
            itemMenuFactoryProducer,
            itemMenuExtrasProducer
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        // The hosting activity must implement both dependency interfaces; otherwise these casts
        // throw ClassCastException as soon as the view is created.
        val historyComponentProvider = requireActivity() as HistoryDependenciesProvider
        val translationComponentProvider = requireActivity() as TranslationDependenciesProvider
        // Missing arguments give 0L, and so does a Bundle without the key, since getLong defaults
        // to 0.
        val itemId = arguments?.getLong("ARG_CLICKED_ITEM_ID") ?: 0L
        val historyDependencies = historyComponentProvider.historyDependencies()
        val translationDependencies = translationComponentProvider.translationDependencies()
        val mainDispatcher = Dispatchers.Main
        // Every factory below that takes dispatcherInstance receives Dispatchers.IO.
        val dispatcher = Dispatchers.IO

        // dependency graph of the screen
        val dependenciesInstance = InstanceFactory.create(historyDependencies)
        // DoubleCheck.provider memoizes: each provider creates its object on the first get() and
        // returns that same instance afterwards. Nothing is created while the graph is wired, only
        // from the get() calls further down. Because the graph is local to this call, every
        // onCreateView produces new objects.
        val bindingProvider = DoubleCheck.provider(DependencyFactory(dependenciesInstance, 10))
        val itemIdInstance = InstanceFactory.create(itemId)
        val dispatcherInstance = InstanceFactory.create(dispatcher)
        val contextProvider = DoubleCheck.provider(DependencyFactory(dependenciesInstance, 15))
        val apiProvider = DoubleCheck.provider(DependencyFactory(dependenciesInstance, 14))
        val databaseProvider = DoubleCheck.provider(DependencyFactory(dependenciesInstance, 20))
        val settingsProvider = DoubleCheck.provider(DependencyFactory(dependenciesInstance, 22))
        // Unlike its neighbours, interactorFactory is not wrapped in DoubleCheck.provider, so any
        // caching is left to CompositeFactory itself.
        val interactorFactory = CompositeFactory(apiProvider, databaseProvider, settingsProvider, 6)
        val repositoryProvider = DoubleCheck.provider(
            RepositoryFactory(dispatcherInstance, contextProvider, interactorFactory, 0)
        )
        val mapperProvider = DoubleCheck.provider(BoundFactory(contextProvider, dispatcherInstance, 0))
        val formatterProvider = DoubleCheck.provider(SingleFactory(contextProvider, 12))
        val loaderProvider = DoubleCheck.provider(
            LoaderFactory(dispatcherInstance, contextProvider, repositoryProvider, 1)
        )
        // storageProvider and schedulerProvider feed both use cases and the action factory, and
        // preferencesProvider feeds the history use case, the bound preferences and the action
        // factory; being memoized, they hand all of them the same instances.
        val storageProvider = DoubleCheck.provider(DependencyFactory(dependenciesInstance, 18))
        val preferencesProvider = DoubleCheck.provider(DependencyFactory(dependenciesInstance, 12))
        val schedulerProvider = DoubleCheck.provider(DependencyFactory(dependenciesInstance, 19))
        val historyUseCaseProvider = DoubleCheck.provider(
            QuadFactory(storageProvider, preferencesProvider, dispatcherInstance, schedulerProvider, 3)
        )
        val networkProvider = DoubleCheck.provider(DependencyFactory(dependenciesInstance, 13))
        val syncUseCaseProvider = DoubleCheck.provider(
            QuadFactory(storageProvider, networkProvider, schedulerProvider, dispatcherInstance, 0)
        )
        val boundPreferencesProvider = DoubleCheck.provider(BoundFactory(preferencesProvider, dispatcherInstance, 1))
        val actionProvider = DoubleCheck.provider(
            ActionFactory(
                1,
                dispatcherInstance,
                storageProvider,
                boundPreferencesProvider,
                preferencesProvider,
                schedulerProvider
            )
        )
        // The translation side of the graph starts from the second activity interface;
        // translationProvider and translationStoreProvider both draw on it.
        val translationDependenciesInstance = InstanceFactory.create(translationDependencies)
        val translationProvider = DoubleCheck.provider(
            TranslationFactory(dispatcherInstance, translationDependenciesInstance, 2)
        )
        val analyticsProvider = DoubleCheck.provider(DependencyFactory(dependenciesInstance, 17))
        val defaultProvider = DoubleCheck.provider(StatelessFactories.DEFAULT)
        // The presenter takes the clicked item id plus the providers above, so fetching it below
        // creates that whole chain of memoized objects.
        val presenterProvider = DoubleCheck.provider(
            HistoryPresenterFactory(
                itemIdInstance,
                repositoryProvider,
                mapperProvider,
                formatterProvider,
                loaderProvider,
                historyUseCaseProvider,
                syncUseCaseProvider,
                actionProvider,
                translationProvider,
                analyticsProvider,
                defaultProvider,
                schedulerProvider
            )
        )
        val resourceProviderProvider = DoubleCheck.provider(DependencyFactory(dependenciesInstance, 11))
        val navigatorProvider = DoubleCheck.provider(DependencyFactory(dependenciesInstance, 16))
        // translationStoreProvider is built around this fragment instance, so the translation
        // store belongs to this view's graph.
        val fragmentInstance = InstanceFactory.create(this)
        val translationStoreProvider = DoubleCheck.provider(
            TranslationFactory(fragmentInstance, translationDependenciesInstance, 1)
        )
        val historyStoreProvider = DoubleCheck.provider(DependencyFactory(dependenciesInstance, 21))
        // These get() calls are where the graph's objects are actually created; each cast needs
        // the provider to yield the declared type, else ClassCastException.
        binding = bindingProvider.get() as HistoryBinding
        presenter = presenterProvider.get() as HistoryPresenter
        resourceProvider = resourceProviderProvider.get() as ResourceProvider
        navigator = navigatorProvider.get() as HistoryNavigator
        translationStore = translationStoreProvider.get() as TranslationStore
        historyStore = historyStoreProvider.get() as HistoryStore

        // Reading historyViewModel here creates the view model if nothing has yet. Each flow below
        // is collected only while the view lifecycle is at least STARTED: collection stops below
        // it and restarts on the next start, and all of it ends with the view's lifecycleScope.
        val historyState = historyViewModel.historyState
        val startedState = Lifecycle.State.STARTED
        val historyStateFlow = historyState.flowWithLifecycle(viewLifecycleOwner.lifecycle, startedState)
        // Only historyState passes through FilteredFlow before reaching its collector; the event
        // flows go straight to theirs.
        TransformedFlow(FilteredFlow(historyStateFlow, 1), StateCollector(this, null, 0), 2)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        val openItemFlow = historyViewModel.openItemEvents
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, startedState)
        TransformedFlow(openItemFlow, StateCollector(this, null, 1), 2)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        val errorFlow = historyViewModel.errorEvents
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, startedState)
        TransformedFlow(errorFlow, EventCollector(this, null, 0), 2)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        val messageFlow = historyViewModel.messageEvents
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, startedState)
        TransformedFlow(messageFlow, EventCollector(this, null, 1), 2)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        val shareFlow = historyViewModel.shareEvents
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, startedState)
        TransformedFlow(shareFlow, EventCollector(this, null, 2), 2)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        val copyFlow = historyViewModel.copyEvents
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, startedState)
        TransformedFlow(copyFlow, EventCollector(this, null, 3), 2)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Registered on the translation store built for this view, which the graph creates anew
        // with each onCreateView.
        translationStore.listeners.add(FragmentCallback(this, 1))
        // Because it is tied to viewLifecycleOwner, results under this key arrive only while the
        // view is at least STARTED, and the listener is dropped when the view is destroyed.
        childFragmentManager.setFragmentResultListener(
            "C3poHistoryItemMenuFragmentRequestKey",
            viewLifecycleOwner,
            ResultListener(this, 10)
        )

        val view = ComposeView(requireContext())
        // A change in any of the five flows recomputes the content through ContentStateTransform;
        // stateIn keeps the result in the view's lifecycleScope and gives readers
        // ContentState.INITIAL until the first combined value.
        val contentState = CombiningFlow(
            arrayOf(
                historyViewModel.historyItems,
                historyViewModel.selectedFilter,
                historyViewModel.searchQuery,
                translationViewModel.items,
                historyViewModel.isLoading
            ),
            ContentStateTransform(null),
            9
        ).stateIn(viewLifecycleOwner.lifecycleScope, svc.a, ContentState.INITIAL)
        // isVisible starts true and goes both to the block collecting selectionFlow and into
        // screenState below.
        val isVisible = MutableStateFlow(true)
        val selectionFlow = PairCombiningFlow(
            translationViewModel.selectedItems,
            historyViewModel.hasSelection,
            SelectionTransform(3, null, 3)
        )
        // Unlike the collectors above, this launch is not wrapped in flowWithLifecycle here, only
        // scoped to the view's lifecycleScope.
        viewLifecycleOwner.lifecycleScope.launch(
            block = FlowCollectBlock(selectionFlow, this, isVisible, null, 14)
        )
        // screenState takes contentState as an input, so a content change also yields a new screen
        // state; InitialScreenState holds until the first combination.
        val screenState = CombiningFlow(
            arrayOf(isVisible, historyViewModel.selectedFilter, contentState, historyViewModel.isRefreshing),
            ScreenStateTransform(5, null),
            8
        ).stateIn(viewLifecycleOwner.lifecycleScope, svc.a, InitialScreenState)
        // The filters the screen offers, in this order; initialHistoryFilter picks from the same
        // enum by name.
        val filters = zv.F(
            C3poItemHistoryFilter.ALL,
            C3poItemHistoryFilter.TRANSLATE,
            C3poItemHistoryFilter.C3PO
        )
        // The composable reads both StateFlows and receives this fragment as a parameter.
        view.setContent {
            C3poHistoryScreen(screenState, contentState, this@C3poHistoryFragment, filters)
        }
        return view
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        // Collected with the view lifecycle through FlowLifecycleUtils, like the history store
        // updates below; binding must already be set by onCreateView.
        val bindingState = MappedFlow(binding.state, 11)
        FlowLifecycleUtils.collectIn(bindingState, viewLifecycleOwner.lifecycle, StateCollector(this, null, 2))
        // The observer is bound to requestC3poHistory; the name and JVM signature strings must
        // match that method, so renaming it or giving it parameters means updating them too.
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleCallbacksObserver(
                null,
                FragmentFunctionReference(
                    0,
                    this,
                    C3poHistoryFragment::class.java,
                    "requestC3poHistory",
                    "requestC3poHistory()V",
                    0,
                    14
                ),
                null,
                13
            )
        )
        // The cast needs the graph's HistoryStore to be a HistoryStoreImpl to reach updates; any
        // other implementation throws ClassCastException here.
        val historyUpdates = MappedFlow((historyStore as HistoryStoreImpl).updates, 10)
        FlowLifecycleUtils.collectIn(historyUpdates, viewLifecycleOwner.lifecycle, StateCollector(this, null, 3))
    }

    /**
     * translationViewModel and itemMenuViewModel both read itemMenuViewModelProvider, so they
     * return the same instance.
     */
    val translationViewModel: C3poItemMenuViewModel
        get() = itemMenuViewModelProvider.value

    /** The item menu view model under the name CollectionCommandReference kind 14 reads it by. */
    val itemMenuViewModel: C3poItemMenuViewModel
        get() = itemMenuViewModelProvider.value

    /**
     * Matches the argument against enum names exactly and case-sensitively: "C3PO" gives C3PO,
     * while "c3po", an unknown name or no argument gives ALL.
     */
    val initialHistoryFilter: C3poItemHistoryFilter
        get() {
            val filterName = arguments?.getString("ARG_INITIAL_HISTORY_FILTER")
            return C3poItemHistoryFilter.entries.find { it.name == filterName }
                ?: C3poItemHistoryFilter.ALL
        }

    /**
     * Created on the first read by historyViewModelProvider; later reads return that same
     * instance.
     */
    val historyViewModel: C3poHistoryViewModel
        get() = historyViewModelProvider.value

    /**
     * Asks for the history again (on each start of the view, and when the history or the
     * translations change).
     */
    fun requestC3poHistory() {
        historyViewModel.requestHistory()
    }
}
