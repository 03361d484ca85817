/*
 * Delivers Handler messages to a callback held only weakly, so a pending message does not keep the
 * callback reachable. Once the callback is collected, messages are silently dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import com.yandex.pulse.metrics.WeakHandler$Callback;

public final class WeakHandler extends Handler {
    public final WeakReference reference;

    /**
     * Uses the no-argument Handler constructor, which binds to the calling thread's Looper.
     */
    public WeakHandler(WeakHandler$Callback messageReceiver) {
        this.reference = new WeakReference(messageReceiver);
    }

    public WeakHandler(Looper looper, WeakHandler$Callback handlerTarget) {
        super(looper);
        this.reference = new WeakReference(handlerTarget);
    }

    @Override
    public final void handleMessage(Message message) {
        WeakHandler$Callback messageReceiver = (WeakHandler$Callback) this.reference.get();
        if (messageReceiver == null) {
            return;
        }
        messageReceiver.handleMessage(message);
    }
}
