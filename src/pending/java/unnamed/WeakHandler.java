package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Holds its receiver weakly so queued messages don't keep it alive.
 */
public final class WeakHandler extends Handler {
    public final WeakReference reference;

    public WeakHandler(MessageReceiver messageReceiver) {
        this.reference = new WeakReference(messageReceiver);
    }

    public WeakHandler(Looper looper, HandlerTarget handlerTarget) {
        super(looper);
        this.reference = new WeakReference(handlerTarget);
    }

    @Override
    public final void handleMessage(Message message) {
        MessageReceiver messageReceiver = (MessageReceiver) this.reference.get();
        // Once the receiver has been collected, incoming messages are silently dropped.
        if (messageReceiver == null) {
            return;
        }
        messageReceiver.handleMessage(message);
    }
}
