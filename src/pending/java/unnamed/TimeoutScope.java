/*
 * CoroutineScope that enforces a shrinking timeout by keeping a wall-clock deadline and one
 * timeout job. startTimeout either cancels dispatchScope at once or, when the new timeout ends no
 * later than the current deadline, records the new deadline, launches a fresh
 * CoroutineStateMachine job in dispatchScope and cancels the job it replaces. remainingNanos
 * reports the time left, or TimeUtils.INFINITE when no deadline is set. Its own coroutine context
 * comes from scope, not from dispatchScope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function2;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutScope implements CoroutineScope {
    public final AtomicReference currentJob;
    public final CoroutineScope dispatchScope;
    public final Logger4 timeSource;
    public final Function2 owner;
    /**
     * Epoch milliseconds from System.currentTimeMillis, or null until the first positive timeout
     * is started.
     */
    public final AtomicReference deadline;
    public final CoroutineScope scope;

    public TimeoutScope(CoroutineScope scope, Logger4 timeSource, CoroutineScope dispatchScope, Function2 owner, AtomicReference currentJob) {
        this.timeSource = timeSource;
        this.dispatchScope = dispatchScope;
        this.owner = owner;
        this.currentJob = currentJob;
        this.scope = scope;
        this.deadline = new AtomicReference(null);
    }

    public final long remainingNanos() {
        Long deadlineMillis = (Long) this.deadline.get();
        if (deadlineMillis == null) {
            return TimeUtils.INFINITE;
        }
        this.timeSource.getClass();
        // A deadline already passed gives a negative remaining value.
        long remaining = deadlineMillis - System.currentTimeMillis();
        AppHelper3 unit = TimeUtils.companion;
        return RectangleShape.toDuration(remaining, TimeUnitKind.MILLISECONDS);
    }

    // Cancels right away for a non-positive timeout; otherwise moves the deadline earlier and restarts the timeout job.
    public final void startTimeout(long timeout) {
        if (TimeUtils.inWholeMillis(timeout) <= 0) {
            int ownerHash = this.owner.hashCode();
            // The cancellation carries the owner's hash code alongside its message.
            TimeoutCancellation cancellation = new TimeoutCancellation("Timed out immediately", ownerHash);
            ComposableCache.cancelScope(this.dispatchScope, cancellation);
            return;
        }
        // A missing deadline counts as infinite, so the first positive timeout is accepted; with 5
        // s left, a 2 s timeout replaces the deadline, but a 10 s timeout is ignored.
        if (TimeUtils.compare(remainingNanos(), timeout) >= 0) {
            Logger4 clock = this.timeSource;
            clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            Long deadlineTime = TimeUtils.inWholeMillis(timeout) + currentTimeMillis;

            deadline.set(deadlineTime);


            Logger4 jobClock = this.timeSource;
            CoroutineScope launchScope = this.dispatchScope;
            Function2 owner = this.owner;

            Job newTimeoutHandler = BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineStateMachine(this, jobClock, launchScope, owner, null, (byte) 29));
            // The new job is stored before the old one is cancelled, so currentJob already holds
            // the newest job when the cancellation happens.
            Job previousJob = (Job) currentJob.getAndSet(newTimeoutHandler);

            if (previousJob != null) {
                previousJob.cancel(null);
            }
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }
}
