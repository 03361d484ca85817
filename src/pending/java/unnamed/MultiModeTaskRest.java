package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;
import java.util.ArrayList;
import java.util.List;

/**
 * Split off MultiModeTask: its modes 2 (reports a recording error to the audio source and stops
 * it), 4 (moves a holder's pending actions to the main dispatcher under its critical section) and
 * 8 (runs a database state machine blocking on the continuation's context), which nothing in the
 * tree builds; mode 4 pulled CriticalSectionAction into the start. Same fields and modes as
 * MultiModeTask (its rotated-argument constructor).
 */
final class MultiModeTaskRest implements Runnable {
    final byte mode;
    Object firstArg;
    Object secondArg;
    Object thirdArg;

    /**
     * The arguments are rotated as in MultiModeTask: arg1 goes to thirdArg, arg2 to firstArg and
     * arg3 to secondArg.
     */
    MultiModeTaskRest(Object arg1, Object arg2, Object arg3, byte mode) {
        this.mode = mode;
        this.thirdArg = arg1;
        this.firstArg = arg2;
        this.secondArg = arg3;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 2: {
                ((AudioRecordThread) this.thirdArg).listener
                        .notifyError((RecordState) this.firstArg, (ru.yandex.speechkit.Error) this.secondArg);
                // The task and running flag are cleared before stop() is called.
                BaseAudioSource source = ((AudioRecordThread) this.thirdArg).listener;
                source.currentTask = null;
                source.running = false;
                ((AudioRecordThread) this.thirdArg).listener.stop();
                return;
            }

            // Moves the pending actions out under the critical section and posts them to the main
            // dispatcher. The closer is closed here only when there is nothing to post or when
            // something threw.
            case 4: {
                Dispatcher dispatcher = Dispatcher.MAIN;
                ActionHolder holder = (ActionHolder) this.firstArg;
                CriticalSectionCloser closer = holder.section.createCloser();
                Throwable failure;
                attempt:
                {
                    Boolean added;
                    List actions;
                    try {
                        holder.processing = true;
                        ArrayList pending = holder.pendingActions;
                        added = ((DivContext) this.secondArg).queue.add((PendingAction) this.thirdArg);
                        actions = CollectionUtils.copyOf(pending);
                        pending.clear();
                    } catch (Throwable t) {
                        try {
                            // processing is reset before the failure reaches the shared failure
                            // path below.
                            holder.processing = false;
                            throw t;
                        } catch (Throwable rethrown) {
                            failure = rethrown;
                            break attempt;
                        }
                    }

                    try {
                        holder.processing = false;
                        if (actions.isEmpty()) {
                            CriticalSection.close(closer);
                            return;
                        }

                        // The closer is handed on with the actions rather than closed here.
                        dispatcher.post(new CriticalSectionAction(holder, actions, added, closer, (byte) 0));
                        return;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }

                CriticalSection.close(closer);
                dispatcher.post(new CriticalSectionFailure(holder, failure, (byte) 0));
                return;
            }

            case 8: {
                CancellableContinuationImpl continuation = (CancellableContinuationImpl) this.firstArg;
                try {
                    // Runs blocking on this thread, using the continuation's context without the
                    // ByteHolder.KEY element. Any throwable cancels the continuation instead of
                    // propagating.
                    CoroutineContext context = continuation.getContext().minusKey(ByteHolder.KEY);
                    Database database = (Database) this.secondArg;
                    SuspendLambdaState lambdaState = (SuspendLambdaState) this.thirdArg;
                    UiHelpers.runBlockingInternal(context,
                            new CoroutineStateMachine(database, continuation, lambdaState, null, (byte) 23));
                } catch (Throwable t) {
                    continuation.cancel(t);
                }
                return;
            }

            default:
                throw new IllegalStateException("MultiModeTaskRest has no mode " + this.mode);
        }
    }
}
