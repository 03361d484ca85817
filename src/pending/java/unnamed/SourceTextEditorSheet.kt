/*
 * Shows a Compose source-text editor inside a bottom sheet, reports open and close events to
 * AppMetrica, and hands changed text back to the parent fragment. onAttach pulls dependencies from
 * the application's singleton component, and onResume and onDismiss depend on them. onViewCreated
 * wires sheet layout listeners, creates keyboardHelper and starts collecting view-model events.
 * onResume and onDismiss share the editOpenReported flag, so every close event follows an open
 * event. onCancel flushes the view model and then passes the current text to sendEditorResult.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.appmetrica.analytics.AppMetrica
import kotlinx.coroutines.flow.launchIn
import ru.yandex.translate.core.TranslateApp
import kotlin.Lazy

class SourceTextEditorSheet : BaseBottomSheetFragment() {

    /**
     * Assigned only in the InjectorHost branch of onAttach; otherwise it stays null.
     */
    var presenter: SourceTextPresenter? = null
    /**
     * Read by onResume and onDismiss, so either one throws UninitializedPropertyAccessException if
     * onAttach did not assign it.
     */
    lateinit var languageRepository: ModelHolder3
    var bundleOwner: NavigatorHolder? = null
    lateinit var sessionInfo: PromoAnalytics
    /**
     * Example: resume, pause, resume reports one open event, because the flag is only cleared in
     * onDismiss after the close event is sent.
     */
    var editOpenReported: Boolean = false
    /**
     * Created in onViewCreated and released and nulled in onDestroyView. It is passed to
     * SourceTextEditor as keyboardState.
     */
    var keyboardHelper: TooltipController? = null

    /**
     * Lazy, so the launcher is built on first access, which happens in onRequestPermissionsResult.
     */
    val permissionDelegate: Lazy<PermissionLauncher> = lazy(SheetProvider(this, 0))
    val viewModelLazy: ResolverScope<PageSearchViewModel>

    init {
        val ownerProducer = OwnerProvider(this, 0)
        // LazyThreadSafetyMode.NONE skips locking, so the first read of owner has to come from one
        // thread.
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerProvider(ownerProducer, 1))
        viewModelLazy = ResolverScope(
            PageSearchViewModel::class,
            StoreProvider(owner, 10),
            SheetProvider(this, 1),
            StoreProvider(owner, 11)
        )
    }

    val viewModel: PageSearchViewModel
        get() = viewModelLazy.value

    override fun setupContent(view: ComposeView) {
        view.setViewCompositionStrategy(Codec.viewStrategy)
        view.setContent {
            SourceTextEditor(
                onDismiss = { dismiss() },
                viewModel = viewModel,
                keyboardState = keyboardHelper
            )
        }
    }

    /**
     * A missing "source_text" argument counts as "". Example: argument "hello" with result "hello"
     * sends nothing, while result "hello!" sends an EditorEffect under "effect". requireArguments
     * throws if the fragment has no arguments.
     */
    fun sendEditorResult(result: String) {
        val currentText = requireArguments().getString("source_text") ?: ""
        if (result != currentText) {
            parentFragmentManager.setFragmentResult(
                "long_text_editor_request",
                bundleOf(Pair("effect", EditorEffect(result)))
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.applicationContext.let { applicationContext ->
            if (applicationContext is InjectorHost) {
                // The component chain is read only after the InjectorHost check passes.
                val bundleSingletonComponent = (applicationContext as TranslateApp).eventBus
                val multiplatformNavigator = bundleSingletonComponent.components().singletonComponent
                val baseBottomSheetDialog = multiplatformNavigator.app
                val voiceInputController = multiplatformNavigator.voiceInputControllerProvider.get() as VoiceInputController
                val screenHolderEntity = multiplatformNavigator.configLoaderProvider.get() as ConfigLoader
                val instance = multiplatformNavigator.screenHolderProvider.get() as ScreenHolder
                val promoAnalyticsInstance = multiplatformNavigator.prefsStoreProvider.get() as PrefsStore
                val usrOptionInst = multiplatformNavigator.flowHolderProvider.get() as FlowHolder
                // The presenter takes six dependencies, each pulled from a provider on the
                // singleton component.
                this.presenter = SourceTextPresenter(
                    baseBottomSheetDialog,
                    voiceInputController,
                    screenHolderEntity,
                    instance,
                    promoAnalyticsInstance,
                    usrOptionInst
                )
                this.languageRepository = multiplatformNavigator.languageRepositoryProvider.get() as ModelHolder3
                this.bundleOwner = NavigatorHolder.of(this)
                this.sessionInfo = multiplatformNavigator.promoAnalytics()
            } else {
                // Reached when the application context is not an InjectorHost; in that case none
                // of the fields are assigned.
                PreconditionsKt.checkArgument("Invalid InjectorHost!")
            }
        }
    }

    override fun onDestroyView() {
        // The helper is released before super.onDestroyView so the view is still present, and it
        // is nulled so a recreated view gets a new one.
        keyboardHelper?.release()
        keyboardHelper = null
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only request code 100 goes to the permission launcher; every other code is ignored.
        if (requestCode == 100) {
            permissionDelegate.value.handleResult()
        }
    }

    // Reports the editor opening once until the sheet is dismissed.
    override fun onResume() {
        super.onResume()
        if (!this.editOpenReported) {
            val actionParams = (languageRepository.languageState.value as ActionParams).source
            val language = actionParams.code
            val analytics = this.sessionInfo
            val editState = viewModel.stateHolder.state.value as SourceEditState
            val text = editState.textState.snapshot()
            // The length is the character count of the text snapshot; "abc" gives 3.
            val length = text.text.length
            val tracker = analytics.tracker
            val params = AnalyticsParams.create(tracker, 0)
            params.put("ucid", tracker.identity.ucid())
            params.put("sid", TranslateApp.sessionId)
            params.put("lang", language)
            params.put("length", length)
            // Activation runs before reportEvent each time the event is reported.
            MetricaInit.ensureActivated()
            AppMetrica.reportEvent("src_edit_open", params)
            this.editOpenReported = true
        }
    }

    override fun onPause() {
        // The flush runs before super.onPause, while the fragment is still resumed.
        viewModel.flush()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val container = view.parent as View
        // BottomSheetBehavior.from throws if the container's layout params carry no
        // BottomSheetBehavior.
        val bottomSheetBehavior = BottomSheetBehavior.from(container)
        val parent = container.parent as View
        // If the parent is already laid out with no layout pending, insets are applied
        // immediately; otherwise a layout listener waits for the first layout pass.
        if (parent.isLaidOut && !parent.isLayoutRequested) {
            val insetsListener = PostLayoutRunnable(parent, bottomSheetBehavior, container)
            ViewCompat.setOnApplyWindowInsetsListener(parent, insetsListener)
            ViewCompat.requestApplyInsets(parent)
        } else {
            parent.addOnLayoutChangeListener(SmartCenterLayoutListener(parent, bottomSheetBehavior, container))
        }
        parent.addOnLayoutChangeListener(LayoutChangeDispatcher(parent, 2))
        view.addOnLayoutChangeListener(BottomSheetOffsetListener(bottomSheetBehavior, container))
        this.keyboardHelper = TooltipController(view)
        val events = viewModel.sharedEvents
        // Events are collected only while the view lifecycle is at least STARTED.
        val eventFlow = events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        val eventAction = EventAction(29, null, this)
        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        FlowAction(eventFlow, eventAction, 2).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onCancel(dialog: DialogInterface) {
        // Flush runs first, so the snapshot below is taken after it.
        viewModel.flush()
        val text = (viewModel.stateHolder.state.value as SourceEditState).textState.snapshot()
        sendEditorResult(text.text.toString())
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The close event is sent only if an open event was sent. Clearing the flag lets a later
        // onResume report a new opening.
        if (this.editOpenReported) {
            val actionParams = (languageRepository.languageState.value as ActionParams).source
            val language = actionParams.code
            val analytics = this.sessionInfo
            val editState = viewModel.stateHolder.state.value as SourceEditState
            val text = editState.textState.snapshot()
            val length = text.text.length
            val tracker = analytics.tracker
            val params = AnalyticsParams.create(tracker, 0)
            params.put("ucid", tracker.identity.ucid())
            params.put("sid", TranslateApp.sessionId)
            params.put("lang", language)
            params.put("length", length)
            MetricaInit.ensureActivated()
            AppMetrica.reportEvent("src_edit_close", params)
            this.editOpenReported = false
        }
        super.onDismiss(dialog)
    }

    /**
     * Returns a fixed style resource id as the dialog theme.
     */
    override fun getTheme(): Int = 2132017517
}
