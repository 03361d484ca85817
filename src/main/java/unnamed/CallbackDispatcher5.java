/*
 * Handler callback that delivers one completion message to the consumers held in a shared
 * CompleterState. A result goes to the success consumer and an error to the error consumer, and in
 * both cases the finally action runs afterwards. Once a message is handled all three slots are
 * nulled, so a later result or error message finds nothing to call.
 */
package unnamed;

import androidx.core.util.Consumer;

import android.os.Handler;
import android.os.Message;

import unnamed.handlercomplete.CompleterState;

public final class CallbackDispatcher5 implements Handler.Callback {
    public final CompleterState state;

    public CallbackDispatcher5(CompleterState completerState) {
        this.state = completerState;
    }

    // what == 1 carries a result, what == -1 an error; other messages are ignored
    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        CompleterState completerState = this.state;
        if (what != -1) {
            if (what != 1) {
                // Returning true here and below tells Handler the message is consumed, so its own
                // handleMessage is not called.
                return true;
            }
            Object value = ((CallbackResult) message.obj).value;
            Consumer successConsumer = (Consumer) completerState.successConsumer;
            if (successConsumer != null) {
                successConsumer.accept(value);
            }
            Runnable finallyAction = (Runnable) completerState.finallyAction;
            if (finallyAction != null) {
                finallyAction.run();
            }
            completerState.errorConsumer = null;
            completerState.successConsumer = null;
            completerState.finallyAction = null;
            return true;
        }
        // For what == -1, obj must be a Throwable or this cast fails.
        Throwable error = (Throwable) message.obj;
        Consumer errorConsumer = (Consumer) completerState.errorConsumer;
        if (errorConsumer != null) {
            errorConsumer.accept(error);
        }
        Runnable finallyAction = (Runnable) completerState.finallyAction;
        if (finallyAction != null) {
            finallyAction.run();
        }
        completerState.errorConsumer = null;
        completerState.successConsumer = null;
        completerState.finallyAction = null;
        return true;
    }
}
