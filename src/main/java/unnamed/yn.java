package unnamed;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * The coroutine body TextSelectionHandler launches for a predictive back gesture (kind 20): the
 * holder's channel goes to the handler as a flow of back events. No other kind's body is known.
 */
public final class yn implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final OnBackPressedCallback callback;
    public final Function2 handler;
    public final TextSelectionHandler holder;
    public final byte kind;

    public yn(OnBackPressedCallback callback, Function2 handler, TextSelectionHandler holder, Continuation continuation, byte kind) {
        this.callback = callback;
        this.handler = handler;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (this.kind != 20) {
            throw new UnsupportedOperationException("yn kind " + this.kind + ": body not in the tree");
        }
        return BackChannels.collectProgress(this.callback, this.handler, (ReceiveChannel) this.holder.value, continuation);
    }
}
