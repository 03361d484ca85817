/*
 * Looks up the current challenge's state through the listener, keyed by the owner's uid, and maps
 * it to a UI value: idle x(false), the subclass's handleResult, or y for a launched event.
 * processState returns that value, while collectState emits w.a and then the value into events.
 * The methods cast owner, listener and events to concrete types, so they expect an object built
 * with the second constructor's kinds of arguments.
 */
package unnamed

import com.yandex.passport.api.t1
import com.yandex.passport.common.core.l
import com.yandex.passport.internal.report.g7
import com.yandex.passport.internal.ui.challenge.a0
import com.yandex.passport.internal.ui.challenge.n
import com.yandex.passport.internal.ui.challenge.r
import com.yandex.passport.internal.ui.challenge.w
import com.yandex.passport.internal.ui.challenge.x
import com.yandex.passport.internal.ui.challenge.y
import com.yandex.passport.internal.ui.challenge.z
import com.yandex.passport.internal.usecase.f0
import com.yandex.passport.internal.usecase.g0
import com.yandex.passport.internal.usecase.h0
import com.yandex.passport.internal.usecase.i0
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

abstract class ChallengeState {
    val owner: Any
    val listener: Any
    /**
     * While this is false, collectState skips the lookup and falls back to h0.a, so handleResult
     * runs.
     */
    var loading: Boolean = false
    var scope: Any?
    val events: Any

    /**
     * Stores a two-argument lambda as the listener and an IndexedLambda as events, but the state
     * methods cast these to r and EventFlow.
     */
    constructor(owner: ChallengeOwner, listener: (Any?, Any?) -> Any?, scope: TextMeasurer) {
        this.owner = owner
        this.listener = listener
        this.scope = scope
        events = IndexedLambda(19.toByte())
    }

    constructor(owner: ChallengeParams, model: a0, listener: r, loading: Boolean) {
        this.owner = owner
        this.listener = listener
        this.loading = loading
        scope = com.yandex.passport.common.coroutine.c.a(ScopeProvider.scopeOf(model))
        events = SharedFlows.create(0, 0, 6)
    }

    /**
     * Example: with no uid the state is null, nothing is reported and an idle x(false) is
     * returned. With h0.a, the subclass result is returned instead.
     */
    suspend fun processState(): Any? {
        val challenges = listener as r
        val challenge = challengeUid()
        val state: i0? = if (challenge != null) challenges.b(challenge) else null
        if (state == h0.a) {
            return handleResult()
        }
        if (state is f0 || state is g0 || state == null) {
            val challenge2 = challengeUid()
            if (challenge2 != null) {
                // Reports g7.d only when a uid exists, so a missing challenge returns idle without
                // a report.
                challenges.f.report(g7.d, challenge2)
            }
            return createIdle()
        }
        throw NoWhenBranchMatchedException()
    }

    abstract suspend fun handleResult(): z

    fun challengeUid(): l? {
        return (owner as n).c
    }

    /** Keeps [loading] set while the block runs in a child scope; it stays set if the block fails. */
    suspend fun collectFlow(iy: (Any?, Any?) -> Any?) {
        loading = true
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val coroutine = ScopeCoroutine(continuation.context, continuation)
            UndispatchedStart.startOrReturn(coroutine, true, coroutine, ChallengeScopeBlock(this, iy, null, 2.toByte()))
        }
        loading = false
    }

    /**
     * Unlike processState, a missing uid or a false loading flag yields h0.a here, so the subclass
     * result is emitted rather than idle.
     */
    suspend fun collectState() {
        val events = events as EventFlow
        events.emit(w.a)
        val challenge = challengeUid()
        val state: i0 = (if (challenge != null && loading) {
            (listener as r).b(challenge)
        } else {
            null
        }) ?: h0.a
        if (com.yandex.passport.common.logger.LoggerHolder.logger.isEnabled()) {
            com.yandex.passport.common.logger.LoggerHolder.log(null, 2, 8, "ChallengeState = $state")
        }
        when {
            state is f0 -> events.emit(createIdle())
            state == h0.a -> events.emit(handleResult())
            state is g0 -> handleEvent(state)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Requires a uid and throws otherwise. When r.c gives an event, that event is processed in a
     * coroutine launched on the caller's context, and y is emitted at once without waiting. A null
     * result emits idle instead.
     */
    suspend fun handleEvent(g: g0) {
        val challenges = listener as r
        val challenge = challengeUid() ?: error("internal error")
        val config = (owner as ChallengeParams).config as t1
        val processEvent = challenges.c(challenge, g, config)
        val result: Any? = if (processEvent == null) {
            null
        } else {
            CoroutineUtils.launch(
                CoroutineUtils.scopeOf(coroutineContext), null, 0, ChallengeLaunchBlock(this, processEvent, null), 3
            )
            y(processEvent)
        }
        (events as EventFlow).emit(result ?: createIdle())
    }

    fun updateScope(scope: TextMeasurer) {
        this.scope = scope
    }

    companion object {
        @JvmStatic
        fun runAll(x: MotionEventSnapshot) {
            for (v in x.entries) {
                v.run()
            }
        }

        @JvmStatic
        fun createIdle(): x {
            return x(false)
        }
    }
}
