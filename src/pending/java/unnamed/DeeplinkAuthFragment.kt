/*
 * Hosts a Compose auth screen inside a FrameLayout and drives it through a DeeplinkController
 * session tied to the view lifecycle. onCreate reads the flow from authConfig and, for ALICE_WEB,
 * restores a saved post-auth deeplink. onViewCreated then does one of three things: it posts an
 * empty state while a launch request is unfinished, posts a not-supported error for other flows,
 * or builds the session and binds its uiState to AuthComposeScreen. onDestroyView settles the
 * launch request, takes the session's pendingUri back and tears the session down, and
 * onSaveInstanceState persists that URI. The lateinit fields must be set before onCreate runs.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

abstract class DeeplinkAuthFragment : Fragment() {

    lateinit var dependencies: DbContext

    lateinit var authComponentFactory: AuthComponentFactory

    lateinit var authConfig: AuthConfig

    lateinit var launchRequestViewModel: LaunchRequestViewModel

    /**
     * Non-null only between onViewCreated on the ALICE_WEB path and onDestroyView.
     */
    var nativeAuthSession: DeeplinkController? = null

    var authResultHandler: LoginFunction? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Holds the deeplink whenever no session owns it: restored in onCreate, handed to the session
     * in onViewCreated, and taken back from pendingUri in onDestroyView.
     */
    private var postAuthDeeplink: Uri? = null

    /** Instance variable: AuthFlow == ALICE_WEB 여부 */
    private var isAliceWebFlow: Boolean = false

    private var awaitingInitialInput: Boolean = false

    /**
     * True when the launch request in the arguments already shows as Completed for this id; it
     * decides whether onDestroyView completes the request with DEFAULT.
     */
    private var launchRequestCompleted: Boolean = false

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isAliceWebFlow = authConfig.flow == AuthFlow.ALICE_WEB
        if (isAliceWebFlow) {
            postAuthDeeplink = savedInstanceState?.getString(KEY_POST_AUTH_DEEPLINK)?.let(Uri::parse)
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        }
        return FrameLayout(requireContext()).apply {
            addView(composeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Pads the container by the system bar bottom inset and returns the insets unconsumed,
            // so the ComposeView child still receives them.
            ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
                view.updatePaddingRelative(
                    bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                )
                insets
            }
        }
    }

    final override fun onDestroyView() {
        // Drops queued postOnMain actions so none of them runs against a destroyed view.
        mainHandler.removeCallbacksAndMessages(null)

        // During a configuration change the launch request is left alone, and the recreated view
        // rechecks it in onViewCreated.
        val isConfigChange = activity?.isChangingConfigurations == true
        if (!isConfigChange) {
            arguments
                ?.takeIf { it.containsKey(KEY_LAUNCH_REQUEST_ID) }
                ?.let { args ->
                    val requestId = args.getLong(KEY_LAUNCH_REQUEST_ID).takeIf {
                        launchRequestCompleted
                    }
                    requestId?.let {
                        launchRequestViewModel.complete(it, LaunchRequestCallback.DEFAULT)
                    }
                }
        }
        launchRequestCompleted = false

        nativeAuthSession?.apply {
            // Copying pendingUri back lets onSaveInstanceState save it and lets the next view's
            // session receive it.
            postAuthDeeplink = pendingUri
            // When m_2 is set, the listener gets onResult(3, null) before the job is cancelled and
            // the state returns to AuthIdleState.
            if (m_2) {
                callbacks.listener.onResult(3, null)
            }
            job.cancel(null)
            pendingAction = null
            destroy(saveState = false)
            uiState.value = AuthIdleState
        }
        nativeAuthSession = null
        authResultHandler = null
        super.onDestroyView()
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        if (isAliceWebFlow) {
            // A live session's pendingUri wins over the stored deeplink; when both are null
            // nothing is written.
            val deeplinkToSave = nativeAuthSession?.pendingUri ?: postAuthDeeplink
            deeplinkToSave?.let { outState.putString(KEY_POST_AUTH_DEEPLINK, it.toString()) }
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val launchRequestId = arguments
            ?.takeIf { it.containsKey(KEY_LAUNCH_REQUEST_ID) }
            ?.getLong(KEY_LAUNCH_REQUEST_ID)

        // Example: id 7 in the arguments and a view model state of Completed with requestId 7
        // gives true; any other state, or no id at all, gives false.
        launchRequestCompleted = launchRequestId?.let { requestId ->
            val state = launchRequestViewModel.state.value
            state is LaunchRequestState.Completed && state.requestId == requestId
        } ?: false

        view.visibility = if (launchRequestId != null) View.INVISIBLE else View.VISIBLE

        // For an unfinished request only the empty state is posted, and no session is built.
        if (launchRequestId != null && !launchRequestCompleted) {
            postOnMain { renderEmptyState() }
            return
        }

        if (!isAliceWebFlow) {
            // Non-ALICE_WEB flows complete the request here with LaunchRequestFinished, then clear
            // the flag so onDestroyView does not complete it a second time with DEFAULT.
            launchRequestId?.let { launchRequestViewModel.complete(it, LaunchRequestFinished(it)) }
            launchRequestCompleted = false
            postOnMain { renderNativeNotSupportedError() }
            return
        }

        awaitingInitialInput = false
        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        // Booted on the view lifecycle scope, so coroutines of both the component and the session
        // end with the view.
        val authComponent = authComponentFactory.delegate.boot(this, lifecycleScope)
        this.authResultHandler = LoginFunction(authComponent)

        // initialPrompt is null when the argument is absent or blank, while gatewayEnabled only
        // checks that the key exists: an initial_prompt of two spaces gives null and true.
        val session = dependencies.let {
            DeeplinkController(
                config = it.config,
                capabilityResolver = it.capabilityClassNames,
                keyStoreAdapter = it.capabilityProtoNames,
                sharedPrefsAdapter = it.capabilityTypeUrls,
                retrofitFactory = it.fifth,
                context = requireContext(),
                scope = lifecycleScope,
                lifecycle = viewLifecycleOwner.lifecycle,
                initialPrompt = arguments?.getString(KEY_INITIAL_PROMPT)?.takeIf(String::isNotBlank),
                gatewayEnabled = arguments?.containsKey(KEY_INITIAL_PROMPT) == true,
                pendingPostAuthUri = postAuthDeeplink,
                onAuthCompleted = { if (it) dismissAndCleanup() },
                openAuthUrl = this@DeeplinkAuthFragment::openNativeAuth,
                markInitialInputHandled = this@DeeplinkAuthFragment::markInitialInputHandled
            )
        }
        nativeAuthSession = session
        postAuthDeeplink = null

        // Waits for the launch request token inside the view scope, so destroying the view cancels
        // the wait.
        launchRequestId?.let { lifecycleScope.launch { session.awaitPendingLaunchRequestToken(launchRequestViewModel, it) } }

        // Relies on the layout built in onCreateView, whose first child is the ComposeView.
        val rootView = view as ViewGroup
        val composeView = rootView.getChildAt(0) as ComposeView
        composeView.setContent {
            // Compact mode needs both checks, and the same flag both restricts the visible actions
            // and locks the inline credential inputs.
            val isCompactNative = shouldUseNativeAuth() && resolveCompactMode()
            val ui by session.uiState.collectAsStateWithLifecycle()

            PaprikaTokenProvider {
                PoriConfirmDialogHost {
                    // A fallback login with fallbackToChrome calls dismissAndCleanup before
                    // session.openFallback runs.
                    AuthComposeScreen(
                        uiState = ui,
                        onNativeAuthClick = { session.launchNativeAuth() },
                        onOpenNativeAuth = { session.launchNativeAuth() },
                        onOpenFallbackLoginSite = { login ->
                            if (login.fallbackToChrome) dismissAndCleanup()
                            session.openFallback(login)
                        },
                        onDebugSkip = { session.performDebugAction() },
                        restrictToVisibleActions = isCompactNative,
                        lockInlineCredentialInputs = isCompactNative
                    )
                }
            }
        }
    }

    abstract fun shouldUseNativeAuth(): Boolean


    /**
     * Queued on the main looper through mainHandler, so onDestroyView can discard actions that
     * have not run yet.
     */
    fun postOnMain(action: () -> Unit) {
        mainHandler.post { action() }
    }

    companion object {
        private const val KEY_POST_AUTH_DEEPLINK = "post_auth_deeplink"
        private const val KEY_LAUNCH_REQUEST_ID = "launch_request_id"
        private const val KEY_INITIAL_PROMPT = "initial_prompt"
    }
}
