/*
 * Holds independent suspend helpers, each one step run inside a coroutine scope or a flow
 * collector. startSession and loadBiddingData build or feed a session, then hand control to
 * cleanup on failure or to a launched continuation on success. showSheetMessage ties a message
 * host's result to a sheet mode flow. emitSuggestions turns an observer-based engine into one
 * suspending call, and emitTrackedValues turns change signals into a stream of distinct values.
 * The cookie helpers take a host from request properties, read stored cookies on a dispatcher
 * taken from the store, and then act on the cookies for that host.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

// -------------------------------------------------------------------------------

/**
 * Obtains a session, connects it and starts it with [config].
 * If connecting or starting fails, the session is destroyed and the failure is wrapped for the START stage.
 */
suspend fun CoroutineScope.startSession(
    launcher: SessionLauncher,
    sessionId: String,
    config: SessionConfig
): Result<ActiveSession> {
    // A failed obtain is returned as is, without the START wrapping, because no session exists yet
    // to destroy.
    val session = launcher.provider.obtain(sessionId).getOrElse { return Result.failure(it) }
    // An exception from connect, from building ActiveSession or from start falls through to
    // cleanup, and is finally wrapped as a START stage error.
    return try {
        val connection = launcher.connect(session)
        val activeSession = ActiveSession(session, connection, launcher.environment)
        activeSession.start(config)
        Result.success(activeSession)
    } catch (e: Exception) {
        // Cleanup errors never replace the original one: a destroy that throws, or that returns
        // DestroyFailure, becomes a DESTROY stage error added to e as suppressed.
        try {
            val destroyResult = try {
                (session as DestroyableSession).destroy()
            } catch (destroyError: Exception) {
                throw stageError(SessionStage.DESTROY, destroyError)
            }
            // A DestroyFailure result counts as a failure even though destroy returned normally,
            // and it has no cause, hence null.
            if (destroyResult is DestroyFailure) {
                throw SessionStageException(SessionStage.DESTROY, null)
            }
        } catch (cleanupError: Exception) {
            e.addSuppressed(cleanupError)
        }
        // This handles the original exception after any cleanup error has already been attached to
        // it.
        handleSessionError(e)
        Result.failure(stageError(SessionStage.START, e))
    }
}

// -------------------------------------------------------------------------------

/**
 * Shows the message that fits the current sheet mode and hides the sheet
 * when the message was dismissed.
 */
suspend fun CoroutineScope.showSheetMessage(
    hostState: MessageHostState,
    primaryMessage: String,
    screen: SheetScreenModel,
    secondaryMessage: String,
    sheetMode: ValueHolder<SheetMode>
) {
    val sheetModeFlow = screen.sheetModeFlow
    // Dispatch goes by ordinal. Ordinal 1 shows secondaryMessage and ordinal 2 shows
    // primaryMessage. Any other ordinal changes neither the visible message nor the sheet.
    when (sheetMode.value.ordinal) {
        1 -> {
            // Any visible message is dismissed before the new one is shown, and only a Dismissed
            // result from show sets the sheet to HIDDEN.
            hostState.currentMessage.value?.dismiss()
            if (hostState.show(secondaryMessage) == MessageResult.Dismissed) {
                sheetModeFlow.value = SheetMode.HIDDEN
            }
        }
        2 -> {
            hostState.currentMessage.value?.dismiss()
            if (hostState.show(primaryMessage) == MessageResult.Dismissed) {
                sheetModeFlow.value = SheetMode.HIDDEN
            }
        }
    }
}

// -------------------------------------------------------------------------------

/** Requests suggestions for [query] from the engine and emits them converted to items. */
suspend fun FlowCollector<List<Any?>>.emitSuggestions(
    repository: SuggestRepository,
    query: CharSequence,
    options: SuggestOptions
) {
    val client = repository.client
    // The observer is registered before the request is sent, so a reply cannot come in before
    // anyone observes it. The observer is handed the continuation.
    val suggestions = suspendCancellableCoroutine<Iterable<RawSuggestion>> { continuation ->
        val observer = SuggestObserver(client, continuation, 1)
        val engine = client.engine
        engine.addObserver(observer)
        engine.request(query, options.config)
        // If the caller is cancelled while waiting, ObserverCleanup runs with the same client and
        // observer.
        continuation.invokeOnCancellation(ObserverCleanup(client, observer, 17))
    }
    // Each suggestion is converted through repository.toItem, and the whole list goes out in a
    // single emit.
    emit(suggestions.map { repository.toItem(it) })
}

// -------------------------------------------------------------------------------

/**
 * Emits the produced value and then re-reads it on every change signal,
 * emitting only values that differ from the last emitted one.
 */
suspend fun FlowCollector<Any?>.emitTrackedValues(producer: ValueProducer): Nothing {
    // The tracker gets an observer here, which is cleared only when the function exits. Reads are
    // passed the changes channel, which is how later change signals arrive.
    val tracker = StateReadTracker()
    tracker.observer = DefaultStateObserver()
    // Capacity 1 keeps one change signal buffered while an emit is running, and the loop consumes
    // it before its next read.
    val changes = Channel<Any>(1)
    // Any Throwable, cancellation included, unregisters the channel and disposes and clears the
    // observer before it is rethrown.
    try {
        var current = tracker.read(changes, producer)
        emit(current)
        // The loop ends only by an exception, which fits the Nothing return type. For example,
        // produced values 1, 1, 2 emit 1 and then 2.
        while (true) {
            changes.receive()
            val next = tracker.read(changes, producer)
            if (next != current) {
                emit(next)
                current = next
            }
        }
    } catch (e: Throwable) {
        (tracker.observer as StateObserver?)?.unregister(changes)
        val observer = tracker.observer as StateObserver?
        if (observer == null) {
            throwIllegalState("Called dispose on a manager that has been disposed of")
        }
        observer!!.dispose()
        tracker.observer = null
        throw e
    }
}

// -------------------------------------------------------------------------------

/**
 * Loads the stored auth cookies of [uid] (optionally only those of the requested host),
 * removes them from the store and returns them with their values cleared.
 */
suspend fun CoroutineScope.loadAuthCookiesForAccount(
    request: com.yandex.passport.internal.methods.z3,
    performer: com.yandex.passport.internal.methods.performer.f0,
    uid: com.yandex.passport.common.core.l
): List<com.yandex.passport.common.core.b> {
    val cookieStore = performer.a
    val properties = request.c
    val host: String? = if ((properties.c_2 as String).isBlank()) {
        null
    } else {
        val address = (properties.c_2 as String).takeUnless { it.isBlank() }
        val url = address
            ?.let { if (it.contains("://")) it else "https://".plus(it) }
            ?.let { com.yandex.passport.common.url.b(it) }
            ?.takeIf { it.m() }
        url?.d() ?: throw com.yandex.passport.api.exception.o(properties.c_2 as String)
    }
    // Cookies are read on the store's dispatcher. Those with a blank c are dropped, and when a
    // host is set, only those whose c equals it are kept.
    val cookies = withContext(
        (cookieStore.b as com.yandex.passport.common.coroutine.b).e,
        com.yandex.passport.internal.database.auth_cookie.a(cookieStore, uid, null, 1)
    )
    val matchingCookies = cookies
        .filter { !it.c.isBlank() }
        .filter { host == null || it.c == host }
    // The store is called again after filtering: the host form when a host was given, otherwise
    // the same block as the read with last argument 0 instead of 1.
    if (host != null) {
        withContext(
            (cookieStore.b as com.yandex.passport.common.coroutine.b).e,
            com.yandex.passport.internal.autologin.ui.o(cookieStore, uid, host, null, 2)
        )
    } else {
        withContext(
            (cookieStore.b as com.yandex.passport.common.coroutine.b).e,
            com.yandex.passport.internal.database.auth_cookie.a(cookieStore, uid, null, 0)
        )
    }
    // Each raw cookie keeps its name and attributes but loses its value. "sid=abc; Path=/" becomes
    // "sid=; Path=/", and a first part without "=", such as "flag", becomes "flag=".
    val result = matchingCookies.map { cookie ->
        val cleanedCookies = cookie.b.map { rawCookie ->
            val parts = rawCookie.split(";").map { it.trim() }
            val firstPart = parts.firstOrNull()
            if (firstPart != null) {
                // Keep only the cookie name with an empty value, followed by the remaining attributes
                val separatorIndex = firstPart.indexOf("=")
                val name = if (separatorIndex != -1) firstPart.substring(0, separatorIndex) else firstPart
                (listOf(name.plus("=")) + parts.drop(1)).joinToString("; ")
            } else {
                rawCookie
            }
        }
        com.yandex.passport.common.core.b(cookie.a, cleanedCookies, cookie.c)
    }
    // The event carries uid.b and the c values of the filtered cookies, which are taken before the
    // values were cleared.
    performer.c.reportEvent(
        com.yandex.passport.internal.report.f5.d,
        com.yandex.passport.internal.report.c(uid.b),
        com.yandex.passport.internal.report.f(matchingCookies.map { it.c })
    )
    return result
}

// -------------------------------------------------------------------------------

/**
 * Refreshes the auth cookie for the requested host, either unconditionally
 * or only when no stored cookie matches that host.
 */
suspend fun CoroutineScope.refreshCookies(
    method: com.yandex.passport.internal.methods.k5,
    performer: com.yandex.passport.internal.methods.performer.x1
) {
    val properties = method.c
    val uid = com.yandex.passport.common.util.d.H(method.b.c_2 as com.yandex.passport.api.u1)
    var address = properties.c_2 as String
    // A blank address falls back to a fixed default host, so this path always works on one host. A
    // parse failure still reports the original property.
    if (address.isBlank()) {
        address = "passport.yandex.ru"
    }
    val url = address.takeUnless { it.isBlank() }
        ?.let { if (it.contains("://")) it else "https://".plus(it) }
        ?.let { com.yandex.passport.common.url.b(it) }
        ?.takeIf { it.m() }
    val host = url?.d() ?: throw com.yandex.passport.api.exception.o(properties.c_2 as String)
    // When d is true, performer.a runs without looking at stored cookies. Otherwise it runs only
    // when auth_cookie.e.g returns null for host and the stored cookies.
    if (method.d.c_2 as Boolean) {
        performer.a(uid, host)
        return
    }
    val cookieStore = performer.a
    val cookies = withContext(
        (cookieStore.b as com.yandex.passport.common.coroutine.b).e,
        com.yandex.passport.internal.database.auth_cookie.a(cookieStore, uid, null, 1)
    )
    if (com.yandex.passport.internal.database.auth_cookie.e.g(host, cookies) == null) {
        performer.a(uid, host)
    }
}

// -------------------------------------------------------------------------------

/** Loads both parts of the bidding data in parallel, stores them and continues the session. */
suspend fun CoroutineScope.loadBiddingData(
    session: BiddingSession,
    request: BiddingRequest,
    config: BiddingConfig
) {
    // Both loaders start before either await, so the two parts load concurrently. Index 1 fills
    // secondaryData and index 0 fills primaryData.
    val secondaryData: Deferred<String> = async(block = BiddingDataLoader(session, config, null, 1))
    val primaryData: Deferred<String> = async(block = BiddingDataLoader(session, config, null, 0))
    val biddingData = session.biddingData
    // Primary is stored first although it was started second, and the stage is reported only after
    // both parts are stored.
    biddingData.primaryData = primaryData.await()
    session.biddingData.secondaryData = secondaryData.await()
    session.stageTracker.onStage(BiddingStage.BIDDING_DATA_LOADING)
    // The continuation is launched in session.scope rather than this call's scope, while holding
    // the session's monitor.
    synchronized(session) {
        session.scope.launch(block = com.yandex.passport.sloth.ui.w1(session, request, null, 6))
    }
}
