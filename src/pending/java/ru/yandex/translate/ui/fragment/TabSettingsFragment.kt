/*
 * Runs the settings tab as a Fragment that also acts as the SettingsView for a SettingsPresenter,
 * so the presenter reads and sets switch states through it. The calls must come in order: onAttach
 * injects fields and builds the presenter; onCreateView inflates the layout and wires a settings
 * controller by hand from the app component; onViewCreated sets click listeners, builds a new
 * controller in place of the old one and starts observing the history flag. onResume and onPause
 * add and remove the presenter model as an observer, and a view-lifecycle observer reports a
 * settings_open event on each resume. Activity results with request code 103 go to the
 * fast-translate helper, and all others go to the controller.
 */
package ru.yandex.translate.ui.fragment

import analytics.AnalyticsTracker
import unnamed.InjectorHost
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import callbacks.FastTrDialogCallback
import clipboard.ClipboardHelper
import com.google.android.material.snackbar.Snackbar
import common.AppUtils
import config.ConfigProvider
import controller.SettingsController
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import di.Injector
import events.EventParams
import fasttr.FastTrHelper
import feedback.FeedbackParamsProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import launcher.FragmentStarter
import listeners.DefineLangClickListener
import navigation.Navigator
import offline.OfflineWarning
import permissioncheck.PermissionChecker
import permissions.PermissionUtils
import popups.DialogContent
import popups.FastTrDialog
import popups.ToastPopup
import prefs.TranslatePrefs
import reporting.Reporter
import repository.SettingsRepository
import ru.yandex.translate.R
import ru.yandex.translate.presenters.SettingsPresenter
import ru.yandex.translate.storage.AppPreferences
import ru.yandex.translate.ui.widgets.YaToolBar
import settingsbinder.SettingsBinder
import settingsdi.SettingsControllerFactory
import settingsdi.SettingsInteractorFactory
import settingsdi.SettingsModuleFactory
import settingsview.SettingsView
import snackbars.SnackbarUtils
import viewutils.ViewUtils

/**
 * Every view accessor below calls requireView(), so all SettingsView getters and setters here work
 * only between onCreateView and onDestroyView.
 */
class TabSettingsFragment : Fragment(), SettingsView {

    companion object {
        const val NO_REQUEST_CODE = 0
    }

    @Inject
    lateinit var configProvider: ConfigProvider

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var permissionChecker: PermissionChecker

    @Inject
    lateinit var translatePrefs: TranslatePrefs

    /**
     * Stays null when onCreateView gets a null container. Otherwise it is set in onCreateView and
     * replaced in onViewCreated, and every use below checks for null first.
     */
    var settingsComponent: SettingsController? = null

    /**
     * Holds the last dialog built by showFastTrAboutDialog so that onPause can dismiss it if it is
     * still showing.
     */
    private var fastTrDialog: FastTrDialog? = null

    /**
     * Assigned in onAttach. Any read before the first attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: SettingsPresenter

    /**
     * Views are looked up on every access through requireView(), so these fields throw if read
     * before onCreateView has returned a view or after it is gone. Access is on the main thread
     * only, hence no locking.
     */
    private val defineLangSwitch: SwitchCompat get() = run {
        ViewCompat.requireViewById<SwitchCompat>(requireView(), R.id.rl_define_lang)
    }

    private val typeTipSwitch: SwitchCompat get() = run {
        ViewCompat.requireViewById<SwitchCompat>(requireView(), R.id.rl_type_tip)
    }

    private val returnTranslateSwitch: SwitchCompat get() = run {
        ViewCompat.requireViewById<SwitchCompat>(requireView(), R.id.rl_return_translate)
    }

    private val autoRotateSwitch: SwitchCompat get() = run {
        ViewCompat.requireViewById<SwitchCompat>(requireView(), R.id.rl_auto_rotate_image)
    }

    private val fastTrSwitch: SwitchCompat get() = run {
        ViewCompat.requireViewById<SwitchCompat>(requireView(), R.id.rl_fast_tr)
    }

    private val offlineModeSwitch: SwitchCompat get() = run {
        ViewCompat.requireViewById<SwitchCompat>(requireView(), R.id.rl_offline_mode)
    }

    private val historyEnablingContainer: View get() = run {
        ViewCompat.requireViewById<View>(requireView(), R.id.history_enabling_container)
    }

    private val historyEnabledSwitch: SwitchCompat get() = run {
        ViewCompat.requireViewById<SwitchCompat>(requireView(), R.id.history_enabled_switcher)
    }

    private val toolbar: YaToolBar get() = run {
        ViewCompat.requireViewById<YaToolBar>(requireView(), R.id.header)
    }

    private val offlineUpdatesView: View get() = run {
        ViewCompat.requireViewById<View>(requireView(), R.id.tvOfflineUpdates)
    }

    private val tabRoot: View get() = run {
        ViewCompat.requireViewById<View>(requireView(), R.id.tabRoot)
    }

    /**
     * Built on first use with the attached context, then reused for the fragment's lifetime,
     * across view recreation too. onDestroyView calls cancel on it, so that call creates the popup
     * if nothing has shown it yet.
     */
    private val offlinePackHelper: ToastPopup by lazy(LazyThreadSafetyMode.NONE) {
        ToastPopup(requireContext())
    }

    private val defineLangContainer: View get() = run {
        ViewCompat.requireViewById<View>(requireView(), R.id.fl_define_lang)
    }

    private val typeTipContainer: View get() = run {
        ViewCompat.requireViewById<View>(requireView(), R.id.fl_type_tip)
    }

    private val returnTranslateContainer: View get() = run {
        ViewCompat.requireViewById<View>(requireView(), R.id.fl_return_translate)
    }

    private val autoRotateContainer: View get() = run {
        ViewCompat.requireViewById<View>(requireView(), R.id.fl_auto_rotate_image)
    }

    private val fastTrContainer: View get() = run {
        ViewCompat.requireViewById<View>(requireView(), R.id.fl_fast_tr)
    }

    private val offlineModeContainer: View get() = run {
        ViewCompat.requireViewById<View>(requireView(), R.id.fl_offline_mode)
    }

    private val offlinePacksContainer: View get() = run {
        ViewCompat.requireViewById<View>(requireView(), R.id.settings_offline_packs_container)
    }

    private val aboutButton: View get() = run {
        ViewCompat.requireViewById<View>(requireView(), R.id.tvAboutBtn)
    }

    private val rateButton: View get() = run {
        ViewCompat.requireViewById<View>(requireView(), R.id.tvRateBtn)
    }

    private val feedbackButton: View get() = run {
        ViewCompat.requireViewById<View>(requireView(), R.id.tvFeedbackBtn)
    }

    private val helpFileButton: View get() = run {
        ViewCompat.requireViewById<View>(requireView(), R.id.tvHelpFile)
    }

    private val debugButton: View get() = run {
        ViewCompat.requireViewById<View>(requireView(), R.id.tvDebug)
    }

    /**
     * Read at construction. onResume uses it only to look up the is_debug_mode flag.
     */
    private val preferences: AppPreferences = AppPreferences.getInstance()

    /**
     * Gives SettingsView callers the concrete fragment instead of the interface.
     */
    override val self: TabSettingsFragment
        get() = this

    /**
     * The presenter reads these as the current UI state. They come straight from the switches,
     * with no cached copy.
     */
    override val isDefineLangChecked: Boolean
        get() = defineLangSwitch.isChecked

    override val isTypeTipChecked: Boolean
        get() = typeTipSwitch.isChecked

    override val isReturnTranslateChecked: Boolean
        get() = returnTranslateSwitch.isChecked

    override val isAutoRotateChecked: Boolean
        get() = autoRotateSwitch.isChecked

    override val hasFastTrChecked: Boolean
        get() = fastTrSwitch.isChecked

    override val isOfflineModeChecked: Boolean
        get() = offlineModeSwitch.isChecked

    override val isHistoryEnabledChecked: Boolean
        get() = historyEnabledSwitch.isChecked

    /**
     * Checked again on each read, so a permission granted outside the app shows up on the next
     * access.
     */
    override val hasFastTrPermission: Boolean
        get() = AppUtils.hasFastTrPermission(requireContext())

    /**
     * Injection must finish before the presenter is built, because the presenter takes the
     * injected translatePrefs and configProvider. The application context must implement
     * InjectorHost or attaching fails.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The check runs on the application context, not on the activity.
        val hostApp = context.applicationContext
        if (hostApp !is InjectorHost) {
            throw IllegalArgumentException("Invalid InjectorHost!")
        }
        hostApp.getInjector().getAppComponent().inject(this)

        // A new presenter is built on every attach. A re-attached fragment therefore gets a fresh
        // model, and the fastTrHelper set in onCreateView is empty until the next onCreateView.
        presenter = SettingsPresenter(
            this,
            Navigator(FragmentStarter(this)),
            getString(R.string.translate_feedback_base_url),
            translatePrefs,
            FeedbackParamsProvider(context, configProvider)
        )
    }

    /**
     * With a null container no view is created, so settingsComponent and the presenter's
     * fastTrHelper stay unset and the framework skips onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View?
        if (container != null) {
            val hostApp = requireContext().applicationContext.applicationContext
            if (hostApp !is InjectorHost) {
                throw IllegalArgumentException("Invalid InjectorHost!")
            }
            val injector = hostApp.getInjector()
            // attachToRoot is false because the fragment manager adds the view itself. The
            // container only supplies layout params.
            view = inflater.inflate(R.layout.fragment_settings_redesigned, container, false)
            val lifecycleOwner = viewLifecycleOwner
            val settingsPresenter = presenter
            val componentFactory = injector.getAppComponent().settingsComponentFactory()
            val appComponent = componentFactory.appComponent
            // The graph is wired by hand. InstanceFactory wraps fixed objects such as this view,
            // presenter, fragment and lifecycle owner, and DoubleCheck.provider memoizes, so each
            // get() on one provider returns the same instance.
            val viewFactory = InstanceFactory.create(view)
            val presenterFactory = InstanceFactory.create(settingsPresenter)
            val preferencesProvider = appComponent.appPreferencesProvider
            val binderProvider = DoubleCheck.provider(
                com.yandex.passport.internal.upgrader.j_2(viewFactory, presenterFactory, preferencesProvider, 5)
            )
            val fragmentFactory = InstanceFactory.create(this)
            val moduleProvider = DoubleCheck.provider(SettingsModuleFactory.InstanceHolder.INSTANCE)
            val wrappedModuleProvider = DoubleCheck.provider(
                com.yandex.passport.internal.sloth.command.performers.f0_2(moduleProvider, 17)
            )
            val lifecycleOwnerFactory = InstanceFactory.create(lifecycleOwner)
            val settingsRepositoryProvider = appComponent.settingsRepositoryProvider
            val userRepositoryProvider = appComponent.userRepositoryProvider
            val ioDispatcherProvider = appComponent.ioDispatcherProvider
            val mainDispatcherProvider = appComponent.mainDispatcherProvider
            // The interactor gets the settings and user repositories plus the IO and main
            // dispatchers from the app component.
            val interactorProvider = DoubleCheck.provider(
                SettingsInteractorFactory(
                    settingsRepositoryProvider,
                    userRepositoryProvider,
                    ioDispatcherProvider,
                    mainDispatcherProvider
                )
            )
            val controllerProvider = DoubleCheck.provider(
                SettingsControllerFactory(
                    fragmentFactory,
                    viewFactory,
                    wrappedModuleProvider,
                    lifecycleOwnerFactory,
                    interactorProvider
                )
            )
            (binderProvider.get() as SettingsBinder).bind()
            // The binder's bind() runs before the controller is created.
            settingsComponent = controllerProvider.get() as SettingsController
            val context = requireContext()
            // onActivityResult needs this helper. Without it, request code 103 falls through to
            // the controller.
            presenter.model.fastTrHelper = FastTrHelper(context, presenter)
        } else {
            view = null
        }
        return view
    }

    override fun onDestroyView() {
        // The popup and the controller are released before super, while the view they were built
        // for still exists.
        offlinePackHelper.cancel()
        if (settingsComponent != null) {
            settingsComponent!!.destroy()
        }
        super.onDestroyView()
    }

    override fun setDefineLangChecked(isEnabled: Boolean) {
        defineLangSwitch.isChecked = isEnabled
    }

    override fun setTypeTipChecked(isEnabled: Boolean) {
        typeTipSwitch.isChecked = isEnabled
    }

    override fun setReturnTranslateChecked(isEnabled: Boolean) {
        returnTranslateSwitch.isChecked = isEnabled
    }

    override fun setAutoRotateChecked(isEnabled: Boolean) {
        autoRotateSwitch.isChecked = isEnabled
    }

    override fun setFastTrChecked(isEnabled: Boolean) {
        fastTrSwitch.isChecked = isEnabled
    }

    /**
     * Only the switch is hidden. fastTrContainer and its click listener stay as they were.
     */
    override fun hideFastTrSwitch() {
        fastTrSwitch.visibility = View.GONE
    }

    override fun setOfflineModeChecked(isEnabled: Boolean) {
        offlineModeSwitch.isChecked = isEnabled
    }

    override fun setHistoryEnabledChecked(isEnabled: Boolean) {
        historyEnabledSwitch.isChecked = isEnabled
    }

    override fun setOfflineUpdatesVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the row gives up its layout space.
        offlineUpdatesView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar.setTitleText(getString(R.string.mt_settings_title))
        // Each listener class here is used for two views, and the views are told apart by its
        // second argument, 0 or 1.
        toolbar.setOnClickBackListener(BackAndReturnTranslateClickListener(this, 0))

        // The presenter fills the switches from current state before any click listener is
        // attached.
        presenter.update(requireContext())
        rateButton.setOnClickListener(com.yandex.passport.internal.ui.authbytrack.acceptdialog.a_2(16, this))
        feedbackButton.setOnClickListener(com.yandex.passport.internal.ui.domik.captcha.a_2(19, this))
        defineLangContainer.setOnClickListener(DefineLangClickListener(20, this))
        typeTipContainer.setOnClickListener(com.yandex.passport.internal.ui.domik.webam.d_2(15, this))
        returnTranslateContainer.setOnClickListener(BackAndReturnTranslateClickListener(this, 1))
        autoRotateContainer.setOnClickListener(AboutAndAutoRotateClickListener(this, 1))
        fastTrContainer.setOnClickListener(HelpAndFastTrClickListener(this, 1))
        offlineModeContainer.setOnClickListener(DebugAndOfflineModeClickListener(this, 1))
        offlinePacksContainer.setOnClickListener(HistoryAndOfflinePacksClickListener(this, 1))
        // Only the offline packs row gets a custom accessibility delegate.
        ViewCompat.setAccessibilityDelegate(offlinePacksContainer, OfflinePacksAccessibilityDelegate())
        aboutButton.setOnClickListener(AboutAndAutoRotateClickListener(this, 0))
        helpFileButton.setOnClickListener(HelpAndFastTrClickListener(this, 0))
        debugButton.setOnClickListener(DebugAndOfflineModeClickListener(this, 0))
        historyEnablingContainer.setOnClickListener(HistoryAndOfflinePacksClickListener(this, 0))

        // This repeats the graph construction from onCreateView, but uses the view passed in here.
        val hostApp = requireContext().applicationContext.applicationContext
        if (hostApp !is InjectorHost) {
            throw IllegalArgumentException("Invalid InjectorHost!")
        }
        val injector = hostApp.getInjector()
        val lifecycleOwner = viewLifecycleOwner
        val settingsPresenter = presenter
        val componentFactory = injector.getAppComponent().settingsComponentFactory()
        val appComponent = componentFactory.appComponent
        val viewFactory = InstanceFactory.create(view)
        val presenterFactory = InstanceFactory.create(settingsPresenter)
        val preferencesProvider = appComponent.appPreferencesProvider
        DoubleCheck.provider(
            com.yandex.passport.internal.upgrader.j_2(viewFactory, presenterFactory, preferencesProvider, 5)
        )
        val fragmentFactory = InstanceFactory.create(this)
        val moduleProvider = DoubleCheck.provider(SettingsModuleFactory.InstanceHolder.INSTANCE)
        val wrappedModuleProvider = DoubleCheck.provider(
            com.yandex.passport.internal.sloth.command.performers.f0_2(moduleProvider, 17)
        )
        val lifecycleOwnerFactory = InstanceFactory.create(lifecycleOwner)
        val settingsRepositoryProvider = appComponent.settingsRepositoryProvider
        val userRepositoryProvider = appComponent.userRepositoryProvider
        val ioDispatcherProvider = appComponent.ioDispatcherProvider
        val mainDispatcherProvider = appComponent.mainDispatcherProvider
        val interactorProvider = DoubleCheck.provider(
            SettingsInteractorFactory(
                settingsRepositoryProvider,
                userRepositoryProvider,
                ioDispatcherProvider,
                mainDispatcherProvider
            )
        )
        // The controller built in onCreateView is destroyed before it is replaced, so only the
        // newest one stays live and onDestroyView releases that one.
        settingsComponent?.destroy()
        settingsComponent = DoubleCheck.provider(
            SettingsControllerFactory(
                fragmentFactory,
                viewFactory,
                wrappedModuleProvider,
                lifecycleOwnerFactory,
                interactorProvider
            )
        ).get() as SettingsController

        // Collect the repository state only while the view is started
        val historyEnabledFlow = settingsRepository.historyEnabled()
        // Null values are dropped, so the history switch keeps its inflated state until the
        // repository emits a real value.
        val nonNullFlow = historyEnabledFlow.filterNotNull()
        val owner = viewLifecycleOwner
        val lifecycleFlow = nonNullFlow.flowWithLifecycle(owner.lifecycle)
        // The scope belongs to the view lifecycle, so collection ends for good when the view is
        // destroyed and a recreated view starts a new collector.
        lifecycleFlow
            .onEach { setHistoryEnabledChecked(it) }
            .launchIn(viewLifecycleOwner.lifecycle.coroutineScope)

        val observedPresenter = presenter
        // Registered on the view lifecycle, so it fires on every resume of this view, after the
        // fragment's own onResume.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                val context = requireContext()
                // Each resume sets the window's input mode and refreshes the presenter before the
                // analytics event goes out.
                observedPresenter.view.adjustSoftInputMode()
                observedPresenter.update(context)
                val analytics = Reporter.analytics
                val props = EventParams.create(analytics)
                val id = analytics.identifiers.ucid()
                // ucid is added only when present, while sid is always sent. For example, with no
                // ucid yet the event carries only sid.
                if (id != null) {
                    props.put("ucid", id)
                }
                props.put("sid", analytics.identifiers.sid())
                analytics.reporter.reportEvent("settings_open", props)
            }

            override fun onPause(owner: LifecycleOwner) {
                requireContext()
            }
        })
    }

    /**
     * Request code 103 is routed to the fast-translate helper only when one exists. In that case
     * the method returns early, so the controller never sees that result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fastTrHelper = presenter.model.fastTrHelper
        if (fastTrHelper != null && requestCode == 103) {
            // resultCode is ignored here. The permission is checked again directly, and the
            // fast-translate service starts only when it is granted.
            if (PermissionUtils.hasPermission(fastTrHelper.context)) {
                FastTrHelper.start(fastTrHelper.context)
                fastTrHelper.listener?.onPermissionGranted()
            } else {
                fastTrHelper.listener?.onPermissionDenied()
            }
            return
        }
        // Note the argument order: resultCode comes before requestCode in this call.
        if (settingsComponent != null) {
            settingsComponent!!.handleActivityResult(resultCode, requestCode, data)
        }
    }

    /**
     * Removing the model as an observer pairs with the addObserver in onResume, so model updates
     * are not applied while paused.
     */
    override fun onPause() {
        val model = presenter.model
        model.observable.deleteObserver(model)
        // An open fast-translate dialog is dismissed so it does not stay over the paused fragment.
        if (fastTrDialog != null && fastTrDialog!!.isShowing) {
            fastTrDialog?.dismiss()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The debug button is only ever shown here, never hidden, so once the flag is seen it
        // stays visible for this view.
        if (preferences.sharedPreferences.getBoolean("is_debug_mode", false)) {
            ViewUtils.show(debugButton)
        }
        val model = presenter.model
        model.observable.addObserver(model)
        presenter.refresh()
        // The offline switch is synced again from stored settings after refresh, so a change made
        // elsewhere shows up on return.
        val enabled = presenter.model.settings.isOfflineModeEnabled()
        presenter.view.setOfflineModeChecked(enabled)
    }

    /**
     * If no controller was built, tab selection is ignored.
     */
    override fun onTabSelected() {
        if (settingsComponent != null) {
            settingsComponent!!.onTabSelected()
        }
    }

    /**
     * Sets soft input mode flags on the host activity's window. The resume observer calls it
     * through the presenter's view.
     */
    override fun adjustSoftInputMode() {
        requireActivity().window.setSoftInputMode(35)
    }

    override fun copyToClipboard(stringForCopy: String) {
        // The third argument is passed as null.
        ClipboardHelper.copy(requireContext(), stringForCopy, null)
    }

    /**
     * Only request code 108 reaches the presenter. The permission arrays are not passed on, and
     * other codes are dropped without calling super.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 108) {
            presenter.onPermissionsResult()
        }
    }

    /**
     * The labels depend on the current permission. When it is granted, the accept button reads
     * "enable" and no detail text appears. When it is missing, the button reads "grant" and the
     * permission detail is added.
     */
    override fun showFastTrAboutDialog() {
        val context = requireContext()
        val hasFTpermission = this.hasFastTrPermission
        val listener = FastTrDialogCallback(13, this)
        val msgText = context.getString(R.string.mt_fast_tr_about_msg)
        val answerAccept = if (hasFTpermission) context.getString(R.string.mt_common_action_enable) else context.getString(R.string.mt_common_action_grant)
        val fastTrPermissionDetailedDescription = if (hasFTpermission) null else context.getString(R.string.mt_fast_tr_permission_detail)
        val answerDismiss = context.getString(R.string.mt_common_action_dismiss)
        // Each call builds a new dialog and overwrites the stored reference, which is the one
        // onPause dismisses.
        fastTrDialog = FastTrDialog(context, DialogContent(msgText, fastTrPermissionDetailedDescription, answerAccept, answerDismiss), listener)
        fastTrDialog!!.show()
    }

    /**
     * The snackbar is attached to tabRoot, and its text may wrap to at most 3 lines.
     */
    override fun showFastTrEnabledSnackbar() {
        val snackbar = Snackbar.k(tabRoot, R.string.mt_fast_tr_msg_enable_feature)
        SnackbarUtils.setMaxLines(snackbar, 3)
        snackbar.n()
    }

    override fun showOfflinePackMissing() {
        // The message text comes from the offline warning enum, resolved against the current
        // context.
        offlinePackHelper.show(OfflineWarning.NO_OFFLINE_PKG_INSTALLED_IF_ENABLE_OFFLINE.getText(requireContext()))
    }

    /**
     * Tries the store app's market scheme first and falls back to the store's web page over http.
     * If neither can be opened, the error is reported and nothing is shown to the user.
     */
    override fun openAppStore() {
        val context = requireContext()
        val uri = Uri.parse("market://details?id=ru.yandex.translate")
        try {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("http://play.google.com/store/apps/details?id=ru.yandex.translate")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                context.startActivity(intent)
            } catch (e2: ActivityNotFoundException) {
                Reporter.reportError(e2)
            }
        }
    }
}
