/*
 * Drives a settings screen: onAttach pulls its collaborators from the application's settings
 * component and builds the FastTrSettingsPresenter that later callbacks reach through presenter.
 * onCreateView inflates fragment_fav_sync, wires a Compose profile block through a ProfileBinder
 * graph, and collects three view-model flows while that block's lifecycle is at least STARTED.
 * onViewCreated gives each row a SettingsClickListener told apart by an integer. onResume
 * registers the presenter's observer, reloads and re-sets two switches, and onDestroyView
 * unregisters that observer. Activity results come back through the token onCreateView stores on
 * that observer.
 */
package unnamed

import androidx.lifecycle.flowWithLifecycle
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import ru.yandex.translate.R
import ru.yandex.translate.core.TranslateApp
import ru.yandex.translate.core.quicktr.copydrop.FastTrService
import ru.yandex.translate.ui.widgets.YaToolBar
import androidx.lifecycle.lifecycleScope

@Suppress("TooManyFunctions", "LargeClass")
class FavSyncFragment : BaseFragment() {

    /**
     * Both view models use factories that onAttach injects, and viewModels calls a factory only on
     * first access, which happens in onCreateView; reading either before a successful onAttach
     * throws UninitializedPropertyAccessException.
     */
    private val favSyncViewModel: StateModel by viewModels { analyticsTracker }

    private val profileViewModel: ProfileViewModel by viewModels { favoritesRepository }

    /**
     * Each view lazy calls requireView on its first read, so it may be read only after
     * onCreateView has returned a view. LazyThreadSafetyMode.NONE skips locking, so reads belong
     * on the main thread. The found View is cast where it is used, which throws ClassCastException
     * if the layout holds another type.
     */
    @JvmField val titleView = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<View>(R.id.title) }
    @JvmField val syncSwitchView = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<View>(R.id.sync_items_pref) }
    @JvmField val debugView = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<View>(R.id.debug_panel) }
    @JvmField val accountView = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<View>(R.id.account_pref) }
    @JvmField val historyView = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<View>(R.id.auto_sync_pref) }
    @JvmField val autoSyncSwitch = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<View>(R.id.auto_sync_switch) }
    private val screenTranslateButton = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<View>(R.id.button_screen_translate) }
    @JvmField val screenTranslateContainer = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<View>(R.id.screen_translate_pref) }
    private val toolBar = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<View>(R.id.tool_bar) }
    private val toolBarBackground = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<View>(R.id.tool_bar_background) }
    @JvmField val loginButton = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<View>(R.id.login_button) }
    @JvmField val logoutButton = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<View>(R.id.logout_button) }
    /**
     * Unlike the lazies around it, this one needs only a context; messageView points at the same
     * Lazy object, so both names share one ToastHolder.
     */
    private val toastHolder = lazy(LazyThreadSafetyMode.NONE) { ToastHolder(requireContext()) }
    private val supportButton = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<View>(R.id.support_button) }
    private val cloudSyncRow = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<View>(R.id.translate_cloud_pref) }
    private val notificationsRow = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<View>(R.id.notifications_pref) }
    private val privacyRow = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<View>(R.id.privacy_pref) }
    private val aboutRow = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<View>(R.id.about_pref) }
    private val storiesRow = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<View>(R.id.stories_pref) }
    @JvmField val feedbackRow = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<View>(R.id.feedback_pref) }
    private val helpRow = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<View>(R.id.help_pref) }
    private val rateRow = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<View>(R.id.rate_pref) }
    private val termsRow = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<View>(R.id.terms_pref) }
    private val backupRow = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<View>(R.id.backup_pref) }
    private val restoreRow = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<View>(R.id.restore_pref) }
    private val deleteAccountRow = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<View>(R.id.delete_account_pref) }
    private val debugModeRow = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<View>(R.id.debug_mode_pref) }
    @JvmField val screenTranslateSwitch = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<View>(R.id.screen_translate_switch) }
    private val debugPanel = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<View>(R.id.debug_panel) }

    // The names SettingsClickListener reads the rows' switches and the fragment's parts by: the
    // same lazies as above, by what each row's click stores (see FastTrSettingsPresenter.bindSettings).
    @JvmField val autorotateImageSwitch = accountView
    @JvmField val offlineModeSwitch = autoSyncSwitch
    @JvmField val historySwitch = screenTranslateContainer
    @JvmField val storiesSwitch = feedbackRow
    @JvmField val defineLanguageSwitch = titleView
    @JvmField val translateTipsSwitch = syncSwitchView
    @JvmField val enterToTranslateSwitch = debugView
    @JvmField val messageView = toastHolder

    /** What the offline packages row opens (translatorService, set with it in onAttach). */
    @JvmField var searchHolder: SearchHolder? = null

    /**
     * Both wrappers throw IllegalStateException while the fragment is detached.
     */
    fun requireHostActivity() = requireActivity()

    fun requireHostContext() = requireContext()

    /** GUESS: the screen's dialogs (the screen translation tutorial) go on its child fragment manager. */
    fun getFragmentStack() = childFragmentManager

    /**
     * All eleven lateinit dependencies are assigned only in onAttach, and only when the
     * application passes the TranslateAppHost check; otherwise the first read, such as
     * settingsStorage in onResume, throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: ActivityHolder

    lateinit var settingsStorage: AppPreferences

    lateinit var profileRepository: ObservableStateMap

    lateinit var translatorService: SearchHolder

    lateinit var historyRepository: HostInfo

    lateinit var favoritesRepository: ProfileViewModelFactory

    lateinit var analyticsTracker: ViewModelFactory2

    lateinit var syncManager: ComponentBundle2

    lateinit var languageRepository: ConnectionBundle

    lateinit var dictionaryRepository: DictionaryRepository

    lateinit var networkClient: ModelHolder3

    /**
     * onDestroyView dismisses this dialog if it is still showing, so it does not outlive the view.
     */
    @JvmField var dialog: SettingsDialog? = null

    /**
     * Stays null until onAttach builds the presenter, and stays null if onAttach returns early;
     * presenter wraps it in checkNotNull, so any callback that reads presenter in that state
     * throws IllegalStateException.
     */
    var presenterOrNull: FastTrSettingsPresenter? = null

    val presenter: FastTrSettingsPresenter
        get() = checkNotNull(presenterOrNull)

    /**
     * The observer's token, stored in onCreateView, carries a context and an optional
     * PermissionCallback; with no token the method returns right after super. Only requestCode 103
     * is acted on: if ListEventFactory.hasPermission now holds, FastTrService is started and
     * onGranted follows, otherwise onDenied; a null callback makes either call do nothing.
     */
    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        val token = presenter.observer.token
        if (token == null) {
            return
        }
        val callback = token.callback as PermissionCallback?
        val context: Context = token.context as Context
        if (requestCode == 103) {
            if (ListEventFactory.hasPermission(context)) {
                FastTrService.start(context, null)
                callback?.onGranted()
            } else {
                callback?.onDenied()
            }
        }
    }

    /**
     * The lateinits must all be set before presenterOrNull, because the presenter's constructor
     * takes several of them directly. If the application context is not a TranslateAppHost, the
     * error is reported and nothing is assigned.
     */
    public override fun onAttach(context: Context) {
        super.onAttach(context)
        val appContext = context.getApplicationContext()
        if (appContext !is TranslateAppHost) {
            ErrorReporter.report("Invalid InjectorHost!")
            return
        }
        // The safe call yields null when eventBus is null, and the !! on the next line turns that
        // into a NullPointerException.
        val appComponent = (appContext as TranslateApp).eventBus?.settingsComponent()
        preferences = appComponent!!.preferencesProvider.get()
        settingsStorage = appComponent.appPreferencesProvider.get()
        val searchHolder = appComponent.componentProvider.searchHolderProvider.get()
        NullChecks.check(searchHolder)
        translatorService = searchHolder
        this.searchHolder = searchHolder
        profileRepository = appComponent.profileStoreProvider.get()
        historyRepository = appComponent.historyRepoProvider.get()
        favoritesRepository = appComponent.favoritesRepoProvider.get()
        analyticsTracker = appComponent.analyticsProvider.get()
        syncManager = appComponent.syncManagerProvider.get()
        languageRepository = appComponent.languageRepoProvider.get()
        dictionaryRepository = appComponent.dictionaryRepoProvider.get()
        networkClient = appComponent.networkClientProvider.get()
        // getString needs an attached context, which super.onAttach provides. The presenter keeps
        // this fragment, which is how onResume reaches the switches through presenterL.fragment.
        presenterOrNull = FastTrSettingsPresenter(
            this@FavSyncFragment,
            FragmentNavigator.from(this),
            getString(R.string.privacy_url),
            settingsStorage,
            profileRepository,
            historyRepository,
            dictionaryRepository,
            languageRepository,
            networkClient,
            syncManager,
        )
    }

    /**
     * Returns null, so the fragment gets no view and onViewCreated does not run, when container is
     * null or the host check fails. Otherwise it inflates without attaching, since the fragment
     * manager adds the view, builds the binder graph, starts the Compose content and flows, then
     * stores the permission token.
     */
    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (container != null) {
            val appContext = requireContext().applicationContext.applicationContext
            if (appContext !is TranslateAppHost) {
                ErrorReporter.report("Invalid InjectorHost!")
            } else {
                val injector = (appContext as TranslateApp).eventBus
                val obj = inflater.inflate(R.layout.fragment_fav_sync, container, false)
                val viewOwner = viewLifecycleOwner
                val presenterVar = presenter
                // Each binder holder is set before the factory that reads it with !!; the parent
                // component's appPreferencesProvider and profileDependencyProvider feed those
                // factories.
                val parentComponent = injector!!.component().self
                val binder = ProfileBinder()
                binder.viewHolder = ComponentHolder.of(obj)
                val presenterHolder = ComponentHolder.of(presenterVar)
                val profileProvider = ProviderCache.cached(
                    ProfileProvider(binder.viewHolder!!, presenterHolder, parentComponent.appPreferencesProvider)
                )
                binder.profileProvider = profileProvider
                binder.fragmentHolder = ComponentHolder.of(this)
                val ownerHolder = ComponentHolder.of(viewOwner)
                binder.presenterProvider = ProviderCache.cached(
                    ProfileHolderFactory(
                        parentComponent.profileDependencyProvider,
                        binder.fragmentHolder!!,
                        binder.viewHolder!!,
                        ownerHolder,
                        4,
                    )
                )
                val fastRenderer = binder.profileProvider!!.get()
                // fastRenderer owns the ComposeView that receives the content, and ProfileAction
                // carries the same renderer into the composable lambda.
                val composeView: ComposeView = fastRenderer.composeView
                composeView.setContent(
                    composableLambdaInstance(
                        -1198024626,
                        true,
                        ProfileAction(fastRenderer, 19),
                    ),
                )
                // The holder gets profileViewModel first, and both buttons get a ProfileClick over
                // that same state, 0 for primary and 1 for secondary.
                val presenterProfile = binder.presenterProvider!!.get()
                val state = profileViewModel
                presenterProfile.viewModel = state
                val lifecycleOwner: LifecycleOwner = presenterProfile.lifecycleOwner
                presenterProfile.primaryButton.setOnClickListener(ProfileClick(state, 0))
                presenterProfile.secondaryButton.setOnClickListener(ProfileClick(state, 1))
                // flowWithLifecycle with STARTED cancels collection whenever the holder's
                // lifecycle drops below STARTED and restarts it on return; that owner's
                // lifecycleScope, which ends when its lifecycle is destroyed, is passed as the
                // scope.
                val adsFlow = state.profileData
                val lifecycle = lifecycleOwner.lifecycle
                val value0 = (adsFlow).flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                // ProfileBinding names handleProfileData on presenterProfile by class and JVM
                // signature, so each emitted ProfileData reaches that method;
                // handleProfileViewState is bound the same way below.
                CoroutineFlows.launchIn(
                    FlowAction(
                        value0,
                        ProfileBinding(2, presenterProfile, ProfileHolder::class.java, "handleProfileData", "handleProfileData(Lru/yandex/translate/core/favsync/auth/profile/ProfileData;)V", 4, 9),
                        2,
                    ),
                    lifecycleOwner.lifecycleScope,
                )
                val value1 = (state.profileViewState).flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                CoroutineFlows.launchIn(
                    FlowAction(
                        value1,
                        ProfileBinding(2, presenterProfile, ProfileHolder::class.java, "handleProfileViewState", "handleProfileViewState(Lru/yandex/translate/core/favsync/auth/profile/ProfileViewState;)V", 4, 10),
                        2,
                    ),
                    lifecycleOwner.lifecycleScope,
                )
                // uiState from favSyncViewModel goes through profileStateAction instead, under the
                // same STARTED gate.
                CoroutineFlows.launchIn(
                    FlowAction(
                        (favSyncViewModel.uiState).flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED),
                        profileStateAction(presenterProfile),
                        2,
                    ),
                    lifecycleOwner.lifecycleScope,
                )
                // This token, built from the context and the presenter, is what onActivityResult
                // reads back.
                val callbackPresenter = presenter
                val errorCallback = PermissionToken(requireContext(), callbackPresenter, 11)
                callbackPresenter.observer.token = errorCallback
                return obj
            }
        }
        return null
    }

    /**
     * Cancels a toast still on screen; reading toastHolder.value creates the ToastHolder here if
     * none exists yet, and a null toast is skipped.
     */
    public override fun onPause() {
        val toast: Toast? = (toastHolder.value as ToastHolder).toast
        toast?.cancel()
        super.onPause()
    }

    /**
     * Undoes onResume's addObserver so no updates reach the observer once the view is gone; both
     * steps run before super tears the view down.
     */
    public override fun onDestroyView() {
        val observer = presenter.observer
        observer.observable.deleteObserver(observer)
        val dialog: Dialog? = dialog
        if (dialog != null) {
            if (dialog.isShowing) {
                this.dialog?.dismiss()
            }
        }
        super.onDestroyView()
    }

    /**
     * handlePermissionResult receives neither the permissions nor the grant results; other request
     * codes are ignored, and super is not called.
     */
    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        if (requestCode == 108) {
            presenter.handlePermissionResult()
        }
    }

    /**
     * The debug panel is shown when is_debug_mode is true but never hidden here, while
     * debugModeRow is shown or hidden from screen_translation. The observer is registered before
     * load, and the switches are then set straight from stored settings, so they reflect changes
     * made while the screen was away.
     */
    public override fun onResume() {
        super.onResume()
        if ((settingsStorage as AppPreferencesImpl).prefs.getBoolean("is_debug_mode", false)) {
            ViewUtils.show(debugPanel.value as View)
        }
        val preference = debugModeRow.value as View
        val pref = preferences
        val isDebug = pref.getBool("screen_translation", false)
        preference.visibility = if (isDebug) View.VISIBLE else View.GONE
        val presenterL = presenter
        val fragmentL = presenterL.fragment
        val observerL = presenterL.observer
        observerL.observable.addObserver(observerL)
        presenterL.load()
        // screen_translate defaults to false when absent.
        val screenTranslate = (observerL.settings as AppPreferencesImpl).flags.getBoolean("screen_translate", false)
        (fragmentL.screenTranslateSwitch.value as SettingsSwitch).setChecked(screenTranslate)
        val autoSync = (observerL.settings as AppPreferencesImpl).isAutoSyncEnabled()
        (fragmentL.autoSyncSwitch.value as SettingsSwitch).setChecked(autoSync)
    }

    /**
     * Styles the toolbar, with the surface color only under settings V3, then calls
     * presenter.setUp before any row gets a listener. Every listener is a SettingsClickListener
     * over this fragment, told apart only by its integer; the codes 0 through 15 each appear once.
     */
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val prefs = preferences
        val isSettingsV3 = FeatureFlags2.isSettingsV3(prefs)
        if (isSettingsV3) {
            val context = view.getContext()
            val primarySurface = context.getColor(R.color.primar_surface)
            (toolBar.value as YaToolBar).setBackgroundColor(primarySurface)
            (toolBarBackground.value as View).setBackgroundColor(primarySurface)
        }
        (toolBar.value as YaToolBar).setTitleText(getString(R.string.settings))
        (toolBar.value as YaToolBar).setOnClickBackListener(SettingsClickListener(this, 0))
        presenter.setUp(requireContext())
        (backupRow.value as View).setOnClickListener(SettingsClickListener(this, 11))
        (restoreRow.value as View).setOnClickListener(SettingsClickListener(this, 12))
        (supportButton.value as View).setOnClickListener(SettingsClickListener(this, 13))
        (cloudSyncRow.value as View).visibility = if (isSettingsV3) View.GONE else View.VISIBLE
        (cloudSyncRow.value as View).setOnClickListener(SettingsClickListener(this, 14))
        (notificationsRow.value as View).setOnClickListener(SettingsClickListener(this, 15))
        (privacyRow.value as View).setOnClickListener(SettingsClickListener(this, 1))
        (aboutRow.value as View).setOnClickListener(SettingsClickListener(this, 8))
        (storiesRow.value as View).visibility = if (preferences.getBool("storiesPref", false)) View.VISIBLE else View.GONE
        (storiesRow.value as View).setOnClickListener(SettingsClickListener(this, 9))
        (helpRow.value as View).setOnClickListener(SettingsClickListener(this, 2))
        (rateRow.value as View).setOnClickListener(SettingsClickListener(this, 3))
        val rateView = rateRow
        val delegate = SwitchAccessibilityDelegate(1)
        AccessibilityHelper.setDelegate(rateView.value as View, delegate)
        (termsRow.value as View).setOnClickListener(SettingsClickListener(this, 4))
        (deleteAccountRow.value as View).setOnClickListener(SettingsClickListener(this, 5))
        (debugPanel.value as View).setOnClickListener(SettingsClickListener(this, 6))
        (screenTranslateButton.value as View).setOnClickListener(SettingsClickListener(this, 7))
        (debugModeRow.value as View).setOnClickListener(SettingsClickListener(this, 10))
        // If this check fails, the row listeners are already set and only the binder graph and
        // NavigationListener are skipped.
        val appContext = requireContext().applicationContext.applicationContext
        if (appContext !is TranslateAppHost) {
            ErrorReporter.report("Invalid InjectorHost!")
            return
        }
        val injector = (appContext as TranslateApp).eventBus
        val viewOwner = viewLifecycleOwner
        val presenterVar = presenter
        val parentComponent = injector!!.component().self
        val binder = ProfileBinder()
        binder.viewHolder = ComponentHolder.of(view)
        val presenterHolder = ComponentHolder.of(presenterVar)
        val profileProvider = ProviderCache.cached(
            ProfileProvider(binder.viewHolder!!, presenterHolder, parentComponent.appPreferencesProvider)
        )
        binder.profileProvider = profileProvider
        binder.fragmentHolder = ComponentHolder.of(this)
        val ownerHolder = ComponentHolder.of(viewOwner)
        binder.presenterProvider = ProviderCache.cached(
            ProfileHolderFactory(
                parentComponent.profileDependencyProvider,
                binder.fragmentHolder!!,
                binder.viewHolder!!,
                ownerHolder,
                4,
            )
        )
        val profilePresenter = binder.presenterProvider!!.get()
        val presenterL = presenter
        val owner = viewLifecycleOwner
        // Attached to the view lifecycle, not the fragment's, so it is tied to this view instance.
        owner.lifecycle.addObserver(NavigationListener(presenterL, this@FavSyncFragment))
    }
}
