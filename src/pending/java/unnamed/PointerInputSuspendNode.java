/*
 * Compose modifier node that runs a pointer handler in a coroutine and hands each pointer event to
 * suspended awaiters. onPointerEvent records the event, starts the handler job on first use and
 * dispatches the event for the given pass. onChangesSettled dispatches a synthetic copy through
 * all three passes while pointers are still pressed. Awaiters live in a list that also serves as
 * its own lock, and they are copied into a reusable list before being resumed. Cancel, reset and
 * detach all cancel the job, so the next event starts a new one.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.Modifier;

public final class PointerInputSuspendNode extends Modifier.Node implements PointerEventListener, DensityProvider, PointerInputReceiver {

    public Object key1;
    public Object key2;
    public PointerInputEventHandler pointerHandler;
    /**
     * Holds the last event seen on an Initial pass, or the synthetic copy from onChangesSettled;
     * it starts as EmptyPointerChanges.
     */
    public MotionEventSnapshot latestChanges;

    public long timestamp;
    public final Table awaiters;
    public final Table awaitersLock;
    public final Table activeAwaiters; // Reusable collection
    public ErrorReportingJob coroutineJob;
    /**
     * Event held for onChangesSettled. It is null when nothing is pending or when every pointer in
     * the last event passed isHandleSelected.
     */
    public MotionEventSnapshot currentChanges;

    public PointerInputSuspendNode(Object key1,
                                   Object key2,
                                   PointerInputEventHandler pointerHandler) {
        this.key1 = key1;
        this.key2 = key2;
        this.pointerHandler = pointerHandler;
        this.latestChanges = EmptyPointerChanges.INSTANCE;
        // Both arrays start with room for 16 awaiters and a count of 0.
        this.awaiters = new Table(0, new CoroutineScope2[16]);
        // The awaiter list itself serves as the lock.
        this.awaitersLock = awaiters;
        this.activeAwaiters = new Table(0, new CoroutineScope2[16]);
        this.timestamp = 0L;
    }

    @Override
    public final void onPointerEvent(MotionEventSnapshot pointerEvent, Stage pass, long bounds) {
        // Stored on every pass, not only the Initial one.
        timestamp = bounds;
        if (pass == Stage.Initial) {
            latestChanges = pointerEvent;
        }

        if (coroutineJob == null) {
            // The handler coroutine starts lazily on the first event and runs undispatched, so it
            // begins at once on this thread and runs until it first suspends.
            coroutineJob = BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new SuspendBlock((byte) 8, null, this));
        }
        // Awaiters are resumed before currentChanges is updated.
        dispatchToAwaiters(pointerEvent, pass);
        // Remember the event unless every pointer in it went up.
        List pointers = pointerEvent.pointers;
        int pointerCount = pointers.size();
        MotionEventSnapshot nextChange = null;
        for (int i = 0; i < pointerCount; i++) {
            if (!TextUtils2.isHandleSelected((PointerChange) pointers.get(i))) {
                nextChange = pointerEvent;
                break;
            }
        }
        currentChanges = nextChange;
    }

    @Override
    public final void onCancelPointerInput() {
        cancelJob();
    }

    @Override
    public final void onChangesSettled() {
        // Does anything only when onPointerEvent left an event pending.
        if (currentChanges != null) {
            List pointers = currentChanges.pointers;
            int pointerCount = pointers.size();

            boolean allPointersAreUp = true;
            for (int i = 0; i < pointerCount; i++) {
                if (((PointerChange) pointers.get(i)).isPressed()) {
                    allPointersAreUp = false;
                    break;
                }
            }

            // If no pointer is pressed, nothing is dispatched and the pending event stays as it
            // is.
            if (!allPointersAreUp) {
                ArrayList newPointers = new ArrayList<>(pointers.size());
                int localPointerCount = pointers.size();
                for (int j = 0; j < localPointerCount; j++) {
                    PointerChange originalChange = (PointerChange) pointers.get(j);
                    // Each copy takes the id, uptime, position, pressure, pressed state and type
                    // from the original; uptime, position and pressed state are each passed twice.
                    PointerChange newChange = new PointerChange(
                            originalChange.getId(),
                            originalChange.getUptimeMillis(),
                            originalChange.getPosition(),
                            originalChange.getPressure(),
                            originalChange.getUptimeMillis(),
                            originalChange.getPosition(),
                            originalChange.isPressed(),
                            originalChange.isPressed(),
                            originalChange.getType());
                    newPointers.add(newChange);
                }
                MotionEventSnapshot newInternalEvent = new MotionEventSnapshot(newPointers, null);
                latestChanges = newInternalEvent;
                // The copy goes through Initial, Main and Final in that order. currentChanges is
                // then cleared, so the copy is sent only once.
                dispatchToAwaiters(newInternalEvent, Stage.Initial);
                dispatchToAwaiters(newInternalEvent, Stage.Main);
                dispatchToAwaiters(newInternalEvent, Stage.Final);
                currentChanges = null;
            }
        }
    }

    @Override
    public final void onReset() {
        cancelJob();
    }

    @Override
    public final void onDetach() {
        cancelJob();
    }

    public final Object awaitPointerEvent(PointerScopeBlock pointerScopeHandler,
                                          SuspendContinuation continuation) {
        // The caller's continuation is wrapped in a cancellable one that the awaiter will later
        // resume.
        SuspendContinuation intercepted = ClipUtils.intercepted(continuation);
        CancellableSuspension cancellableContinuation = new CancellableSuspension(1, intercepted);
        cancellableContinuation.initCancellability();

        CoroutineScope2 awaiter = new CoroutineScope2(this, cancellableContinuation);

        synchronized (awaitersLock) {
            // The awaiter is added and its handler coroutine is started under the lock, so
            // dispatch never copies the list halfway through an update.
            awaiters.add(awaiter);
            SuspendContinuation completion = ClipUtils.createCoroutine(awaiter, awaiter, pointerScopeHandler);
            SuspendContinuation interceptedInvokeContinuation = ClipUtils.intercepted(completion);
            // Resuming with Unit starts the newly created coroutine through its interceptor.
            new CoroutineResumer(interceptedInvokeContinuation, SuspendMarker.COROUTINE_SUSPENDED).resumeWith(Unit.INSTANCE);
        }

        // Setup cancellation
        AwaiterCancelHandler cancelHandler = new AwaiterCancelHandler(awaiter, (byte) 19);
        // If the caller is cancelled, AwaiterCancelHandler runs for this awaiter.
        cancellableContinuation.invokeOnCancellation(cancelHandler);

        Object result = cancellableContinuation.getResult();
        return result;
    }

    public final void dispatchToAwaiters(MotionEventSnapshot pointerEvent, Stage pass) {
        // Only the copy into activeAwaiters happens under the lock. Resumes run outside it, so
        // awaiters added while resuming cannot change the list being walked.
        synchronized (awaitersLock) {
            Table awaitersCopyTarget = activeAwaiters;
            // Appends at the current count, which is 0 after the clear in the finally block below.
            awaitersCopyTarget.appendFrom(awaitersCopyTarget.count, awaiters);
        }

        try {
            switch (pass) {
                case Initial:
                case Final: {
                    Object[] items = activeAwaiters.items;
                    int count = activeAwaiters.count;
                    for (int i = 0; i < count; i++) {
                        CoroutineScope2 awaiter = (CoroutineScope2) items[i];
                        // Only awaiters waiting on this pass are resumed.
                        if (pass == awaiter.stage) {
                            CancellableSuspension cont = awaiter.continuation;
                            if (cont != null) {
                                // The continuation is cleared before resuming, so each awaiter is
                                // resumed at most once per wait.
                                awaiter.continuation = null;
                                cont.resumeWith(pointerEvent);
                            }
                        }
                    }
                    break;
                }
                case Main: {
                    // The main pass visits the awaiters in reverse order.
                    Table items2 = activeAwaiters;
                    // Example: a count of 3 visits indices 2, 1 and 0; a count of 0 gives i = -1
                    // and visits nothing.
                    int i = items2.count - 1;
                    Object[] items = items2.items;
                    if (i < items.length) {
                        for (; i >= 0; i--) {
                            CoroutineScope2 awaiter = (CoroutineScope2) items[i];
                            if (pass == awaiter.stage) {
                                CancellableSuspension cont = awaiter.continuation;
                                if (cont != null) {
                                    awaiter.continuation = null;
                                    cont.resumeWith(pointerEvent);
                                }
                            }
                        }
                    }
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } finally {
            // Clearing in finally leaves no stale awaiters in the copy even when a resume throws.
            activeAwaiters.clear();
        }
    }

    @Override
    public final float getDensity() {
        // Requires the node to be attached to a layout node that has an owner; getFontScale below
        // has the same requirement.
        return ComposableCache.requireLayoutNode(this).owner.getDensity();
    }

    @Override
    public final float getFontScale() {
        return ComposableCache.requireLayoutNode(this).owner.getFontScale();
    }

    public final void cancelJob() {
        if (coroutineJob != null) {
            coroutineJob.cancel(new PointerResetException());
            // Nulling the job lets the next onPointerEvent launch a fresh one.
            coroutineJob = null;
        }
    }
}
