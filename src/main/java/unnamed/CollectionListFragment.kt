/*
 * Shows the collection lists in a grid inside a pull-to-refresh layout, taking its collaborators
 * one by one from the application component in onAttach. onAttach must run first: it fills every
 * lateinit field and builds the adapter, the span lookup and a PresenterHolder whose
 * CollectionListModel observes the collection repository and the sync service. initViews then
 * hands the adapter to the grid, registers the fragment as presenter listener and preference
 * listener, and collects account state, network state and view-model events for the view's
 * lifecycle. releaseViews undoes these view-scoped registrations, and onDestroy detaches the model
 * from its observables and drops the remaining listeners.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import ru.yandex.translate.R
import ru.yandex.translate.core.TranslateApp
import unnamed.cscreen.AccountRepository
import unnamed.cscreen.AppSettings
import unnamed.cscreen.CollectionController
import unnamed.cscreen.CollectionsViewModel
import unnamed.cscreen.MappedFlow

class CollectionListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read from resources in onAttach; because these are lateinit, reading them before attach
     * throws.
     */
    lateinit var titleText: String
    lateinit var subtitleText: String
    lateinit var emptyText: String

    /**
     * Assigned in initViews and cleared in releaseViews, so it is non-null only while a view
     * exists.
     */
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    lateinit var adapter: ResultsAdapter
    lateinit var collectionController: CollectionController
    lateinit var presenter: PresenterHolder
    lateinit var spanSizeLookup: CollectionSpanSizeLookup
    /**
     * Set from the parent fragment in onAttach and left null when there is no parent, in which
     * case onRefresh does nothing.
     */
    var collectionListener: CollectionListFragmentListener? = null
    lateinit var settingsRepository: SettingsRepository
    lateinit var collectionRepository: CollectionRepository
    lateinit var accountRepository: AccountRepository
    lateinit var syncService: CollectionSyncService
    lateinit var appPreferences: AppPreferences
    lateinit var connectivityMonitor: ConnectivityMonitor
    lateinit var collectionSettings: CollectionSettings
    lateinit var viewModelFactory: CollectionsViewModelFactory
    lateinit var accessManager: CollectionAccessManager
    /**
     * Created with the fragment, but registered with the shared preferences only between initViews
     * and releaseViews.
     */
    val preferenceListener = CollectionPreferenceListener(this)

    /**
     * Created on first access through viewModelFactory, which onAttach assigns, so the view model
     * must not be touched before attach.
     */
    private val viewModel: CollectionsViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = context.applicationContext
        // Any other application context goes to the error branch, so this fragment cannot attach
        // without the injector host.
        if (applicationContext is InjectorHost) {
            // Dependencies are taken from the application component one by one
            val component = (applicationContext as TranslateApp).eventBus.getComponent()
            // DoubleCheck wraps the factory provider so that repeated get calls return one
            // instance; here get is called once, when viewModelFactory is assigned.
            val viewModelFactoryProvider = DoubleCheck.provider(
                CollectionsViewModelFactoryProvider(
                    ComponentBindingProvider(component, 16),
                    ComponentBindingProvider(component, 17),
                    3
                )
            )
            // Each binding is null-checked as it is taken, so a missing binding fails during
            // attach rather than at first use.
            settingsRepository = Preconditions.checkNotNullFromComponent(component.settingsRepository())
            collectionRepository = Preconditions.checkNotNullFromComponent(component.collectionRepositoryProvider.get())
            accountRepository = Preconditions.checkNotNullFromComponent(component.accountRepositoryProvider.get())
            syncService = Preconditions.checkNotNullFromComponent(component.syncServiceProvider.get())
            appPreferences = Preconditions.checkNotNullFromComponent(component.appPreferencesProvider.get()) as AppPreferences
            connectivityMonitor = Preconditions.checkNotNullFromComponent(component.connectivityMonitorProvider.get())
            collectionSettings = Preconditions.checkNotNullFromComponent(component.collectionSettingsProvider.get())
            viewModelFactory = viewModelFactoryProvider.get()
            accessManager = Preconditions.checkNotNullFromComponent(component.accessManagerProvider.get())
            // Span count from resources, e.g. a value of 2 gives a two-column grid in
            // createLayoutManager.
            val defaultSpanCount = resources.getInteger(R.integer.spans_count)
            collectionController = CollectionController(context, collectionRepository, collectionSettings, accessManager, this)
            val itemCallback = CollectionItemCallback(this)
            adapter = ResultsAdapter().apply {
                this.host = this@CollectionListFragment
                this.kind = itemCallback
            }
            // This callback is a separate instance from the adapter's and is handed only to the
            // list model.
            val presenterCallback = CollectionItemCallback(this)
            val presenterHolder = PresenterHolder()
            // The model takes its holder as a constructor argument, so the holder is created first
            // and the model is assigned to it afterwards.
            presenterHolder.model = CollectionListModel(presenterHolder, collectionRepository, syncService, presenterCallback)
            presenter = presenterHolder
            spanSizeLookup = CollectionSpanSizeLookup(defaultSpanCount)
            titleText = getString(R.string.collection_list_title_text)
            subtitleText = getString(R.string.collection_list_subtitle_text)
            emptyText = getString(R.string.collection_list_empty_text)
            val parent = parentFragment
            if (parent != null) {
                try {
                    // A parent that does not implement the listener interface is passed to
                    // ErrorUtils.castError with this message instead of letting the
                    // ClassCastException escape.
                    collectionListener = parent as CollectionListFragmentListener
                } catch (e: ClassCastException) {
                    ErrorUtils.castError(parent, " must implement CollectionListFragmentListener")
                }
            }
        } else {
            error("Invalid InjectorHost!")
        }
    }

    override fun releaseViews() {
        // Reverses what initViews set up, so the presenter, refresh layout, span lookup and
        // preferences keep no reference to the discarded view.
        presenter.listener = null
        // The spinner is stopped before the listener is removed and the reference dropped.
        swipeRefreshLayout?.isRefreshing = false
        swipeRefreshLayout?.setOnRefreshListener(null)
        swipeRefreshLayout = null
        spanSizeLookup.adapter = null
        (appPreferences as AppPreferencesImpl).sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceListener)
    }

    override fun onDestroy() {
        // Cleans up the objects created in onAttach, which live longer than any single view.
        collectionController.destroy()
        adapter.clear()
        adapter.host = null
        collectionListener = null
        // Detach the model from the observables it listens to
        val model = presenter.model as CollectionListModel
        model.listener = null
        // Removing the model as an observer of both the repository and the sync service stops them
        // from calling back into a destroyed fragment.
        model.repository.deleteObserver(model)
        model.syncService.deleteObserver(model)
        presenter.model = null
        presenter.listener = null
        super.onDestroy()
    }

    /**
     * The grid takes its column count from the same lookup that sizes each position, so the two
     * stay consistent.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context, spanSizeLookup.spanCount).apply {
        spanSizeLookup = this@CollectionListFragment.spanSizeLookup
    }

    override fun getLayoutResource() = R.layout.tabs_default_layout

    override fun initViews(view: View) {
        // Dark mode only changes the root background; otherwise the layout's own background stays.
        val isDarkMode = AppSettings.isDarkMode(settingsRepository)
        if (isDarkMode) {
            view.setBackgroundColor(view.context.getColor(R.color.bg_window_dark))
        }

        // The span lookup and the RecyclerView are given the same adapter instance.
        spanSizeLookup.adapter = adapter
        recyclerView?.adapter = adapter
        swipeRefreshLayout = view.findViewById(R.id.refresh_layout)
        swipeRefreshLayout?.setOnRefreshListener(this)
        presenter.listener = this
        // Loads the lists once here; requestC3poHistory repeats this on each start of the view.
        presenter.initCollectionLists()
        (appPreferences as AppPreferencesImpl).sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceListener)
        // Account state, network state and view-model events are each collected against
        // viewLifecycleOwner, so collection ends together with the view.
        collectWithLifecycle(
            MappedFlow(accountRepository.accountState, 8),
            viewLifecycleOwner.lifecycle,
            CollectionListFlowAction(this, 0)
        )
        // Runs requestC3poHistory on every onStart of the view, including returns from the
        // background.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleCallbacksObserver(onStart = ::requestC3poHistory))
        collectWithLifecycle(
            MappedFlow((connectivityMonitor as ConnectivityMonitorImpl).networkState, 7),
            viewLifecycleOwner.lifecycle,
            CollectionListFlowAction(this, 1)
        )
        collectWithLifecycle(viewModel.events, viewLifecycleOwner.lifecycle, CollectionListFlowAction(this, 2))
    }

    /**
     * Pulling the list down: the collections screen reloads the collections.
     */
    override fun onRefresh() {
        collectionListener?.reloadCollections()
    }

    /**
     * On each start of the view the lists are shown again. GUESS: the name is the one the start
     * callback was given; what it asks for is the collections.
     */
    fun requestC3poHistory() {
        presenter.initCollectionLists()
    }
}
