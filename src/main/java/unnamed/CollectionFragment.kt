/*
 * Hosts the collections screen as a container fragment: a list child sits in
 * R.id.collection_fragment_container, and opening a collection replaces it with a detail or
 * history child pushed on the child back stack. onAttach pulls dependencies from the application
 * component and builds the presenter. onCreateView inflates the layout, adds the list child on
 * first creation and reopens a collection taken from arguments or the shared view model. Every
 * back-stack change runs updateToolbar, which derives the title, button visibility and observer
 * callbacks from the top entry. The presenter-driven methods cast the presenter's slots, so they
 * only work between onAttach and onDestroyView.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import java.util.Locale
import ru.yandex.translate.R
import ru.yandex.translate.core.TranslateApp
import ru.yandex.translate.ui.activities.MainActivity
import ru.yandex.translate.ui.widgets.ScreenWithDrawerContentLayout
import ru.yandex.translate.ui.widgets.YaToolBarHistory

class CollectionFragment : Fragment(), FragmentManager.OnBackStackChangedListener, NewIntentListener {
    private var presenter: CollectionsPresenter? = null

    lateinit var appConfig: AuthViewModel

    lateinit var navigator: CollectionsNavigator

    lateinit var accountManager: AppPreferences

    lateinit var settingsRepository: ObserverRegistry

    lateinit var historyRepository: SyncManager

    lateinit var collectionRepository: TranslateAnalytics

    lateinit var featureFlags: PrefsStore

    @JvmField var toolbar: YaToolBarHistory? = null
    private var screenComponent: CollectionScreenComponent? = null
    @JvmField var toolbarHelper: ToolbarHelper? = null
    private var mainActivity: MainActivity? = null
    @JvmField var sheetHandler: DelayedViewUpdater? = null
    /**
     * Activity-scoped, so the selected collection and clicked item id outlive this fragment's view
     * and are read again in onCreateView and openCollection.
     */
    private val collectionListViewModel: CollectionsViewModel by activityViewModels()
    private val sheetViewModel: RootScreenViewModel by activityViewModels()
    /**
     * True while the child back stack is empty, meaning the list is the root; updateToolbar writes
     * it and onResume forwards it to isRootScreen.
     */
    @JvmField val hasItemsState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Created on first getLoadingHelper call; NONE skips locking, and getLoadingHelper is the only
     * accessor.
     */
    private val snackbarHelperLazy: Lazy<DismissHelper> = lazy(LazyThreadSafetyMode.NONE) {
        DismissHelper(this)
    }

    /* интерфейс */

    fun isCollectionDetailShown(): Boolean =
        childFragmentManager.findFragmentByTag("CollectionDetailFragment") is C3poHistoryFragment

    fun onCollectionSelected(item: CollectionEntity) {
        // openCollection commits a fragment transaction, which throws once state is saved, so the
        // selection is dropped instead.
        if (childFragmentManager.isStateSaved) return
        // Only the history entry is reported to analytics before opening.
        if (item.isTypeMinusOne()) {
            collectionRepository.reportNavigateToHistory("collection".lowercase(Locale.ROOT))
        }
        // Stored so onCreateView can reopen this collection when the view is recreated.
        collectionListViewModel.selected = item
        openCollection(item)
    }

    /**
     * Clears the cached collection id before the state check. It runs on every auth state emission
     * (onAccountChanged) and from the reload action in onCollectionClicked.
     */
    fun reloadCollections() {
        val holder: CollectionsPresenter = getPresenter()
        ((holder.first as CollectionsObserver).collectionsModel as ListController).resetCachedCollectionId()
        (holder.first as CollectionsObserver).checkCollectionsState()
    }

    fun showCreateDialog() {
        val holder: CollectionsPresenter = getPresenter()
        val isOnline = (holder.first as CollectionsObserver).isOnline
        val fragment = holder.second as CollectionFragment
        // Offline shows a network error instead. Online with a child that is neither list variant,
        // such as an open detail, nothing is shown.
        if (isOnline) {
            val current = fragment.getCurrentFragment()
            if (current is CollectionListFragment) {
                current.createDialog.show()
                return
            }
            if (current is CollectionListFragment2) {
                // The redesigned list gets a new dialog fragment in its own child manager under
                // CREATE_DIALOG_TAG.
                ComposeDialogFragment3().show(current.childFragmentManager, "CREATE_DIALOG_TAG")
            }
            return
        }
        fragment.getLoadingHelper().show(R.string.error_network_unavailable)
    }

    fun onCollectionClicked(o: CollectionEntity) {
        val holder: CollectionsPresenter = getPresenter()
        val fragment = holder.second as CollectionFragment
        val model = holder.first as CollectionsObserver
        // A collection opens only when the account state is AuthorizedState. Any other state
        // shows a message with a reload action instead.
        if (model.collectionsRepo.authState.value is AuthorizedState) {
            // Authorized but offline ends with the network error, with no navigation and no
            // analytics event.
            if (!model.isOnline) {
                fragment.getLoadingHelper().show(R.string.error_network_unavailable)
                return
            }
            Metrica.analytics.reportCollectionDetailOpen(o)
            (model.collectionsModel as ListController).setSelectedCollectionId(o.id)
            (holder.third as CollectionsNavigator).open(fragment.requireActivity())
            return
        }
        // Any non-authorized state shows a message whose action calls reloadCollections, posted
        // through sheetHandler.
        fragment.getLoadingHelper().showWithAction(
            2131952297,
            2131952709,
            Runnable { fragment.reloadCollections() },
            fragment.sheetHandler
        )
    }

    /**
     * Returns false when nothing can be popped or state is saved, so callers can fall back to
     * other back handling. popBackStack is asynchronous; onBackStackChanged runs once it is
     * applied.
     */
    fun popBackStackIfPossible(): Boolean {
        return if (childFragmentManager.isStateSaved || childFragmentManager.backStackEntryCount <= 0) {
            false
        } else {
            childFragmentManager.popBackStack()
            true
        }
    }

    // The navigation button of a toolbar row (ClickActionListener2 kind 2). GUESS: it goes back like
    // the toolbar's own back button (setOnClickBackListener in onCreateView).
    fun handleAction() {
        popBackStackIfPossible()
    }

    /**
     * Throws IllegalArgumentException before onAttach has created the presenter.
     */
    fun getPresenter(): CollectionsPresenter =
        requireNotNull(presenter) { "Presenter is not initialized!" }

    fun dismissBottomSheet() {
        // Skipped while the fragment is not marked visible to the user.
        if (!userVisibleHint) return
        val fragment = getCurrentFragment()
        // Each list variant hides its sheet its own way; any other child, such as a detail, is
        // left alone.
        if (fragment is CollectionListFragment) {
            fragment.bottomSheetController.hide()
        } else if (fragment is CollectionPageFragment) {
            fragment.hideSheet(false)
        } else if (fragment is CollectionListFragment2) {
            fragment.viewModel.hideSheet()
        }
    }

    /**
     * Example: with one detail pushed, the count is 1, so hasItems is true, hasItemsState becomes
     * false, and the title is that entry's breadcrumb. With the count at 0, the list title and
     * create button are shown.
     */
    fun updateToolbar() {
        val backStackCount = childFragmentManager.backStackEntryCount
        val hasItems = backStackCount > 0
        hasItemsState.value = !hasItems

        // isRootScreen is only written while resumed; onPause clears it and onResume restores it.
        if (isResumed && TypeDescriptorField.hasNavigationHeader(featureFlags)) {
            sheetViewModel.isRootScreen.value = hasItemsState.value
        }

        val mTitle: String?
        val mTag: String
        if (hasItems) {
            // The breadcrumb title is the display title set by openCollection.
            mTitle = childFragmentManager.getBackStackEntryAt(backStackCount - 1).breadCrumbTitle as String?
            mTag = "CollectionDetailFragment"
        } else {
            mTitle = getString(R.string.favorites)
            mTag = "CollectionListFragment"
        }

        // Throws if called before onCreateView has looked up the toolbar.
        val history = checkNotNull(toolbar)
        history.setTitleText(mTitle)
        if (mTag == "CollectionListFragment") {
            history.setMoreVisibility(false)
            history.setShareVisibility(false)
            history.setCreateVisibility(true)
            history.actionButton.isVisible = true
            val observers = screenComponent?.toolbarObservers()
            if (observers != null) {
                for (observer in observers.observers) {
                    (observer as ToolbarStateObserver).onListShown()
                }
            }
        } else if (mTag == "CollectionDetailFragment") {
            // A history child hides more, share and the action button; a regular detail shows more
            // and leaves share and the action button as they were.
            history.setMoreVisibility(!isCollectionDetailShown())
            if (isCollectionDetailShown()) {
                history.actionButton.isVisible = false
                history.setShareVisibility(false)
            }
            history.setCreateVisibility(false)
            val observers = screenComponent?.toolbarObservers()
            if (observers != null) {
                val isHistory = isCollectionDetailShown()
                // Both values are computed once and passed to every observer.
                val isPublic = isCurrentCollectionPublic()
                for (observer in observers.observers) {
                    (observer as ToolbarStateObserver).onDetailShown(isHistory, isPublic)
                }
            }
        }
    }

    /* жизненный цикл */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val androidApplication = context.applicationContext
        // The application context must be an InjectorHost, or attach fails with
        // IllegalStateException.
        if (androidApplication !is InjectorHost) {
            error("Invalid InjectorHost!")
        }
        val component = (androidApplication as TranslateApp).eventBus.getComponent()
        appConfig = component.authViewModelProvider.get() as AuthViewModel
        navigator = component.navigatorProvider.get()
        accountManager = component.appPreferencesProvider.get() as AppPreferences
        settingsRepository = component.observerRegistryProvider.get() as ObserverRegistry
        historyRepository = component.syncManagerProvider.get() as SyncManager
        collectionRepository = component.translateAnalyticsProvider.get() as TranslateAnalytics
        featureFlags = component.prefsStoreProvider.get() as PrefsStore
        val act = requireActivity()
        // The host must be MainActivity; any other activity fails attach.
        val activity = act as? MainActivity
            ?: error("$act must implement MainActivityContract")
        mainActivity = activity
        // A new presenter is built on every attach from the dependencies just fetched.
        presenter = CollectionsPresenter(appConfig, this, navigator, accountManager, settingsRepository, historyRepository)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        toolbarHelper = checkNotNull(mainActivity).activityHolder()
        val view = inflater.inflate(
            if (TypeDescriptorField.hasNavigationHeader(featureFlags)) {
                R.layout.fragment_collection_with_navigation
            } else {
                R.layout.fragment_collection
            },
            container,
            false
        )
        screenComponent = checkNotNull(mainActivity).screenComponentFactory()
            .create(view, this, getPresenter(), this)

        toolbar = view.findViewById(R.id.toolbar_history)

        val activity = requireActivity()
        // Registered per view and removed in onDestroyView.
        childFragmentManager.addOnBackStackChangedListener(this)

        // The launch intent is handled only on first creation, so recreating the view does not
        // handle it again.
        if (savedInstanceState == null) getPresenter().handleIntent(activity.intent)

        // The child back stack is still empty here, so the toolbar starts in list mode.
        updateToolbar()

        // After recreation the child manager restores its own children, so the list is only added
        // on first creation.
        if (getCurrentFragment() == null) {
            val fragment: Fragment

            // The legacy list is used only when both the redesign flag and the new entry point are
            // off; otherwise the redesigned list gets three flags as arguments.
            if (!featureFlags.getBoolean("collections_screen_redesign", false) &&
                !TypeDescriptorField.isNewEntryPointEnabled(featureFlags)
            ) {
                fragment = CollectionListFragment()
            } else {
                val isRedesignEnabled = TypeDescriptorField.isNewEntryPointEnabled(featureFlags)
                val isTranslateRedesign = TypeDescriptorField.isTranslateRedesign(featureFlags)
                val hasNavigationHeader = TypeDescriptorField.hasNavigationHeader(featureFlags)

                fragment = CollectionListFragment2().apply {
                    arguments = Bundle().apply {
                        putBoolean("isNewEntryPointEnabled", isRedesignEnabled)
                        putBoolean("isTranslateRedesign", isTranslateRedesign)
                        putBoolean("hasNavigationHeader", hasNavigationHeader)
                    }
                }
            }

            fragment.userVisibleHint = userVisibleHint
            val transaction = childFragmentManager.beginTransaction()
            // Added without a back-stack entry, so back never pops the list itself.
            transaction.add(R.id.collection_fragment_container, fragment, "CollectionListFragment")
            transaction.commit()

            val args = arguments
            // Collection arguments take precedence over the selection saved in the view model.
            val fromLink = if (args != null) CollectionEntity.fromBundle(args).build() else null
            val item = fromLink ?: collectionListViewModel.selected
            if (item != null) {
                // Commits are queued in order, so this replace runs after the list has been added.
                this.openCollection(item)
            }
        }

        val history = checkNotNull(toolbar)
        history.setButtonsSize(
            resources.getDimensionPixelSize(
                if (TypeDescriptorField.isTranslateRedesign(featureFlags)) {
                    R.dimen.ya_ab_button_size
                } else {
                    R.dimen.ya_ab_button_size_legacy
                }
            )
        )

        history.setToolbarListener(CollectionToolbarListener(this))
        history.setOnClickBackListener { popBackStackIfPossible() }

        if (TypeDescriptorField.hasNavigationHeader(featureFlags)) {
            // The Compose header view must exist whenever the navigation-header flag is on.
            val composeView = view.findViewById<ComposeView>(R.id.fragment_with_nav_top_panel)!!
            val drawerLayout = view.findViewById<ScreenWithDrawerContentLayout>(R.id.fragment_with_nav_container)
            // The composition is disposed when the view tree's lifecycle is destroyed.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setContent { CollectionsNavigationHeader(this@CollectionFragment, drawerLayout) }
        }
        // A new updater for each view; onPause clears its pending callbacks and onDestroyView
        // drops it.
        sheetHandler = DelayedViewUpdater()

        // заранее создаём зависимости экрана
        val component = checkNotNull(screenComponent)
        val dependencies = component.dependenciesProvider.get()
        dependencies.controllerProvider.get()
        dependencies.adapterProvider.get()
        dependencies.storeProvider.get()

        return view
    }

    override fun onDestroyView() {
        // The presenter is marked inactive before its observer is torn down.
        getPresenter().setViewActive(false)
        toolbarHelper = null
        val history = checkNotNull(toolbar)
        history.clearListeners()
        childFragmentManager.removeOnBackStackChangedListener(this)
        if (getLoadingHelper().snackbar?.isShown() == true) {
            getLoadingHelper().dismiss()
        }
        getLoadingHelper().dismiss()
        sheetHandler = null
        val holder = getPresenter()
        val model = holder.first as CollectionsObserver
        // Observers are removed before the observables are cleared. holder.first is
        // null from here on, so the casts in reloadCollections, showCreateDialog and
        // onCollectionClicked must not run after this.
        model.collectionsPresenter = null
        // The observer is detached from both observables before their references are cleared.
        model.collectionsModel.deleteObserver(model)
        model.collectionsModel = null
        model.preferences = null
        model.syncController.deleteObserver(model)
        model.syncController = null
        holder.first = null
        screenComponent = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        mainActivity = null
    }

    override fun onPause() {
        // isRootScreen stays false while this fragment is not resumed.
        if (TypeDescriptorField.hasNavigationHeader(featureFlags)) {
            sheetViewModel.isRootScreen.value = false
        }
        // A null token removes every pending callback and message on that handler.
        sheetHandler?.mainHandler?.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (TypeDescriptorField.hasNavigationHeader(featureFlags)) {
            sheetViewModel.isRootScreen.value = hasItemsState.value
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getPresenter().setViewActive(true)
        // Every auth state emission reloads the collections; the collection is tied to the view
        // lifecycle, not the fragment's.
        collectWithLifecycle(appConfig.authStateFlow, viewLifecycleOwner.lifecycle, ::onAccountChanged)
    }

    private fun onAccountChanged(account: AuthState?) {
        reloadCollections()
    }

    override fun onBackStackChanged() {
        val count = childFragmentManager.backStackEntryCount
        // Once the stack is empty, the selection and clicked id are cleared so a recreated view
        // does not reopen a closed collection.
        if (count == 0) {
            collectionListViewModel.apply {
                selected = null
                clickedItemId = 0L
            }
        }

        val holder = getPresenter()
        if (count == 0) {
            // Only the closing transition is reported to the presenter here.
            holder.setDetailOpened(false)
        }
        updateToolbar()
    }

    override fun onNewIntent(intent: Intent) {
        getPresenter().handleIntent(intent)
    }

    /**
     * Открываем избранную коллекцию. Коллекция выбирается в виде открываемого вложенного фрагмента
     */
    fun openCollection(zm: CollectionEntity) {
        val invert = zm.isTypeMinusOne()
        val clickedHistoryItem = collectionListViewModel.clickedItemId
        val fragment: Fragment

        // The history entry opens C3poHistoryFragment; every other collection opens
        // CollectionDetailFragment.
        if (invert) {
            var historyFilter: HistoryFilter? = null
            val filterName = arguments?.getString("ru.yandex.translate.ARG_INITIAL_HISTORY_FILTER")
            if (filterName != null) {
                // A missing or unknown filter name leaves null, which becomes HistoryFilter.ALL.
                historyFilter = HistoryFilter.entries.firstOrNull { it.name == filterName }
            }
            fragment = C3poHistoryFragment()

            fragment.arguments = Bundle().apply {
                // The last clicked item id is passed on; it is 0 after the back stack has emptied.
                putLong("ARG_CLICKED_ITEM_ID", clickedHistoryItem)
                putString(
                    "ARG_INITIAL_HISTORY_FILTER",
                    (historyFilter ?: HistoryFilter.ALL).name
                )
            }
        } else {
            val isRedesignEnabled = TypeDescriptorField.isTranslateRedesign(featureFlags)
            fragment = CollectionDetailFragment()

            fragment.arguments = Bundle().apply {
                putBundle("ARG_COLLECTION_ITEM", zm.toBundle())
                putLong("ARG_SCROLL_TO_ITEM_ID", clickedHistoryItem)
                putBoolean("ARG_IS_TRANSLATE_REDESIGN", isRedesignEnabled)
            }
        }

        val transaction = childFragmentManager.beginTransaction()
        transaction.setCustomAnimations(2130771992, 2130771993, 2130771994, 2130771995)
        // Both kinds use the tag CollectionDetailFragment, which isCollectionDetailShown and
        // isCurrentCollectionPublic look up.
        transaction.replace(R.id.collection_fragment_container, fragment, "CollectionDetailFragment")
        // The back-stack entry makes back return to the list and makes updateToolbar treat the
        // screen as detail.
        transaction.addToBackStack("CollectionDetailFragment")

        val name = CollectionTitles.getDisplayTitle(requireContext(), zm)
        // updateToolbar reads this breadcrumb back as the toolbar title.
        transaction.setBreadCrumbTitle(name)
        transaction.commit()
    }

    fun stopRefreshing() {
        val timeout = getCurrentFragment()

        // Each list variant stops its refresh indicator its own way; any other child is ignored.
        if (timeout is CollectionListFragment) {
            val layout = timeout.swipeRefreshLayout
            if (layout != null) {
                layout.isRefreshing = false
            }
        } else if (timeout is CollectionListFragment2) {
            timeout.viewModel.loadingFlow.value = false
        }
    }

    fun getLoadingHelper(): DismissHelper =
        snackbarHelperLazy.value

    fun getCurrentFragment(): Fragment? {
        return childFragmentManager.findFragmentById(R.id.collection_fragment_container)
    }

    fun isCurrentCollectionPublic(): Boolean {
        // A history child, or no detail, yields null and therefore false.
        val fragment = childFragmentManager.findFragmentByTag("CollectionDetailFragment")

        val collectionEntity: CollectionEntity? = when (fragment) {
            is CollectionPageFragment -> fragment.getCollection()

            is CollectionDetailFragment -> {
                // A detail without the collection bundle in its arguments throws
                // IllegalStateException.
                val bundle = fragment.arguments?.getBundle("ARG_COLLECTION_ITEM")
                    ?: error("Use newInstance to create fragment.")
                CollectionEntity.fromBundle(bundle).build()
            }

            else -> null
        }

        return collectionEntity?.isPublic ?: false
    }

}
