/*
 * Resumes a suspended coroutine with Unit the first time a matching notification arrives, then
 * removes itself from the client's observable. The class id picks the awaited type: 1 waits for a
 * StateNotification, and every other id waits for a ResultNotification. Any other argument is
 * ignored, and the observer stays registered.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.Unit;

import java.util.Observable;
import java.util.Observer;

public final class SingleShotObserver implements Observer {
    public final byte $r8$classId;
    /**
     * Resumed when the awaited notification arrives.
     */
    public final CancellableContinuationImpl consumer;
    public final SuspendingRequestClient subject;

    public SingleShotObserver(SuspendingRequestClient suspendingRequestClient, CancellableContinuationImpl continuation, byte classId) {
        this.$r8$classId = classId;
        this.subject = suspendingRequestClient;
        this.consumer = continuation;
    }

    public final void update(Observable observable, Object arg) {
        byte classId = this.$r8$classId;
        Object unit = Unit.INSTANCE;
        CancellableContinuationImpl continuation = this.consumer;
        SuspendingRequestClient suspendingRequestClient = this.subject;
        switch (classId) {
            case 0:
                if (arg instanceof ResultNotification) {
                    // Detaching before resuming stops a later notification from resuming the same
                    // continuation a second time, which it does not allow.
                    suspendingRequestClient.client.deleteObserver(this);
                    continuation.resumeWith(unit);
                    return;
                }
                return;
            case 1:
                if (arg instanceof StateNotification) {
                    suspendingRequestClient.client.deleteObserver(this);
                    continuation.resumeWith(unit);
                    return;
                }
                return;
            case 2:
                if (arg instanceof ResultNotification) {
                    suspendingRequestClient.client.deleteObserver(this);
                    continuation.resumeWith(unit);
                    return;
                }
                return;
            default:
                if (arg instanceof ResultNotification) {
                    suspendingRequestClient.client.deleteObserver(this);
                    continuation.resumeWith(unit);
                    return;
                }
                return;
        }
    }
}
