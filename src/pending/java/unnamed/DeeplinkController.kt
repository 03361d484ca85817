/*
 * Brings a pending deeplink, either shared text or a URI, to a chat request and decides what the
 * UI shows meanwhile. Construction publishes UiLoading and launches a load task. processState
 * prepares the session and calls attach, which sends at most one pending deeplink, marks the
 * Attached state ready and maps the chat status into uiState through updateView. Failures and
 * not-ready sessions go through cancelPending, which detaches and closes the request, and end in
 * UiHidden.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import unnamed.ChatAnalyticsEvent as AnalyticsEvent

class DeeplinkController(
    val session: SessionManager,
    val storage: SessionStorage,
    val dispatcher: CoroutineContext,
    val errorReporter: ErrorReporter,
    accountHolder: AccountHolder,
    val context: Context,
    val scope: CoroutineScope,
    val navigator: ChatNavigator,
    text: String?,
    hasText: Boolean,
    uri: Uri?,
    val metrics: DeeplinkMetrics,
    val onDismiss: () -> Unit,
    onTextConsumed: () -> Unit,
) {

    var pendingJob: Job? = null

    val uiState = MutableStateFlow<Any>(UiLoading)
    val uiStateFlow = uiState.asStateFlow()

    var currentState: DeeplinkState = Detached

    var pendingText: PendingText? = if (hasText) PendingText(text, onTextConsumed) else null

    var pendingUri: Uri? = uri

    /**
     * Read once at construction; processState clears it, so only the first preparation is told a
     * session was ready.
     */
    var hasSession = session.stateHolder.state.value is SessionReady

    /**
     * Declared last, so every field above is already set when the load task is launched during
     * construction.
     */
    var loadJob: Job = launchLoad()

    fun attach(request: DeeplinkRequest, source: OpenSource, ready: Boolean) {
        if (!ready) {
            cancelPending(true)
            uiState.value = UiHidden
            return
        }
        val result = try {
            val attached = currentState as? Attached
            // A deeplink still pending on the same request is cleared first, before a new one is
            // chosen.
            if (attached != null && attached.request === request) {
                val pending = attached.pending
                if (pending != null) {
                    attached.pending = null
                    clearPending(pending)
                }
            }
            val uri = pendingUri
            // A URI is chosen only when the source is a UriOpenSource; otherwise pending text is
            // used, and with neither nothing is sent.
            val next: PendingDeeplink? = if (source is UriOpenSource && uri != null) {
                PendingUriDeeplink(uri)
            } else {
                val text = pendingText
                if (text != null) PendingTextDeeplink(text) else null
            }
            if (next != null) {
                sendDeeplink(request, next)
                clearPending(next)
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure<Unit>(e)
        }
        val error = result.exceptionOrNull()
        if (error == null) {
            val attached = currentState as? Attached
            // The state is checked again because sending may have replaced currentState; only the
            // same request is marked ready and rendered.
            if (attached != null && attached.request === request) {
                currentState = Attached(request, source, true)
                updateView(request, request.status.flow.value)
            }
            return
        }
        cancelPending(true)
        Helpers.logError(error)
        // Any failure while attaching reports code 8, the same code handleError uses for every
        // error except the UUID reason.
        errorReporter.report(8)
        uiState.value = UiHidden
    }

    fun cancelPending(restart: Boolean) {
        pendingJob?.cancel(null)
        pendingJob = null
        val state = currentState
        when (state) {
            Detached -> Unit
            is Attached -> {
                currentState = Detached
                if (restart) {
                    try {
                        state.request.webSession
                    } catch (e: Exception) {
                    }
                }
                try {
                    state.request.close()
                } catch (e: Exception) {
                }
            }
        }
    }

    fun handleError(e: Throwable) {
        Helpers.logError(e)
        val code = if (e is DeeplinkException && e.reason == DeeplinkErrorReason.UUID) 1 else 8
        errorReporter.report(code)
        uiState.value = UiHidden
    }

    fun clearPending(pending: PendingDeeplink) {
        when (pending) {
            is PendingTextDeeplink -> if (pendingText !== pending.text) return
            is PendingUriDeeplink -> if (pendingUri == pending.uri) pendingUri = null
        }
        val text = pendingText
        if (text != null) {
            pendingText = null
            text.onConsumed()
        }
    }

    suspend fun processState(state: Attached, source: OpenSource) {
        val hadSession = hasSession
        // Cleared before suspending, so any later call passes false even if this one is cancelled.
        hasSession = false
        val allowed = session.prepare(source, hadSession)
        coroutineContext.ensureActive()
        // After prepare returns, a cancelled coroutine stops at ensureActive, and a state that was
        // replaced meanwhile is not attached.
        if (currentState !== state) {
            return
        }
        attach(state.request, source, allowed)
    }

    fun sendDeeplink(request: DeeplinkRequest, pending: PendingDeeplink) {
        val deeplink: WebChatDeeplink = when (pending) {
            is PendingTextDeeplink -> {
                val text = pending.text.text
                val params = buildMap {
                    // set_text is always sent empty. The text is added under a second key as a
                    // JSON object only when it is non-blank, so null or blank text sends set_text
                    // alone.
                    put("set_text", "")
                    if (text != null && !text.isBlank()) {
                        put("alice_deeplink", buildJsonObject { put("text", text) }.toString())
                    }
                }
                ParamsDeeplink(DeeplinkParams(params))
            }
            is PendingUriDeeplink -> UriDeeplink(pending.uri)
        }
        val event = when (deeplink) {
            is ParamsDeeplink -> {
                val params = buildMap {
                    putAll(deeplink.params.values)
                    put("direction", "chat")
                }
                AnalyticsEvent("webchat_process_deeplink", params)
            }
            is UriDeeplink -> {
                val link = deeplink.uri.toString()
                // A URI without a host or path logs the literal string "null" for that part.
                val host = Uri.parse(link).host.toString()
                val path = Uri.parse(link).path.toString()
                AnalyticsEvent(
                    "webchat_process_http_deeplink",
                    mapOf(Pair("host", host), Pair("path", path)),
                )
            }
        }
        request.analytics.log(event)
        val receiver = request.receiver
        // With no receiver, the deeplink is stored on the request instead of being delivered.
        if (receiver != null) {
            receiver.deliver(deeplink)
            return
        }
        request.pendingDeeplink = deeplink
    }

    fun updateView(request: DeeplinkRequest, status: ChatStatus) {
        val view: View = request.lazyView.value
        var state: Any = when (status) {
            ChatIdle, ChatLoading -> UiShowing(view, true)
            ChatLoaded -> UiShowing(view, false)
            is ChatFailed -> if (!status.fatal) UiShowing(view, false) else UiHidden
            ChatClosed -> UiHidden
        }
        val attached = currentState as? Attached
        val ready = attached != null && attached.request === request && attached.ready
        // While this request isn't the attached, ready one, a shown view keeps its flag true. For
        // example, ChatLoaded then gives UiShowing(view, true) instead of false.
        if (state is UiShowing && !ready) {
            state = UiShowing(state.view, true)
        }
        uiState.value = state
    }

    fun launchLoad(): Job {
        uiState.value = UiLoading
        return scope.launch(dispatcher, block = DeeplinkControllerTask(this, null, 1))
    }
}
