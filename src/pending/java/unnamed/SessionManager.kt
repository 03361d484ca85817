/*
 * Keeps at most one session, opened for the account of the current lease, and moves it through
 * lifecycle, account and failure changes behind one mutex. openSession gets a token from source
 * and runs the request through transport. refresh then applies pause or resume and publishes
 * StateCleared through resetSession. isAccountActive awaits the lease's deferred result and, when
 * needed, starts or reuses pendingJob. Every failure path goes through handleFailure, which clears
 * the session fields, closes the old session, publishes Waiting and reports a metrics code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Deferred
import java.util.concurrent.TimeUnit
import androidx.lifecycle.Lifecycle

class SessionManager(
    val transport: RequestExecutor,
    val source: Source2,
    val scope: CoroutineScope,
    val lifecycle: AppLifecycle,
    val metrics: Metrics,
    startup: StartupBlock,
) {

    /**
     * In this class session, lastAccount, lastStarted, pendingJob and lease are read and written
     * only while mutex is held.
     */
    var session: Session? = null
    var lastAccount: Account2? = null
    /**
     * Null means no pause or resume has been applied since the session opened, so the next
     * updateSessionState always applies one.
     */
    var lastStarted: Boolean? = null

    /**
     * openSession requires this to be non-null and attaches it to the lease; resetSession and
     * handleFailure set it back to null.
     */
    var pendingJob: Deferred<Any?>? = null

    var lease: Lease? = null

    /**
     * Shown transitions: StateIdle at start, StateReset while opening, StateCleared after a
     * successful refresh, Waiting after any failure.
     */
    val stateFlow = MutableStateFlow<InternalState>(StateIdle)
    val states = RectangleShape.readOnly(stateFlow)

    val mutex = CoroutineLock()

    val leaseFlow = MutableStateFlow<Lease?>(null)
    val leases = LeaseFlow(
        FilteredFlow(leaseFlow, 4),
        0
    )

    init {
        ComposableCache.launch(
            scope,
            null,
            0,
            StartupTask(startup, this, null, 6),
            3,
        )

        lifecycle.addObserver(SessionLifecycleObserver(this, 0))
    }

    /**
     * Returns either the transport's result or a ResultFailure carrying the token error; callers
     * tell them apart with ResultValue.exceptionOrNull.
     */
    suspend fun fetchAccount(account: Account2): Any? {
        val token = IconButtonRenderer.loadToken(source)
        val error = ResultValue.exceptionOrNull(token)

        return if (error == null) {
            transport.executeRequest(token as String, account)
        } else {
            ResultFailure(error)
        }
    }

    /**
     * Every caller holds mutex. The fields are cleared before the old session is closed. An error
     * from closing is attached to the main error as suppressed rather than replacing it.
     */
    suspend fun handleFailure(e: Throwable, phase: Phase) {
        ComposeUiUtils.throwIfCancelled(e)
        val error = UiHelpers.toSessionError(phase, e)

        val previous = session

        pendingJob = null
        lastAccount = null
        lastStarted = null
        session = null

        if (previous != null) {
            val closeError = IconButtonRenderer.closeSession(previous)
            if (closeError != null) {
                error.addSuppressed(closeError)
            }
        }

        stateFlow.updateState(null, Waiting())

        // Metrics code for the failure kind.
        val code = when (error.kind.ordinal) {
            0 -> 1
            1 -> 3
            2 -> 4
            3 -> 5
            4 -> 6
            5 -> 2
            6 -> 7
            else -> return ErrorReporter.unreachable()
        }

        // Example: kind ordinal 5 reports 2 and ordinal 3 reports 5; openSession maps the same
        // ordinal 3 to 4.
        metrics.reportFailure(code)
    }

    /**
     * The identity check makes this a no-op returning false when a failure or a newer open has
     * replaced the expected session.
     */
    suspend fun resetSession(expected: Session): Boolean {
        mutex.lock()

        try {
            if (session !== expected) {
                return false
            }

            pendingJob = null

            stateFlow.updateState(null, StateCleared)

            return true
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Checks and the fetch all run under mutex, so other operations wait for the whole open.
     * Missing lease or pendingJob makes checkNotNull throw. Storing the job in lease.deferred lets
     * isAccountActive callers await this attempt.
     */
    suspend fun openSession(): Any? {
        mutex.lock()

        try {
            val current = session
            if (current != null) {
                return current
            }

            val currentLease = lease
            checkNotNull(currentLease)

            val account = currentLease.account

            val job = pendingJob

            checkNotNull(job)

            currentLease.deferred = job

            stateFlow.updateState(null, StateReset)

            val watch = ElapsedTimer(0)
            watch.start()

            val result = fetchAccount(account)

            val error = ResultValue.exceptionOrNull(result)
            val unit = TimeUnit.MILLISECONDS

            if (error == null) {
                val opened = result as Session

                session = opened
                lastAccount = account
                lastStarted = null

                // Code 0 marks success. lastStarted was reset above, so the next
                // updateSessionState pushes pause or resume to the new session.
                metrics.reportStart(0, watch.elapsed(unit))

                return opened
            } else {
                val elapsed = watch.elapsed(unit)
                
                val sessionError = UiHelpers.toSessionError(Phase.START, error)
                // Metrics code for the failure kind.
                val code = when (sessionError.kind.ordinal) {
                    0 -> 1
                    1 -> 3
                    2, 3, 4 -> 4
                    5 -> 2
                    6 -> 5
                    else -> throw WrappedRuntimeException2()
                }

                metrics.reportStart(code, elapsed)

                // No state is cleared here; refresh does that through handleFailure.
                return ResultFailure(error)
            }
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * openSession has released mutex by the time it returns, so each failure branch locks again
     * before handleFailure. Errors from updateSessionState or resetSession are also reported with
     * the START phase.
     */
    suspend fun refresh(): Boolean {
        val phase = Phase.START

        val opened = openSession()

        val error = ResultValue.exceptionOrNull(opened)

        if (error != null) {
            mutex.lock()

            try {
                handleFailure(error, phase)
            } finally {
                mutex.unlock(null)
            }

            return false
        }

        val session = opened as Session

        try {
            updateSessionState()

            val flag = resetSession(session)

            return flag
        } catch (e: Exception) {
            mutex.lock()

            try {
                handleFailure(e, phase)
            } finally {
                mutex.unlock(null)
            }

            return false
        }
    }

    /**
     * shouldRetry is computed before awaiting, so it reflects the state on entry. After the first
     * await, the lock block checks again: a replaced lease gives false, and a deferred swapped by
     * another caller is awaited instead. A session already open for this account with no job gives
     * true. Otherwise pendingJob is reused or started, and it replaces lease.deferred only when
     * the previous attempt failed.
     */
    suspend fun isAccountActive(
        account: Account2,
        retry: Boolean,
    ): Boolean? {
        if (account is UnresolvedAccount) {
            ErrorReporter.illegalArgument("Account must be resolved")
            return null
        }

        val currentLease = FlowUtils.awaitFirst(FilteredFlow(leaseFlow, 4))

        if (currentLease.account != account) {
            return false
        }

        var pending = currentLease.deferred
        val shouldRetry = retry && (pending.isCompleted || stateFlow.value is Waiting)
        val succeeded = pending.await() as Boolean

        if (!(succeeded) && !(shouldRetry)) {
            return false
        }

        val guard = mutex

        guard.lock()

        try {
            if (leaseFlow.value !== currentLease) {
                return false
            } else if (currentLease.deferred !== pending) {
                pending = currentLease.deferred
            } else {
                if (pendingJob == null && session != null && lastAccount == account) {
                    return true
                }

                var job = pendingJob
                if (job == null) {
                    job = ComposableCache.async(
                        scope,
                        null,
                        ContinuationLambda(this, null, 1),
                        3,
                    )
                    pendingJob = job
                }
                if (!(succeeded)) {
                    currentLease.deferred = job
                }

                pending = job
            }
        } finally {
            guard.unlock(null)
        }

        // This await happens outside mutex, because openSession needs that lock to finish the job.
        if (!(pending.await() as Boolean)) {
            return false
        }

        val resultGuard = mutex

        resultGuard.lock()

        try {
            // Rechecks under the lock, since the lease or session may have changed while waiting.
            return leaseFlow.value === currentLease && session != null && lastAccount == account
        } finally {
            resultGuard.unlock(null)
        }
    }

    /**
     * When a switchAccount failure is handled, the lease is still stored, and its listener is told
     * it is unavailable.
     */
    suspend fun applyLease(newLease: Lease) {
        val guard = mutex
        guard.lock()

        try {
            val account = newLease.account
            var usable = stateFlow.value !is Waiting

            val current = session
            if (current != null && lastAccount != account) {
                try {
                    current.switchAccount(account)

                    // A result of 0, such as an unchanged resolved id, reports nothing.
                    val change = compareAccounts(lastAccount, account)

                    if (change != 0) {
                        metrics.reportAccountChange(change)
                    }

                    lastAccount = account
                } catch (e: Exception) {
                    handleFailure(e, Phase.AUTH)

                    usable = false
                }
            }

            lease = newLease

            val listener = newLease.listener
            listener.setAvailable(usable)
        } finally {
            guard.unlock(null)
        }
    }

    /**
     * Does nothing when no session exists or the lifecycle state matches lastStarted. lastStarted
     * is set only after a successful call, so a failed pause or resume is not recorded as applied.
     */
    suspend fun updateSessionState() {
        mutex.lock()

        try {
            val current = session ?: return

            val started = lifecycle.currentState().isAtLeast(Lifecycle.State.STARTED)

            if (lastStarted == started) {
                return
            }

            try {
                if (started) {
                    current.resume()
                } else {
                    current.pause()
                }
                lastStarted = started
            } catch (e: Exception) {
                handleFailure(e, if (started) Phase.RESUME else Phase.PAUSE)
            }
        } finally {
            mutex.unlock(null)
        }
    }

    companion object {
        // Classifies an account change for metrics; 0 means nothing to report.
        fun compareAccounts(previous: Account2?, current: Account2?): Int {
            // Examples: AccountNone to a resolved account gives 1; resolved to AccountNone gives
            // 2; resolved id 7 to resolved id 9 gives 3; a null previous account gives 0.
            if (previous === AccountNone && current is ResolvedAccount) {
                return 1
            }

            val wasResolved = previous is ResolvedAccount
            if (wasResolved && current === AccountNone) {
                return 2
            }

            if (wasResolved && current is ResolvedAccount) {
                if ((previous as ResolvedAccount).id != current.id) {
                    return 3
                }
            }

            return 0
        }
    }
}
