/*
 * Runs one cleanup step on a RequestTask, chosen by kind: cancel its job, dispose its
 * subscription, stop its recorder, release its releaser, or dispose its disposable. It returns
 * Unit as a Function1.
 */
package unnamed;

import kotlin.Unit;

public final class PlaybackCleanupAction implements kotlin.jvm.functions.Function1 {
    public final byte kind;
    public final RequestTask owner;

    public PlaybackCleanupAction(RequestTask requestTask, byte b) {
        this.kind = b;
        this.owner = requestTask;
    }

    @Override // unnamed.kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Failure2 failure = null;
        Unit unit = Unit.INSTANCE;
        RequestTask task = this.owner;
        MessageLog messageLog = (MessageLog) obj;
        switch (this.kind) {
            case 0:
                JobUtils.cancelJob(task.job, null);
                return unit;
            case 1:
                task.subscription.dispose();
                return unit;
            case 2: {
                // When stop returns a Failure2 with a non-null value, that error's message is
                // added to the MessageLog argument. Other outcomes log nothing.
                StopOutcome outcome = task.recorder.stop();
                if (outcome instanceof Failure2) {
                    failure = (Failure2) outcome;
                }
                if (failure != null) {
                    Object value = failure.value;
                    if (value != null) {
                        messageLog.addPrefixedMessage(((InitError) value).message);
                    }
                }
                return unit;
            }
            case 3:
                task.releaser.release();
                return unit;
            // Kind 4, and any value other than 0 to 3, disposes the disposable.
            default:
                task.disposable.dispose();
                return unit;
        }
    }
}
