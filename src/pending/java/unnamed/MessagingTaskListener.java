/*
 * Firebase Messaging success listener whose kind byte picks the action. Kind 0 takes a
 * TokenRequest and schedules an immediate refresh when the check on messaging passes, its pair
 * holds a value and the request is not done. Every other kind delivers the received intent and
 * then calls e on messaging.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTaskListener implements OnSuccessListener {
    public final byte kind;
    public final FirebaseMessaging messaging;

    public MessagingTaskListener(FirebaseMessaging firebaseMessaging, byte b) {
        this.kind = b;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                TokenRequest tokenRequest = (TokenRequest) obj;
                FirebaseMessaging firebaseMessaging = this.messaging;
                if (firebaseMessaging.f.d() && tokenRequest.pair.get() != null) {
                    boolean done;
                    // done is read under the request's own lock, so the check sees the value that
                    // other threads last wrote under that lock.
                    synchronized (tokenRequest) {
                        done = tokenRequest.done;
                    }
                    if (!done) {
                        // A zero delay asks for the refresh to be scheduled right away.
                        tokenRequest.scheduleRefresh(0L);
                    }
                }
                return;
            default:
                MessageIntent messageIntent = (MessageIntent) obj;
                // A null result is ignored, which skips both the delivery and the follow-up call.
                if (messageIntent != null) {
                    IntentEvents.deliver(messageIntent.intent);
                    this.messaging.e();
                }
                return;
        }
    }
}
