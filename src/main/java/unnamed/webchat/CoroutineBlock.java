package unnamed.webchat;

import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import unnamed.WebChatUrlObserver;

/**
 * Named only by WebChatUrlObserver.onCreate (kind 20), and nothing builds a WebChatUrlObserver: the
 * coroutine it launches for its lifecycle owner. The members it uses, no body. The other
 * CoroutineBlock classes are other meanings.
 */
public final class CoroutineBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebChatUrlObserver observer;
    public final LifecycleOwner owner;
    public final byte kind;

    public CoroutineBlock(WebChatUrlObserver observer, LifecycleOwner owner, Continuation continuation, byte kind) {
        super(2, continuation);
        this.observer = observer;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CoroutineBlock(this.observer, this.owner, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CoroutineBlock) create(obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        throw new UnsupportedOperationException("CoroutineBlock kind " + this.kind + " (WebChatUrlObserver) is not in the tree");
    }
}
