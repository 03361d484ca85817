/*
 * Shows a Compose bottom sheet and routes its view model's event, feedback and action flows to
 * handlers tied to the view lifecycle. The sheet may be opened by a launch request whose id sits
 * in the arguments under launch_request_id. onViewCreated checks that id against the store, closes
 * the sheet if the request is stale, and otherwise starts the view model from the arguments. While
 * the sheet is shown the activity is locked to portrait, and the earlier orientation is kept
 * across recreation. Leaving outside a configuration change completes any pending request as
 * cancelled.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import ru.yandex.translate.core.TranslateApp

class TranslateSheetFragment : BaseBottomSheetFragment() {
    companion object {
        /**
         * Shared by every instance, so a collector of dismissFlow sees each dismissal of any
         * sheet. tryEmit in onDismiss does not suspend.
         */
        val dismissEvents = BorderModifierFactory.createEventFlow(1, 2, 1)
        val dismissFlow = RectangleShape.asSharedFlow(dismissEvents)
    }

    lateinit var viewModelFactory: AuthViewModel
    lateinit var launchRequestStore: LaunchRequestStore
    lateinit var feedbackTracker: SuggestViewModelFactory
    lateinit var dialogHelper: ToolbarHolder
    /**
     * The orientation to restore. It is saved in the instance state so a recreated fragment
     * restores the orientation from before the sheet, not the forced portrait.
     */
    var savedOrientation: Int? = null

    /**
     * True only when the store's active launch request matches this sheet's id. It decides whether
     * d0 hides the window and whether T cancels the request.
     */
    var launchedFromRequest = false

    var savedDimAmount: Float? = null

    /**
     * feedbackTracker is the factory, so the view model can be created only after onAttach has
     * injected that field.
     */
    val viewModel by viewModels<SuggestViewModel> { feedbackTracker }

    override fun setupContent(view: ComposeView) {
        val contentState = viewModelFactory.createState(this, viewLifecycleOwner.lifecycleScope)
        view.setContent(ComposableLambdaImpl(-1191565117, true, SheetComposeContent(this, contentState, 0)))

        // All three collectors run in the view lifecycle scope, so they stop when the view is
        // destroyed and are set up again for a new view.
        viewModel.eventsFlow().onEach(SuggestEventCollector(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.feedbackFlow().onEach(ViewModelEventLambda(5, null, this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.actionsFlow().onEach(SheetActionLambda(3, null, this))
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = context.applicationContext
        // Injection needs the application to be an InjectorHost, and the cast needs it to be a
        // TranslateApp. Otherwise checkArgument is called and the lateinit fields stay unset.
        if (applicationContext is InjectorHost) {
            val d = (applicationContext as TranslateApp).settingsHolder
            val builder = CharacterUtils.builder()
            builder.appComponent(d.component())
            builder.build().inject(this)
            return
        }
        PreconditionsKt.checkArgument("Invalid InjectorHost!")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null && savedInstanceState.containsKey("activity_orientation")) {
            savedOrientation = savedInstanceState.getInt("activity_orientation")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A result under this key from a child fragment finishes the whole activity, not just the
        // sheet.
        childFragmentManager.setFragmentResultListener("NEGATIVE_FEEDBACK_REQUEST_KEY", viewLifecycleOwner) { _, _ ->
            requireActivity().finish()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun Q() {
        if (restoreWindowOnDestroy) {
            WindowHelper.resetWindow(requireActivity().window)
        }
        super.Q()
    }

    override fun T() {
        // The request is left alone during a configuration change so it survives recreation.
        // launchedFromRequest and savedDimAmount are reset either way.
        if (activity?.isChangingConfigurations != true && launchedFromRequest) {
            val requestId = arguments?.let {
                if (it.containsKey("launch_request_id")) it.getLong("launch_request_id") else null
            }
            if (requestId != null) {
                launchRequestStore.complete(requestId, LaunchRequestCancelled)
            }
        }
        launchedFromRequest = false
        savedDimAmount = null
        super.T()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        savedOrientation?.let {
            outState.putInt("activity_orientation", it)
        }
    }

    override fun d0() {
        super.d0()
        if (launchedFromRequest) {
            // Keep the sheet invisible and untouchable while it was opened by a launch request
            dialog?.window?.let { window ->
                savedDimAmount = window.attributes.dimAmount
                // With no dim and touches passing through, the hidden window neither shades nor
                // blocks the screen beneath it.
                window.setDimAmount(0f)
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                window.decorView.visibility = View.INVISIBLE
            }
        }
        val activity = requireActivity()
        // Only the first call records the orientation. Later calls, or calls after a restore from
        // saved state, would otherwise capture the forced portrait.
        if (savedOrientation == null) {
            savedOrientation = activity.requestedOrientation
        }
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun e0() {
        super.e0()
        val activity = requireActivity()
        // During a configuration change the portrait lock stays in place. The saved orientation is
        // restored only when the activity really leaves.
        if (!activity.isChangingConfigurations) {
            savedOrientation?.let {
                activity.requestedOrientation = it
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        val requestId = if (args.containsKey("launch_request_id")) args.getLong("launch_request_id") else null
        // True only when the store's current state is an ActiveLaunchRequest with the same id. For
        // example, id 5 against an active request 7 counts as stale.
        val offline = if (requestId != null) {
            val state = launchRequestStore.state.value as LaunchRequestState
            state is ActiveLaunchRequest && state.requestId() == requestId
        } else {
            false
        }
        launchedFromRequest = offline

        // A stale launch request closes the sheet right away
        if (requestId != null && !offline) {
            // dismiss is deferred to the view's queue rather than run inside onViewCreated.
            // onDismiss then cancels the stale request, because its id is still in the arguments.
            view.post { dismiss() }
            return
        }

        if (requestId != null) {
            // Launched in the view lifecycle scope, so it is cancelled along with the view.
            viewLifecycleOwner.lifecycleScope.launch(block = LaunchRequestCoroutine(this, args, requestId, view, null))
        }

        val model = viewModel
        val threadId = args.getString("thread_id")
        val sentMessage = args.getString("new_message")
        val isFirstLaunch = args.getBoolean("is_first_launch")
        val context = ConfigurationUtil.getParcelable(args, TranslateContext::class.java, "translate_context")
        // Without a translate_context the view model is never started, and checkArgument is called
        // instead.
        if (context != null) {
            val translateContext = context as TranslateContext
            val languages = LanguagePair(
                translateContext.sourceLanguage(),
                translateContext.targetLanguage(),
                translateContext.sourceText(),
                translateContext.targetText()
            )
            val isFromSuggest = args.getBoolean("from_suggest")
            val flags = FlagPair(args.getBoolean("is_keyboard_visible"), args.getBoolean("is_translation_empty"))
            // thread_id and new_message are null when absent, and missing boolean keys read as
            // false.
            model.start(threadId, sentMessage, isFirstLaunch, languages, isFromSuggest, flags)
            return
        }
        PreconditionsKt.checkArgument("Required value was null.")
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Unlike T, this cancels a pending request whenever an id is present, even when
        // launchedFromRequest is false.
        if (activity?.isChangingConfigurations != true) {
            val requestId = arguments?.let {
                if (it.containsKey("launch_request_id")) it.getLong("launch_request_id") else null
            }
            if (requestId != null) {
                launchRequestStore.complete(requestId, LaunchRequestCancelled)
            }
        }
        // Emitted even during a configuration change, so dismissFlow collectors also see
        // dismissals caused by recreation.
        dismissEvents.tryEmit(Unit)
        viewModel.onDismissed()
        super.onDismiss(dialog)
    }
}
